package com.quamera.mjbbmj.network.bean

data class AllGiftBean(var list: ArrayList<LbListBean> = ArrayList())
