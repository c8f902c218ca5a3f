package com.quamera.mjbbmj.network.bean

/** One comment with its replies (huifu). */
data class AppraiseAllBean(
    var code: Int = 0,
    var message: String = "",
    var data: ComCommentBean = ComCommentBean()
)
