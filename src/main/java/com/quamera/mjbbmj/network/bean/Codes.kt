package com.quamera.mjbbmj.network.bean

data class Codes<T>(var code: Int = 0, var message: String = "", var data: ArrayList<T> = ArrayList())
