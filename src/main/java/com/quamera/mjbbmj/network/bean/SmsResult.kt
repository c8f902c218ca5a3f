package com.quamera.mjbbmj.network.bean

data class SmsResult(var sessionid: String = "")
