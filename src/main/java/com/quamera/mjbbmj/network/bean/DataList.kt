package com.quamera.mjbbmj.network.bean

/** One account row of "my welfare accounts". */
data class DataList(
    var game: String = "",
    var icon: String = "",
    var uname: String = "",
    var pwd: String = "",
    var explain: String = "",
    var time: String = "",
    var aurl: String = "",
    var biaoqian: String = ""
)
