/*
 * Like Top, wraps ZhongBangList entries, but title is also mutable.
 */
package com.quamera.mjbbmj.network.bean

import java.util.ArrayList

data class ZhongBang(
    val list: ArrayList<ZhongBangList> = ArrayList(),
    var title: String = "",
    var msg: String = ""
)
