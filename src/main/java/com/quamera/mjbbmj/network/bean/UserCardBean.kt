package com.quamera.mjbbmj.network.bean

data class UserCardBean(var name: String = "", var idcard: String = "")
