package com.quamera.mjbbmj.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamera.mjbbmj.network.bean.Code
import com.quamera.mjbbmj.network.bean.UserCenterBean
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeMeModel : ViewModel() {
    val userData = MutableLiveData<UserCenterBean>()

    /** Logged out: an empty user at once; else the server's user info. */
    fun getUserInfo(packageName: String) {
        if (SpConsts.uid.isEmpty()) {
            userData.value = UserCenterBean()
            return
        }
        HttpUtil.httpYs.getUserInfo(appname = packageName).enqueue(object : Callback<Code<UserCenterBean>> {
            override fun onResponse(call: Call<Code<UserCenterBean>>, response: Response<Code<UserCenterBean>>) {
                val body = response.body() ?: return toast(response.message())
                if (body.code == 1) userData.postValue(body.data) else toast(body.message)
            }

            override fun onFailure(call: Call<Code<UserCenterBean>>, t: Throwable) {
                toast(t.message)
            }
        })
    }
}
