package com.quamera.mjbbmj.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quamera.mjbbmj.R

/**
 * Image loaders the generated data-binding classes call (static from Java).
 */
object DataBindingImageHelper {
    @JvmStatic
    fun loadImage(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).into(iv)
    }

    /** The avatar: the default head image stands in while loading and when there is no url. */
    @JvmStatic
    fun loadImageMehead(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).placeholder(R.drawable.me).error(R.drawable.me).into(iv)
    }
}
