/*
 * Holds TopList entries plus a title; only msg is reassignable.
 */
package com.quamera.mjbbmj.network.bean

import java.util.ArrayList

data class Top(
    val list: ArrayList<TopList> = ArrayList(),
    val title: String = "",
    var msg: String = ""
)
