package com.quamera.mjbbmj.network.bean

/** Contact data: on_qq/on_vx 1 shows the row, is_qq/is_vx 1 opens the link instead of copying. */
data class ServiceInfoBean(
    var on_qq: Int = 0,
    var is_qq: Int = 0,
    var qqText: String = "",
    var qq: String = "",
    var qqAccount: String = "",
    var qqLink: String = "",
    var on_vx: Int = 0,
    var is_vx: Int = 0,
    var vxText: String = "",
    var vx: String = "",
    var vxAccount: String = "",
    var vxLink: String = ""
)
