package com.quamera.mjbbmj.network.bean

data class Safety(var phone: String = "", var idcard: String = "", var passwd: Int = 0)
