package com.quamera.mjbbmj.network.bean

data class BtImg(var imageurl: String = "")
