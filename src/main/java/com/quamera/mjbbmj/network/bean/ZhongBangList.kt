/*
 * One entry; biaoqian here is a string list.
 */
package com.quamera.mjbbmj.network.bean

import java.util.ArrayList

data class ZhongBangList(
    val id: String = "",
    var name: String = "",
    val image: String = "",
    val imgs: String = "",
    val icon: String = "",
    var video: String = "",
    val point: String,
    val biaoqian: ArrayList<String>,
    val type: String,
    val size: String
)
