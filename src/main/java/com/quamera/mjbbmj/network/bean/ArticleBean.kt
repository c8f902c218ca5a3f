/*
 * Holds one article entry for a multi-type list, filled from JSON by Gson, with the keys time,
 * title, content and image mapped onto the r-prefixed fields.
 */
package com.quamera.mjbbmj.network.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.util.Random

/**
 * Every parameter has a default, so absent JSON fields keep them; seeNum gets 200..1000 per
 * instance, as nextInt(801) yields 0..800. Since image is transient, Gson skips it and the image
 * key fills rTitleImg.
 */
data class ArticleBean(
    var id: Int = 1,
    var aType: Int = 1,
    var is_shoucang: Int = 0,
    var is_image: Int = 1,
    var isGf: Int = 1,
    var plNumRandom: Int = 1,
    val seeNum: String = (Random().nextInt(801) + 200).toString(),
    var aHead: String = "https://alioss.yystv.cn/doc/11690/95e9b7fbb065c3ba18f4769e47bce8b0.appmsg_mw680water",
    var face: String? = "",
    var aName: String = "1号手游",
    @Transient var image: String? = "",
    var image2: String? = "",
    var image3: String? = "",
    var type: String? = "",
    var video: String = "",
    var biaoqian: ArrayList<String> = ArrayList(),
    var vip_img_name: String? = "",
    var vip_img_new: String? = "",
    var user_name: String? = "",
    var user_prov: String? = "",
    var icon: String? = "",
    var point: String? = "",
    var isGame: Boolean = false,
    @SerializedName("time") var rTime: Long = 999,
    @SerializedName("title") var rTitleMain: String = "【白夜谈】游戏开发者“一鱼两吃”的智慧",
    @SerializedName("content") var rTitleS: String = "直到上周我终于玩上了《深岩银河：幸存者》",
    @SerializedName("image") var rTitleImg: String = "",
) : MultiItemEntity {
    /**
     * The list adapter takes the row type from isGf, so with the default 1 every item shares one
     * layout.
     */
    override val itemType: Int get() {
        return isGf
    }

}
