/*
 * String fields for one entry; all default empty, so no-argument construction works.
 */
package com.quamera.mjbbmj.network.bean

data class TopList(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    var point: String = "",
    var biaoqian: String = "",
    var video: String = "",
    var type: String = "",
    var icon: String = ""
)
