package com.quamera.mjbbmj.network

interface ResultSuccessListener {
    fun onSuccess()
}
