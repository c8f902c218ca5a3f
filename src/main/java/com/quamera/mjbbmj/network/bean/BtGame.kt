package com.quamera.mjbbmj.network.bean

data class BtGame(var id: String = "", var name: String = "", var icon: String = "")
