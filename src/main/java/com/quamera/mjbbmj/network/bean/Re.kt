/*
 * Immutable record of three strings and one integer, compared field by field.
 */
package com.quamera.mjbbmj.network.bean

data class Re(
    val image: String,
    val thumb: String,
    val typeview: Int,
    val video: String
)
