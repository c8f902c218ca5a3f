package com.quamera.mjbbmj.network

/** Answer of a HttpUtil call: success(bean) gets the parsed data on code 1, error the message otherwise. */
interface ResultListener {
    fun error(error: String) {}
    fun success() {}
    fun success(bean: Any) {
        success()
    }
}
