/*
 * Gathers app-wide settings as properties that read and write through MPreference delegates, each
 * under its own key with a typed default. It also holds a clock getter and constant keys. Utils.kt
 * tests uid for login state and uses KEY for signing and AES.
 */
package com.quamera.mjbbmj.util

import android.graphics.Color

/** Values kept across starts (MPreference). */
object SpConsts {
    var uid: String by MPreference("uid", "")
    var username: String by MPreference("username", "")
    var password: String by MPreference("password", "")
    var gid: String by MPreference("gid", "")
    var sub: String by MPreference("sub", "")
    var IPCITY: String by MPreference("IPCITY", "")
    var idcardAuth: Long by MPreference("idcardAuth", 0L)
    var DINGXIANG_NEW: Boolean by MPreference("DINGXIANG_NEW", true)
    var BUYOR: Boolean by MPreference("BUYOR", false)
    var statusBarColor: Int by MPreference("statusBarColor", Color.WHITE)
}

object DateUtils {
    /**
     * Because this is a getter, each read gives the current epoch time in milliseconds.
     */
    val stampAs13: Long get() = System.currentTimeMillis()
}

object GlobalKeys {
    /** AES key (16 bytes) for aesEcb, also a sign salt. */
    const val KEY = "YOUR_AES_KEY_16B"
    const val LINK = "link"
    const val TITLE = "title"
}
