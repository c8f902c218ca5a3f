/*
 * Mutable record grouping strings, a string list and a nested VideoList, with every property
 * reassignable.
 */
package com.quamera.mjbbmj.network.bean

import java.util.ArrayList

/**
 * Because point is typed Any, code reading it has to check or cast its runtime type first.
 */
data class RightData(
    var biaoqian: ArrayList<String>,
    var icon: String,
    var fuli_info: String,
    var id: String,
    var is_bt: String,
    var video_list: VideoList,
    var name: String,
    var number: String,
    var point: Any,
    var size: String,
    var summary: String,
    var system_type: String,
    var type: String,
    var zhekou: String
)
