package com.quamera.mjbbmj.network

/**
 * Base URLs of the three services, all under one server read once from the System property
 * "app.server" (default: the stand-in server on this machine). Each ends with "/".
 */
object NetConfigUrl {
    private val server = System.getProperty("app.server", "http://127.0.0.1:8765/")!!.let {
        if (it.endsWith("/")) it else "$it/"
    }
    val baseUrlYs = server + "ys/"
    val baseUrlYsV3 = server + "ysv3/"
    val baseUrlXbyx = server + "xbyx/"
}
