package com.quamera.mjbbmj.network.bean

data class GameGift(var name: String = "", var list: ArrayList<LbListBean> = ArrayList())
