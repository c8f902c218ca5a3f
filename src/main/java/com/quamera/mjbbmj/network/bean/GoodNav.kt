package com.quamera.mjbbmj.network.bean

/** A me-page row: its title and the icon (drawable id) handed to Glide. */
data class GoodNav(var game_Name: String = "", var bgcolor: Int = 0)
