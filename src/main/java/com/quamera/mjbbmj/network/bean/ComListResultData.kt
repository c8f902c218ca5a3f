package com.quamera.mjbbmj.network.bean

data class ComListResultData(
    var code: Int = 0,
    var message: String = "",
    var data: ArrayList<ComCommentBean> = ArrayList()
)
