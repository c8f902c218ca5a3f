package com.quamera.mjbbmj.network.bean

data class UserCenterBean(var user: User = User())
