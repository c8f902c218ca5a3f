package com.quamera.mjbbmj.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import rx.Observable

/** Untyped endpoint access: url is a path ("yh_news") or a selector ("?ct=appnew&ac=fenlei") on the base. */
interface ClientApi {
    @GET
    fun getMap(@Url url: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>
}
