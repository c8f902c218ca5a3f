package com.quamera.mjbbmj.network.bean

/** shoucang 1 = collected; shoucang_id is what collectCancel sends. */
data class GameDetailMiddle(var shoucang: Int = 0, var shoucang_id: String = "")
