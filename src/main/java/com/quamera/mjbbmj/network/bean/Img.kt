/*
 * Plain class, not data class, so equals compares references, not fields.
 */
package com.quamera.mjbbmj.network.bean

class Img(
    var imageurl:String,
    var viewtype:Int,
    var image1:String
)
