/*
 * Groups HuaZhiList entries under a title, with a mutable msg string.
 */
package com.quamera.mjbbmj.network.bean

import java.util.ArrayList

data class HuaZhi(
    val list: ArrayList<HuaZhiList> = ArrayList(),
    val title: String = "",
    var msg: String = ""
)
