package com.quamera.mjbbmj.network.bean

data class VideoList(var viewtype: String = "", var video: String = "", var image: String = "")
