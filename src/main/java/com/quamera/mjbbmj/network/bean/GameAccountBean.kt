package com.quamera.mjbbmj.network.bean

/** Answer of a claim: the callers read code and message, and data on code 1. */
data class GameAccountBean(
    var code: Int = 0,
    var message: String = "",
    var data: Account = Account()
) {
    data class Account(
        var uname: String = "",
        var pwd: String = "",
        var msg: String = "",
        var game: String = ""
    )
}
