package com.quamera.mjbbmj.network.bean

data class GameLeftBean(
    var code: Int = 0,
    var message: String = "",
    var data: ArrayList<GameLeftBeanItem> = ArrayList()
)
