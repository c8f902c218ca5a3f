/*
 * Entry of string fields defaulting to empty; biaoqian has no default and must be supplied.
 */
package com.quamera.mjbbmj.network.bean

import java.util.ArrayList

data class HuaZhiList(
    val id: String = "",
    var name: String = "",
    val icon: String = "",
    var video: String = "",
    val point: String = "",
    val type: String = "",
    val image: String = "",
    val biaoqian:ArrayList<String>
)
