/*
 * Data class wrapping a single image URL string, compared by value.
 */
package com.quamera.mjbbmj.network.bean

data class ImgHw(
    var imageurl:String    //图片的url
)
