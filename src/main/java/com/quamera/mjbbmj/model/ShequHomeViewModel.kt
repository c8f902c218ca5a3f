/*
 * Exposes two LiveData lists of ArticleBean for the community home screen and fills them from
 * HttpUtil callbacks. getArtList replaces mData with the fetched articles after setting each
 * item's user_prov from getProvince(). getTopGames empties gameData in place and refills it from
 * three recommendation lists. Both callbacks assign LiveData.value, so HttpUtil must deliver them
 * on the main thread, or LiveData throws.
 */
package com.quamera.mjbbmj.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quamera.mjbbmj.network.bean.ArticleBean
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.getProvince

class ShequHomeViewModel : ViewModel() {
    /**
     * Starts as an empty list so observers never receive null; getArtList swaps in a new list
     * rather than mutating this one.
     */
    val mData = MutableLiveData<ArrayList<ArticleBean>>(ArrayList())

    /**
     * Starts non-null, which the !! in getTopGames relies on; that method only mutates this list
     * in place.
     */
    val gameData = MutableLiveData<ArrayList<ArticleBean>>(ArrayList())

    fun getArtList(){

        // The lambda reads data as a receiver property, so HttpUtil passes the parsed result as
        // its receiver.
        HttpUtil.getShequList {
            data.forEach {
                it.user_prov = getProvince()
            }
            mData.value = data
        }
    }

    fun getTopGames(){
        HttpUtil.getHomeRecom {
            // Clearing before appending keeps repeated calls from stacking duplicates.
            gameData.value!!.clear()
            // Items are appended hot_list first, then renqi_list, then xiaobian_list, so adapters
            // see that order, each copying id, name, icon, type, point and imgs the same way.
            hot_list.list.forEach{
                gameData.value?.add(
                    ArticleBean().apply {
                        id = it.id.toInt()
                        aName = it.name
                        aHead = it.icon
                        rTitleMain = it.type
                        point = it.point
                        rTitleImg = it.imgs
                    }
                )
            }
            renqi_list.list.forEach{
                gameData.value?.add(
                    ArticleBean().apply {
                        id = it.id.toInt()
                        aName = it.name
                        aHead = it.icon
                        rTitleMain = it.type
                        point = it.point
                        rTitleImg = it.imgs
                    }
                )
            }
            xiaobian_list.list.forEach{
                gameData.value?.add(
                    ArticleBean().apply {
                        id = it.id.toInt()
                        aName = it.name
                        aHead = it.icon
                        rTitleMain = it.type
                        point = it.point
                        rTitleImg = it.imgs
                    }
                )
            }

            // re-post the same list so observers are notified
            gameData.value = gameData.value
        }

    }

}
