package com.quamera.mjbbmj.network.bean

data class CodeCM(var code: Int = 0, var message: String = "")
