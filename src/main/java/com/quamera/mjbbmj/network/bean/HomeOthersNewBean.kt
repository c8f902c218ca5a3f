package com.quamera.mjbbmj.network.bean

data class HomeOthersNewBean(
    var slide: ArrayList<Slide> = ArrayList(),
    var list: ArrayList<GameHome> = ArrayList()
)
