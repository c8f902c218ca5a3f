/*
 * Builds the art home page from one recommendation request: the callback passed to
 * HttpUtil.getHomeRecom reads several lists from the response it receives as receiver. It trims
 * each list to a few randomly chosen entries and splits a trailing part off each name into the
 * video field. It then publishes the results through LiveData. The top entries go straight to
 * topData, while the remaining sections are appended, in a fixed order, to the list held by mData.
 * Observers of mData are notified once, after all sections are added.
 */
package com.quamera.mjbbmj.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamera.mjbbmj.network.bean.Slide
import com.quamera.mjbbmj.network.bean.TopList
import com.quamera.mjbbmj.network.bean.ZhongBang
import com.quamera.mjbbmj.network.bean.ZhongBangList
import com.quamera.mjbbmj.util.HttpUtil
import java.util.Random

class ArtHomeViewModel : ViewModel() {

    /**
     * Ordered sections for the page: zhongbang, huazhi, hot, renqi, then xiaobian. A section is
     * left out when its list is empty.
     */
    val mData = MutableLiveData<ArrayList<ZhongBang>>(arrayListOf())
    val bnData = MutableLiveData<ArrayList<Slide>>(arrayListOf())
    val topData = MutableLiveData<ArrayList<TopList>>(arrayListOf())

    fun getTypeJingpin() {
        HttpUtil.getHomeRecom {
            // Clearing first means a repeated call replaces the sections instead of piling them
            // up. Observers are not notified until the reassignment at the end.
            mData.value?.clear()
            val random = Random()
            // Each section is trimmed to a few randomly kept entries
            var size = top.list.size
            // The first index is drawn before the loop, so the top loop removes first and draws
            // the next index afterwards. Size 0 is guarded because nextInt(0) throws.
            var rdm = if (size > 0) random.nextInt(size) else 0
            if (size > 0) {
                // Keeps four random entries. For example, 7 entries means 3 removals, leaving 4.
                // Lists with 4 or fewer are kept whole.
                while (size > 4) {
                    top.list.removeAt(rdm)
                    size--
                    rdm = random.nextInt(size)
                }
                topData.value = top.list
            }
            size = zhongbang_list.list.size
            if (size > 0) {
                // Keeps three random entries. The other sections use the same loop.
                while (size > 3) {
                    rdm = random.nextInt(size)
                    zhongbang_list.list.removeAt(rdm)
                    size--
                }
                for (i in zhongbang_list.list) {
                    // The part after the separator is moved from the name into video
                    val cut = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        // For example, "Title-HD" gives video "-HD" and name "Title". A separator
                        // at index 0 moves the whole name into video.
                        i.video = i.name!!.substring(cut)
                        i.name = i.name!!.substring(0, cut)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(zhongbang_list)
            }
            size = huazhi_list.list.size
            if (size > 0) {
                while (size > 3) {
                    rdm = random.nextInt(size)
                    huazhi_list.list.removeAt(rdm)
                    size--
                }
                // Huazhi entries are copied into ZhongBangList items under a new ZhongBang
                // section, so that this section has the same shape as the others in mData.
                val section = ZhongBang()
                section.title = "画质优选"
                for (i in huazhi_list.list) {
                    val item = ZhongBangList(
                        i.id, i.name, i.image, "", i.icon,
                        "", i.point, i.biaoqian, i.type, ""
                    )
                    val cut = item.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        item.video = item.name!!.substring(cut)
                        item.name = item.name!!.substring(0, cut)
                    } catch (e: Exception) {
                    }
                    section.list.add(item)
                }
                mData.value?.add(section)
            }
            size = hot_list.list.size
            if (size > 0) {
                while (size > 3) {
                    rdm = random.nextInt(size)
                    hot_list.list.removeAt(rdm)
                    size--
                }
                for (i in hot_list.list) {
                    val cut = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        i.video = i.name!!.substring(cut)
                        i.name = i.name!!.substring(0, cut)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(hot_list)
            }
            size = renqi_list.list.size
            if (size > 0) {
                while (size > 3) {
                    rdm = random.nextInt(size)
                    renqi_list.list.removeAt(rdm)
                    size--
                }
                for (i in renqi_list.list) {
                    val cut = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        i.video = i.name!!.substring(cut)
                        i.name = i.name!!.substring(0, cut)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(renqi_list)
            }
            size = xiaobian_list.list.size
            if (size > 0) {
                while (size > 3) {
                    rdm = random.nextInt(size)
                    xiaobian_list.list.removeAt(rdm)
                    size--
                }
                for (i in xiaobian_list.list) {
                    val cut = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        i.video = i.name!!.substring(cut)
                        i.name = i.name!!.substring(0, cut)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(xiaobian_list)
            }

            // Reassigning the same list is what notifies observers, because the clear and add
            // calls above change the list in place without any notification.
            mData.value = mData.value
        }
    }

}
