package com.quamera.mjbbmj.network.bean

data class Slide(var id: String = "", var image: String = "", var url: String = "", var title: String = "")
