package com.quamera.mjbbmj.util

import com.google.gson.Gson
import com.quamera.mjbbmj.network.ClientApi
import com.quamera.mjbbmj.network.bean.CodeCM
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** Calls an endpoint by path or selector with a query map; the body is parsed into cls on the io thread and delivered on the main thread. */
object RepositoryUtil {
    private val gson = Gson()

    fun <T> getResponseMap(url: String, map: Map<String, Any?>, cls: Class<T>, api: ClientApi): Observable<T> =
        api.getMap(url, map.mapValues { it.value ?: "" })
            .map { body -> body.use { gson.fromJson(it.charStream(), cls) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun <T> getYsMapComResult(name: String, map: Map<String, Any?>, cls: Class<T>, api: ClientApi) =
        getResponseMap(name, map, cls, api)

    fun getCMResult(name: String, map: Map<String, Any?>, api: ClientApi) =
        getResponseMap(name, map, CodeCM::class.java, api)

    fun <T> getShequResult(name: String, cls: Class<T>, api: ClientApi) = getResponseMap(name, emptyMap(), cls, api)
}
