/*
 * Mutable record whose five properties can all be reassigned after construction.
 */
package com.quamera.mjbbmj.network.bean

data class Nav(
    var icon: String,
    var login: Int,
    var name: String,
    var type: Int,
    var url: String
)
