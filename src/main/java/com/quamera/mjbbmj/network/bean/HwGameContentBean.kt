/*
 * Game entry with no defaults: every field, including the VideoGame video, must be supplied.
 */
package com.quamera.mjbbmj.network.bean

data class HwGameContentBean(
    var biaoqian: List<String>,
    var btn: String,
    var id: String,
    var icon: String,
    var image: String,
    var name: String,
    var time: String,
    var types: String,
    var video: VideoGame
)
