package com.quamera.mjbbmj.network.bean

data class AccountListNewBean(var list: ArrayList<DataList> = ArrayList())
