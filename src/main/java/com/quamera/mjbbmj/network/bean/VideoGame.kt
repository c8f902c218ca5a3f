package com.quamera.mjbbmj.network.bean

/** viewtype "2" plays video, otherwise image is shown. */
data class VideoGame(var viewtype: String = "", var video: String = "", var image: String = "")
