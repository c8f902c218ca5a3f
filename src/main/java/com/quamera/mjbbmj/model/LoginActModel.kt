/*
 * Logs the user in with the account and password bound to userAcc and userPwd. loginByName signs
 * the request with an md5 of account, password, a timestamp and a salt. It sends the request
 * through the Retrofit HttpUrlApi service. On a response with code 1 it stores the uid and
 * credentials in SpConsts and calls the listener. Other codes and network failures show a toast.
 */
package com.quamera.mjbbmj.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamera.mjbbmj.network.HttpUrlApi
import com.quamera.mjbbmj.network.ResultSuccessListener
import com.quamera.mjbbmj.network.RetrofitServiceManager
import com.quamera.mjbbmj.network.bean.Code
import com.quamera.mjbbmj.util.DateUtils
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.md5
import com.quamera.mjbbmj.util.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActModel : ViewModel() {

    val userAcc = MutableLiveData<String>()
    val userPwd = MutableLiveData<String>()

    fun loginByName(listener: ResultSuccessListener) {
        val time = DateUtils.stampAs13.toString()
        // The server can check this signature only if it concatenates the same fields in the same
        // order with the same salt.
        val sign =
            md5(userAcc.value.toString() + userPwd.value.toString() + time + "YOUR_SIGN_SALT")
        val api = RetrofitServiceManager.getInstance().createYs(HttpUrlApi::class.java)
        api.loginByAppName(
            "?ct=app&ac=login",
            (userAcc.value ?: ""),
            (userPwd.value ?: ""),
            time, sign
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                val code = response.body()
                // A null body, such as from a non-2xx response, does nothing: no toast and no
                // callback.
                if (code != null) {
                    if (code.code == 1) {
                        // The uid is stored before the listener runs, so the success handler can
                        // already read it.
                        SpConsts.uid = code.data
                        SpConsts.username = userAcc.value ?: ""
                        SpConsts.password = userPwd.value ?: ""
                        listener.onSuccess()
                        return
                    }
                    // Any code other than 1 is treated as a failure and shows the server's
                    // message.
                    toast(code.message)
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                toast(t.message)
            }
        })
    }
}
