/*
 * Immutable record of one integer and six strings, compared field by field.
 */
package com.quamera.mjbbmj.network.bean

data class LbListBean(
    val bfb: Int,
    val bgimg: String,
    val cardname: String,
    val content: String,
    val gname: String,
    val icon: String,
    val id: String
)
