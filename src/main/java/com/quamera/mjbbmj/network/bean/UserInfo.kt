package com.quamera.mjbbmj.network.bean

data class UserInfo(
    var uid: String = "",
    var user_name: String = "",
    var phone: String = "",
    var name: String = "",
    var idcard: String = ""
)
