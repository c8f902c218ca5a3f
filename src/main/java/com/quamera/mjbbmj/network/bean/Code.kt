package com.quamera.mjbbmj.network.bean

/** The usual answer: code 1 is success, message for the user, data the payload. */
data class Code<T>(var code: Int = 0, var message: String = "", var data: T)
