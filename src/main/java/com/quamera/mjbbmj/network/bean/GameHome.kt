package com.quamera.mjbbmj.network.bean

data class GameHome(
    var gid: String = "",
    var name: String = "",
    var icon: String = "",
    var type: String = "",
    var point: String = "",
    var zhekou: String = "",
    var biaoqian: ArrayList<String> = ArrayList()
)
