package com.quamera.mjbbmj.network.bean

data class AccountListBean(
    var code: Int = 0,
    var message: String = "",
    var data: ArrayList<DataList> = ArrayList()
)
