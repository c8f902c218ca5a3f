package com.quamera.mjbbmj.network.bean

/** Read by FragmentMeBindingImpl; null shows only the label. */
data class User(
    var user_name: String? = null,
    var user_admin: String? = null,
    var face: String? = null,
    var phone: String? = null,
    var idcard: String? = null
)
