package com.quamera.mjbbmj.network.bean

data class Codes3(var code: Int = 0, var message: String = "", var data: String = "")
