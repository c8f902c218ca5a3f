package com.quamera.mjbbmj.util

import com.quamera.mjbbmj.dialog.loadingEnd
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.AccountListBean
import com.quamera.mjbbmj.network.bean.AccountListNewBean
import com.quamera.mjbbmj.network.bean.AllGiftBean
import com.quamera.mjbbmj.network.bean.AppraiseAllBean
import com.quamera.mjbbmj.network.bean.AppraiseBean
import com.quamera.mjbbmj.network.bean.BtGameBean
import com.quamera.mjbbmj.network.bean.Code
import com.quamera.mjbbmj.network.bean.CodeCM
import com.quamera.mjbbmj.network.bean.Codes
import com.quamera.mjbbmj.network.bean.Codes3
import com.quamera.mjbbmj.network.bean.GameAccountBean
import com.quamera.mjbbmj.network.bean.GameDetail
import com.quamera.mjbbmj.network.bean.GameDetailMiddle
import com.quamera.mjbbmj.network.bean.GameGift
import com.quamera.mjbbmj.network.bean.GameHome
import com.quamera.mjbbmj.network.bean.HomeBeans
import com.quamera.mjbbmj.network.bean.HomeOthersNewBean
import com.quamera.mjbbmj.network.bean.HwGameContentBean
import com.quamera.mjbbmj.network.bean.Launch
import com.quamera.mjbbmj.network.bean.Safety
import com.quamera.mjbbmj.network.bean.ServiceInfoBean
import com.quamera.mjbbmj.network.bean.SmsResult
import com.quamera.mjbbmj.network.bean.TestBean
import com.quamera.mjbbmj.network.bean.UserCardBean
import com.quamera.mjbbmj.network.bean.UserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The callbacks HttpUtil hands to enqueue. Each ends the loading dialog when the answer comes.

/** Body of a successful answer to ok; a failed answer or a network failure to err (default: toast). */
private fun <T> httpCb(ok: (T) -> Unit, err: (String) -> Unit = { toast(it) }): Callback<T> = object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        loadingEnd()
        val body = response.body()
        if (response.isSuccessful && body != null) ok(body) else err("网络错误：${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        loadingEnd()
        err(t.message ?: "网络错误")
    }
}

/** Code<T>: data to ok on code 1, else the message is toasted. */
private fun <T> codeData(ok: (T) -> Unit) = httpCb<Code<T>>({ if (it.code == 1) ok(it.data) else toast(it.message) })

/** Code<T> to a ResultListener: success(data) on code 1, else error(message). */
private fun <T> codeResult(l: ResultListener) = httpCb<Code<T>>({
    if (it.code == 1) l.success((it.data as Any?) ?: it) else l.error(it.message)
}, { l.error(it) })

fun upOaidCallback() = httpCb<Void>({}, {})
fun getGameAllGiftCallback(listener: (AllGiftBean) -> Unit) = codeData(listener)
fun launchCallback(listener: (Launch) -> Unit) = codeData(listener)
fun getGameAccountListCallback(listener: (AccountListNewBean) -> Unit) = codeData(listener)
fun getDragQQInfoCallback(listener: (ServiceInfoBean) -> Unit) = codeData(listener)
fun getServiceInfoCallback(listener: (ServiceInfoBean) -> Unit) = codeData(listener)
fun gameGiftCallback(listener: (GameGift) -> Unit) = codeData(listener)
fun getHomeRecomCallback(listener: (HomeBeans) -> Unit) = codeData(listener)
fun getGameDetilSyCallback(listener: (BtGameBean) -> Unit) = codeData(listener)
fun getHomeOtherNewCallback(listener: (HomeOthersNewBean) -> Unit) = codeData(listener)
fun getHwGameDetailCallback(listener: (HwGameContentBean) -> Unit) = codeData(listener)
fun gameDetailTopCallback(listener: (GameDetail) -> Unit) = codeData(listener)
fun gameDetailMiddleCallback(listener: (GameDetailMiddle) -> Unit) = codeData(listener)
fun codePhoneLogByAppCallback(listener: (SmsResult) -> Unit) = codeData(listener)

// Whole answers: the callers read code / message themselves.
fun getGameAccountCallback(listener: (GameAccountBean) -> Unit) = httpCb(listener)
fun getHwGameAccountCallback(listener: (GameAccountBean) -> Unit) = httpCb(listener)
fun getGameGiftListCallback(listener: (AccountListBean) -> Unit) = httpCb(listener)
fun CheckBuyCallback(listener: (TestBean) -> Unit) = httpCb(listener)
fun getCityCallback(listener: (TestBean) -> Unit) = httpCb(listener)
fun getGiveThumbsCallback(listener: (Codes3) -> Unit) = httpCb(listener)
fun getGiveThumbsTwoCallback(listener: (Codes3) -> Unit) = httpCb(listener)
fun uploadAppraiseCallback(listener: (Codes3) -> Unit) = httpCb(listener)
fun toUserAppraiseCallback(listener: (Codes3) -> Unit) = httpCb(listener)
fun gameAppraiseCallback(listener: (AppraiseBean) -> Unit) = httpCb(listener)
fun gameAppraiseAllCallback(listener: (AppraiseAllBean) -> Unit) = httpCb(listener)
fun uploadPackNameCallback(listener: (CodeCM) -> Unit) = httpCb(listener)
fun unbindUserCardCallback(listener: (CodeCM) -> Unit) = httpCb(listener)
fun registerByAppNameCallback(listener: (Code<String>) -> Unit) = httpCb(listener)
fun getUserCardCallback(listener: (Code<UserCardBean>) -> Unit) = httpCb(listener)

fun accountCancleCallback(listener: (CodeCM) -> Unit) =
    httpCb<CodeCM>({ if (it.code == 1) listener(it) else toast(it.message) })

fun phoneLoginByAppCallback(listener: () -> Unit) = codeData<String> {
    SpConsts.uid = it
    listener()
}

fun searchCallback(listener: ResultListener) = httpCb<Codes<GameHome>>({
    if (it.code == 1) listener.success(it.data) else listener.error(it.message)
}, { listener.error(it) })

fun collectCallback(listener: ResultListener) = codeResult<String>(listener)
fun collectCancelCallback(listener: ResultListener) = codeResult<String>(listener)
fun getRegCodeCallback(listener: ResultListener) = codeResult<String>(listener)
fun unBindPhoneCallback(listener: ResultListener) = codeResult<String>(listener)
fun userInfoCallback(listener: ResultListener) = codeResult<UserInfo>(listener)
fun bindPhoneByAppCallback(listener: ResultListener, code: Int) = codeResult<String>(listener)
fun bindPhoneCodeTypeCallback(listener: ResultListener) = codeResult<String>(listener)
fun safetyByAppCallback(listener: ResultListener) = codeResult<Safety>(listener)
fun changePasswordCallback(listener: ResultListener) = codeResult<String>(listener)
fun zswhChangeUserInfoCallback(listener: ResultListener) = codeResult<String>(listener)
