package com.quamera.mjbbmj.network.bean

data class BtGameBean(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var biaoqian: String = "",
    var client: String = "",
    var types: String = "",
    var server: String = "",
    var fuli_info: String = "",
    var type_name: String = "",
    var video: VideoGame = VideoGame(),
    var imgs: ArrayList<BtImg> = ArrayList(),
    var game: ArrayList<BtGame> = ArrayList()
)
