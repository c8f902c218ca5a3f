package com.quamera.mjbbmj.network.bean

/** Switch answers (checkOpen, city): the value sits in result.data. */
data class TestBean(var code: Int = 0, var message: String = "", var result: Result = Result()) {
    data class Result(var data: String = "")
}
