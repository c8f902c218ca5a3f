/*
 * Immutable record of two integers and five strings, compared field by field.
 */
package com.quamera.mjbbmj.network.bean

data class MeNav(
    val icon: String,
    val id: String,
    val name: String,
    val type: Int,
    val url: String,
    val status: String,
    val login: Int
)
