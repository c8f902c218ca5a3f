package com.quamera.mjbbmj.network

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's common headers to every request. */
class HttpCommonInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (k, v) -> builder.header(k, v) }
        return chain.proceed(builder.build())
    }

    class Builder {
        private val headers = linkedMapOf(
            "appname" to "bradeza.yiyuanshouyou.yyshouyoufl",
            "platform" to "android"
        )

        fun build() = HttpCommonInterceptor(headers)
    }
}
