/*
 * Holds the game category screen's state. getLeftList loads the category list into leftData.
 * getRightList loads one page of games for the current type and p into rightData. The response
 * then updates p and max_p, and a page either replaces the list or is appended to it. getGameList
 * runs the same request with explicit arguments and hands the result only to its listener. Every
 * failure is shown as a toast.
 */
package com.quamera.mjbbmj.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamera.mjbbmj.network.bean.GameLeftBean
import com.quamera.mjbbmj.network.bean.GameLeftBeanItem
import com.quamera.mjbbmj.network.bean.GameRightBean
import com.quamera.mjbbmj.network.bean.RightData
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.RepositoryUtil
import com.quamera.mjbbmj.util.toast

class GameHomeViewModel : ViewModel() {


    val leftData = MutableLiveData<ArrayList<GameLeftBeanItem>>(arrayListOf())
    val rightData = MutableLiveData<ArrayList<RightData>>(arrayListOf())
    /**
     * The category and page sent by getRightList. Callers set type before refreshing.
     */
    var type = MutableLiveData(1)
    var p = MutableLiveData(1)
    var max_p = MutableLiveData(1)

    /**
     * Leaves the LiveData fields untouched. The listener runs with the response as its receiver,
     * and only on success.
     */
    fun getGameList(type: Int, p: Int, listener: (GameRightBean.() -> Unit)) {
        RepositoryUtil.getResponseMap(
            "?ct=appnew&ac=fenlei_game",
            mapOf("type" to type, "p" to p),
            GameRightBean::class.java,
            HttpUtil.httpYsCa
        )
            .subscribe({ it.listener() }, { toast(it.message) })
    }

    fun getLeftList() {
        RepositoryUtil.getResponseMap(
            "?ct=appnew&ac=fenlei",
            mapOf(),
            GameLeftBean::class.java,
            HttpUtil.httpYsCa
        ).subscribe({ leftData.value = it.data }, { toast(it.message) })
    }

    fun getRightList(
        isRefresh: Boolean = true,
        listener: (() -> Unit) = {}
    ) {
        // A refresh always restarts at page 1. Otherwise the request uses whatever p currently
        // holds.
        if (isRefresh) {
            p.value = 1
        }
        RepositoryUtil.getResponseMap(
            "?ct=appnew&ac=fenlei_game",
            mapOf("type" to type.value, "p" to p.value),
            GameRightBean::class.java,
            HttpUtil.httpYsCa
        ).subscribe({
            // The server's page values overwrite the local ones, so p and max_p always reflect the
            // last successful response.
            this.p.value = it.p
            this.max_p.value = it.max_p
            if (isRefresh) {
                rightData.value = it.data
            } else {
                // addAll changes the list in place, so the next line reassigns it to notify
                // observers.
                rightData.value?.addAll(it.data)
                rightData.value = rightData.value
            }
            // Runs only after a successful load. On error only the toast appears.
            listener()
        }, { toast(it.message) })
    }

}
