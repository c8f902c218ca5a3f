package com.quamera.mjbbmj.network.bean

import android.graphics.Color

/**
 * @description 左侧分类bean
 */
data class GameLeftBeanItem
/**
 * 构造函数
 *
 * @param id     id
 * @param name   名称
 */
    (var id: Int,
     var page :Int = 1,
     var mPage :Int = 1,
     var name: String,
     var isScrolled: Boolean = false,
     var selected: Boolean = false,
     var bgcolor:Int = Color.rgb(247, 247, 247),
     var color:Int = Color.rgb(83, 186, 193)
    )
