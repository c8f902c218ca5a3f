package com.quamera.mjbbmj.network.bean

data class ArtsListResultData(
    var code: Int = 0,
    var message: String = "",
    var data: ArrayList<ArticleBean> = ArrayList()
)
