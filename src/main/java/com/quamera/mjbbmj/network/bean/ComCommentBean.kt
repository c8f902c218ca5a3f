package com.quamera.mjbbmj.network.bean

data class ComCommentBean(
    var id: String = "",
    var uid: String = "",
    var user_name: String = "",
    var face: String = "",
    var content: String = "",
    var time: String = "",
    var pingfen: String = "",
    var zan: Int = 0,
    var is_zan: Int = 0,
    var huifu: ArrayList<ComCommentBean> = ArrayList()
)
