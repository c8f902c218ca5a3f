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

    val mData = MutableLiveData<ArrayList<ZhongBang>>(arrayListOf())
    val bnData = MutableLiveData<ArrayList<Slide>>(arrayListOf())
    val topData = MutableLiveData<ArrayList<TopList>>(arrayListOf())

    fun getTypeJingpin() {
        HttpUtil.getHomeRecom {
            mData.value?.clear()
            val random = Random()
            // Each section is trimmed to a few randomly kept entries
            var size1 = top.list.size
            var rdm = if (size1 > 0) random.nextInt(size1) else 0
            if (size1 > 0) {
                while (size1 > 4) {
                    top.list.removeAt(rdm)
                    size1--
                    rdm = random.nextInt(size1)
                }
                topData.value = top.list
            }
            size1 = zhongbang_list.list.size
            if (size1 > 0) {
                while (size1 > 3) {
                    rdm = random.nextInt(size1)
                    zhongbang_list.list.removeAt(rdm)
                    size1--
                }
                for (i in zhongbang_list.list) {
                    // The part after the separator is moved from the name into video
                    val i1 = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        i.video = i.name!!.substring(i1)
                        i.name = i.name!!.substring(0, i1)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(zhongbang_list)
            }
            size1 = huazhi_list.list.size
            if (size1 > 0) {
                while (size1 > 3) {
                    rdm = random.nextInt(size1)
                    huazhi_list.list.removeAt(rdm)
                    size1--
                }
                val tmp = ZhongBang()
                tmp.title = "画质优选"
                for (i in huazhi_list.list) {
                    val item = ZhongBangList(
                        i.id, i.name, i.image, "", i.icon,
                        "", i.point, i.biaoqian, i.type, ""
                    )
                    val i1 = item.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        item.video = item.name!!.substring(i1)
                        item.name = item.name!!.substring(0, i1)
                    } catch (e: Exception) {
                    }
                    tmp.list.add(item)
                }
                mData.value?.add(tmp)
            }
            size1 = hot_list.list.size
            if (size1 > 0) {
                while (size1 > 3) {
                    rdm = random.nextInt(size1)
                    hot_list.list.removeAt(rdm)
                    size1--
                }
                for (i in hot_list.list) {
                    val i1 = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        i.video = i.name!!.substring(i1)
                        i.name = i.name!!.substring(0, i1)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(hot_list)
            }
            size1 = renqi_list.list.size
            if (size1 > 0) {
                while (size1 > 3) {
                    rdm = random.nextInt(size1)
                    renqi_list.list.removeAt(rdm)
                    size1--
                }
                for (i in renqi_list.list) {
                    val i1 = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        i.video = i.name!!.substring(i1)
                        i.name = i.name!!.substring(0, i1)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(renqi_list)
            }
            size1 = xiaobian_list.list.size
            if (size1 > 0) {
                while (size1 > 3) {
                    rdm = random.nextInt(size1)
                    xiaobian_list.list.removeAt(rdm)
                    size1--
                }
                for (i in xiaobian_list.list) {
                    val i1 = i.name!!.indexOfAny(charArrayOf('(', '-', '（'))
                    try {
                        i.video = i.name!!.substring(i1)
                        i.name = i.name!!.substring(0, i1)
                    } catch (e: Exception) {
                    }
                }
                mData.value?.add(xiaobian_list)
            }

            mData.value = mData.value
        }
    }

}
