package com.quamera.mjbbmj.network.bean

data class GameDetail(var id: String = "", var name: String = "", var icon: String = "")
