package com.quamera.mjbbmj.network.bean

data class ArtResultData(
    var code: Int = 0,
    var message: String = "",
    var data: ArticleBean = ArticleBean()
)
