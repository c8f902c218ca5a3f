/*
 * Records the application as a static instance on start, initialises preferences, and hands out
 * one lazily created video cache proxy.
 */
package com.quamera.mjbbmj

import android.app.Application
import com.danikula.videocache.HttpProxyCacheServer
import com.quamera.mjbbmj.util.MPreference

class MyApplication : Application() {

    private var proxy: HttpProxyCacheServer? = null

    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer(this)
    }

    companion object {
        lateinit var instance: MyApplication
            private set

        /**
         * Needs onCreate to have run first, because instance is lateinit; the proxy is built on
         * the first call and reused after that.
         */
        fun getProxy(): HttpProxyCacheServer {
            return if (instance.proxy == null) instance.newProxy().also { instance.proxy = it } else instance.proxy!!
        }
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        MPreference.init(this, "1ycqhz")
    }

}
