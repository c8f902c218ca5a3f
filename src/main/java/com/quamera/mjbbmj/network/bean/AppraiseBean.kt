package com.quamera.mjbbmj.network.bean

data class AppraiseBean(
    var code: Int = 0,
    var message: String = "",
    var p: Int = 1,
    var max_p: Int = 1,
    var data: ArrayList<ComCommentBean> = ArrayList()
)
