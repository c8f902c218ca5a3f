package com.quamera.mjbbmj.network.bean

data class Launch(var id: String = "", var image: String = "", var link: String = "")
