package com.quamera.mjbbmj.network.bean

data class HomeBeans(
    var top: Top = Top(),
    var zhongbang_list: ZhongBang = ZhongBang(),
    var huazhi_list: HuaZhi = HuaZhi(),
    var hot_list: ZhongBang = ZhongBang(),
    var renqi_list: ZhongBang = ZhongBang(),
    var xiaobian_list: ZhongBang = ZhongBang()
)
