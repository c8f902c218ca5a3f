/*
 * Wraps the app's HTTP requests in one singleton. Each method pairs a fixed action query string
 * with its arguments and with values read from SpConsts at call time, calls one of the cached
 * Retrofit proxies, and enqueues the call with a matching callback factory that takes the caller's
 * listener. The article and community methods go through RepositoryUtil instead: they forward the
 * result on success and toast the error message on failure. Account-changing requests carry an md5
 * signature built from the uid, a DateUtils timestamp and a salt. Some methods call loadingStart
 * on the passed Activity before enqueuing.
 */
package com.quamera.mjbbmj.util

import android.app.Activity
import android.util.Log

import com.quamera.mjbbmj.activity.VerifyActivity
import com.quamera.mjbbmj.dialog.loadingStart
import com.quamera.mjbbmj.network.ClientApi
import com.quamera.mjbbmj.network.HttpUrlApi
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.RetrofitServiceManager
import com.quamera.mjbbmj.network.bean.AccountListBean
import com.quamera.mjbbmj.network.bean.AccountListNewBean
import com.quamera.mjbbmj.network.bean.AllGiftBean
import com.quamera.mjbbmj.network.bean.AppraiseAllBean
import com.quamera.mjbbmj.network.bean.AppraiseBean
import com.quamera.mjbbmj.network.bean.ArtResultData
import com.quamera.mjbbmj.network.bean.ArtsListResultData
import com.quamera.mjbbmj.network.bean.BtGameBean
import com.quamera.mjbbmj.network.bean.Code
import com.quamera.mjbbmj.network.bean.CodeCM
import com.quamera.mjbbmj.network.bean.Codes3
import com.quamera.mjbbmj.network.bean.ComCommentBean
import com.quamera.mjbbmj.network.bean.ComListResultData
import com.quamera.mjbbmj.network.bean.GameAccountBean
import com.quamera.mjbbmj.network.bean.GameDetail
import com.quamera.mjbbmj.network.bean.GameDetailMiddle
import com.quamera.mjbbmj.network.bean.GameGift
import com.quamera.mjbbmj.network.bean.HomeBeans
import com.quamera.mjbbmj.network.bean.HomeOthersNewBean
import com.quamera.mjbbmj.network.bean.HwGameContentBean
import com.quamera.mjbbmj.network.bean.Launch
import com.quamera.mjbbmj.network.bean.ServiceInfoBean
import com.quamera.mjbbmj.network.bean.SmsResult
import com.quamera.mjbbmj.network.bean.TestBean
import com.quamera.mjbbmj.network.bean.UserCardBean

import java.util.ArrayList

/**
 * Every Retrofit request here uses enqueue, so each method returns before any response arrives.
 * Results reach callers only through the listeners handed to the callback factories, never as a
 * return value.
 */
object HttpUtil {
    /**
     * The five proxies are built once, when the object is first accessed. A method's choice of
     * field decides which RetrofitServiceManager factory built the proxy it calls: createYs,
     * createYsV3 or createXbyx.
     */
    val httpYs: HttpUrlApi =
        RetrofitServiceManager.getInstance().createYs(HttpUrlApi::class.java)
    /**
     * httpYsCa is a ClientApi proxy from the same createYs factory as httpYs, while httpYs itself
     * carries the HttpUrlApi requests.
     */
    val httpYsCa: ClientApi =
        RetrofitServiceManager.getInstance().createYs(ClientApi::class.java)
    /**
     * httpYsV3 serves gameGift, the SMS code and phone login requests, and registration; every
     * other Ys request goes through httpYs.
     */
    val httpYsV3: HttpUrlApi =
        RetrofitServiceManager.getInstance().createYsV3(HttpUrlApi::class.java)
    /**
     * httpXbyx carries the OAID upload, getDragQQInfo and the open check in CheckBuy. upOaid sends
     * the current millisecond time with fixed tags and gives its callback no listener, so the
     * caller never sees the outcome.
     */
    val httpXbyx: HttpUrlApi =
        RetrofitServiceManager.getInstance().createXbyx(HttpUrlApi::class.java)
    /**
     * httpXbyxCa is the proxy that every RepositoryUtil call below receives.
     */
    val httpXbyxCa: ClientApi =
        RetrofitServiceManager.getInstance().createXbyx(ClientApi::class.java)

    // 上传oaid
    fun upOaid(oaid: String, appname: String) =
        httpXbyx.upOaid(
            "send_vivo",
            oaid,
            "ACTIVATION",
            System.currentTimeMillis(),
            appname,
            "YOUR_VIVO_SRC_ID",
            "app",
            "oaid"
        ).enqueue(upOaidCallback())

    fun getGameAllGift(gids: String, listener: (AllGiftBean) -> Unit) =
        httpYs.getGameAllGift("?ct=appfl&ac=lb_list", gids)
            .enqueue(getGameAllGiftCallback(listener))

    fun launch(id: String, listener: (Launch) -> Unit) =
        httpYs.launch("?ct=app&ac=welcome_id", "", id).enqueue(launchCallback(listener))

    /**
     * Only SpConsts.uid identifies whose account list is fetched, so the uid must already be
     * stored when this runs.
     */
    fun getGameAccountList(context: Activity, listener: (AccountListNewBean) -> Unit) =
        httpYs.getGameAccountListNew("?ct=appfl&ac=user_list_lb_oy_oppo", SpConsts.uid)
            .enqueue(getGameAccountListCallback(listener))

    fun getDragQQInfo(listener: (ServiceInfoBean) -> Unit) =
        httpXbyx.getServiceInfo("api/on_kefu").enqueue(getDragQQInfoCallback(listener))

    /**
     * Unlike the other gift requests, gameGift goes through httpYsV3, and the request is keyed by
     * the stored gid.
     */
    fun gameGift(listener: (GameGift) -> Unit) = httpYsV3.gameGift(
        "?ct=app&ac=game_lb",
        SpConsts.gid
    ).enqueue(gameGiftCallback(listener))

    /**
     * The listener type GameAccountBean.() -> Unit makes the bean the lambda's receiver, so
     * callers read its fields through this. The same pattern recurs with the other receiver-typed
     * listeners below.
     */
    fun getGameAccount(context: Activity, listener: GameAccountBean.() -> Unit) {
        context.loadingStart(true)
        httpYs.getGameAccount("?ct=appfl&ac=user_oy", SpConsts.uid, SpConsts.gid)
            .enqueue(getGameAccountCallback(listener))
    }

    /**
     * Differs from getGameAccount in its action and in a fixed "3" sent after uid and gid.
     */
    fun getHwGameAccount(context: Activity, appname: String, listener: GameAccountBean.() -> Unit) {
        context.loadingStart(true)
        httpYs.getGameAccountNew(
            "?ct=appfl&ac=lq_user_oy",
            SpConsts.uid, SpConsts.gid, "3"
        )
            .enqueue(getHwGameAccountCallback(listener))
    }

    fun getGameGiftList(listener: AccountListBean.() -> Unit) =
        httpYs.getGameGiftList("?ct=appfl&ac=user_fuli_no_oppo", SpConsts.uid)
            .enqueue(getGameGiftListCallback(listener))

    /**
     * Sends the city held in SpConsts.IPCITY together with the caller's channel.
     */
    fun CheckBuy(context: Activity, channel: String, listener: TestBean.() -> Unit) {
        context.loadingStart(true)
        httpXbyx.checkOpen("oney_bradeza", SpConsts.IPCITY, channel).enqueue(
            CheckBuyCallback(listener)
        )
    }

    fun collectCancel(id: String, type: Int, listener: ResultListener) {
        // The timestamp is read once, and the same value is both sent and put into the md5 input,
        // so the signature always matches the time the server receives. Reading DateUtils twice
        // could yield two different values.
        val stampAs13 = DateUtils.stampAs13
        httpYs.collectCancel(
            "?ct=app&ac=shoucang_del",
            SpConsts.uid,
            id,
            type,
            stampAs13,
            md5(SpConsts.uid + stampAs13 + "YOUR_SIGN_SALT"),
            SpConsts.sub
        ).enqueue(collectCancelCallback(listener))
    }

    fun collect(id: String, type: Int, listener: ResultListener) {
        val stampAs13 = DateUtils.stampAs13
        // The hash input is uid, stamp and salt joined in that order. For uid "42" and stamp
        // 1234567890123 it is "421234567890123" followed by the salt.
        val sign = md5(SpConsts.uid + stampAs13 + "YOUR_SIGN_SALT")
        // Logs id and type at error level under the tag "collect" on every call, before the
        // request is sent.
        Log.e("collect", "$id.........$type")
        httpYs.collect(
            "?ct=app&ac=shoucang_add",
            SpConsts.uid,
            id,
            type,
            stampAs13,
            sign,
            SpConsts.sub
        ).enqueue(collectCallback(listener))
    }

    fun search(keyword: String, listener: ResultListener) =
        httpYs.search("?ct=app&ac=search_info", keyword, SpConsts.sub).enqueue(
            searchCallback(listener)
        )

    fun getGiveThumbs(appraise_id: String, listener: (Codes3) -> Unit) = httpYs.getGiveThumbs(
        "?ct=appnew&ac=pinglun_zan",
        SpConsts.uid,
        appraise_id
    ).enqueue(getGiveThumbsCallback(listener))

    /**
     * p and sort are forwarded unchanged; gid and uid come from SpConsts.
     */
    fun gameAppraise(p: Int, sort: Int, listener: (AppraiseBean) -> Unit) =
        httpYs.getGameAppraise("?ct=appnew&ac=game_pinglun_huifu", SpConsts.gid, p, sort, SpConsts.uid)
            .enqueue(gameAppraiseCallback(listener))

    /**
     * dos is passed through as given, after the uid and the appraise id.
     */
    fun getGiveThumbsTwo(appraise_id: String, dos: String, listener: (Codes3) -> Unit) =
        httpYs.getGiveThumbsTwo(
            "?ct=appnew&ac=pinglun_huifu_zan",
            SpConsts.uid,
            appraise_id,
            dos
        ).enqueue(getGiveThumbsTwoCallback(listener))

    fun uploadAppraise(content: String, pingfen: String, listener: (Codes3) -> Unit) =
        httpYs.uploadAppraise(
            "?ct=appnew&ac=add_pingluns",
            SpConsts.uid, SpConsts.gid, content, pingfen
        ).enqueue(uploadAppraiseCallback(listener))

    fun toUserAppraise(content: String, zid: String, huifu_id: String, listener: (Codes3) -> Unit) =
        httpYs.getUserToUserAppraise(
            "?ct=appnew&ac=add_pingluns_huifu",
            SpConsts.uid, SpConsts.gid, content, zid, huifu_id
        ).enqueue(toUserAppraiseCallback(listener))

    /**
     * id and p are sent before gid and uid, the order the proxy method takes them.
     */
    fun gameAppraiseAll(id: String, p: Int, listener: (AppraiseAllBean) -> Unit) =
        httpYs.getGameAppraiseAll(
            "?ct=appnew&ac=pinglun_details",
            id, p, SpConsts.gid, SpConsts.uid
        ).enqueue(gameAppraiseAllCallback(listener))

    /**
     * Only the data list of the ComListResultData reaches the listener. p is fixed at 1, so only
     * the first page is requested. On error the message is toasted and the listener is not called.
     */
    fun getArtComs(aid: Int, listener: (ArrayList<ComCommentBean>) -> Unit) {
        RepositoryUtil.getYsMapComResult(
            "yh_pingluns",
            mapOf(Pair("id", aid), Pair("uid", SpConsts.uid), Pair("p", 1)),
            ComListResultData::class.java, httpXbyxCa
        ).subscribe({
            listener(it.data)
        }, {
            toast(it.message)
        })
    }

    fun getArtDetail(aid: Int, listener: (ArtResultData) -> Unit) {
        RepositoryUtil.getYsMapComResult(
            "yh_news_content",
            mapOf(Pair("id", aid), Pair("uid", SpConsts.uid)),
            ArtResultData::class.java, httpXbyxCa
        ).subscribe({
            listener(it)
        }, {
            toast(it.message)
        })
    }

    /**
     * The listener receives every successful response, including those whose code is not 1. For
     * those the server message is toasted first, so callers must check it.code themselves. An
     * error from the stream only toasts and skips the listener.
     */
    fun addArtCollect(aid: Int, listener: (CodeCM) -> Unit) {
        RepositoryUtil.getCMResult(
            "yh_shoucang", mapOf(Pair("id", aid), Pair("uid", SpConsts.uid)), httpXbyxCa
        ).subscribe({
            if (it.code != 1) {
                toast(it.message)
            }
            listener(it)
        }, {
            toast(it.message)
        })
    }

    /**
     * Mirrors addArtCollect with the delete action. A response with code 0 toasts its message and
     * still reaches the listener.
     */
    fun cancelArtCollect(aid: Int, listener: (CodeCM) -> Unit) {
        RepositoryUtil.getCMResult(
            "yh_shoucang_del", mapOf(Pair("id", aid), Pair("uid", SpConsts.uid)), httpXbyxCa
        ).subscribe({
            if (it.code != 1) {
                toast(it.message)
            }
            listener(it)
        }, {
            toast(it.message)
        })
    }

    /**
     * No parameter map is sent: getShequResult takes just the action, the result class and the
     * proxy.
     */
    fun getShequList(listener: ArtsListResultData.() -> Unit) {
        RepositoryUtil.getShequResult(
            "yh_shequ", ArtsListResultData::class.java,httpXbyxCa
        ).subscribe({
            listener(it)
        }, {
            toast(it.message)
        })
    }

    /**
     * Only type goes into the map; no uid is sent for this list.
     */
    fun getArtsList(type: Int, listener: (ArtsListResultData) -> Unit) {
        RepositoryUtil.getYsMapComResult(
            "yh_news",
            mapOf(Pair("type", type)),
            ArtsListResultData::class.java, httpXbyxCa
        ).subscribe({
            listener(it)
        }, {
            toast(it.message)
        })
    }

    fun getHomeRecom(listener: HomeBeans.() -> Unit) =
        httpYs.getHomeRecom("?ct=appnew&ac=index_new_yhsy")
            .enqueue(getHomeRecomCallback(listener))

    /**
     * type is forwarded as an Int, followed by SpConsts.sub.
     */
    fun getRegCode(phone: String, type: Int, listener: ResultListener) = httpYs.getRegCode(
        "?ct=app&ac=mobile_code",
        phone,
        type,
        SpConsts.sub
    ).enqueue(getRegCodeCallback(listener))

    fun getGameDetilSy(type: String, listener: BtGameBean.() -> Unit) =
        httpYs.getGameDetailSy("?ct=appfl&ac=index_details_oy", SpConsts.uid, SpConsts.gid, type)
            .enqueue(getGameDetilSyCallback(listener))

    fun getHomeOtherNew(type: Int, listener: (HomeOthersNewBean) -> Unit) =
        httpYs.getHomeOtherNew("?ct=appnew&ac=index_info", type).enqueue(
            getHomeOtherNewCallback(listener)
        )

    fun getHwGameDetail(listener: HwGameContentBean.() -> Unit) =
        httpYs.getHwGameContent("?ct=appfl&ac=index_details_new", SpConsts.uid, SpConsts.gid)
            .enqueue(getHwGameDetailCallback(listener))

    /**
     * Calls loadingStart() without the true argument the account methods pass, and sends a fixed
     * "1" after uid and gid.
     */
    fun gameDetailTop(context: Activity, listener: GameDetail.() -> Unit) {
        context.loadingStart()
        httpYs.getGameDetailTop("?ct=appnew&ac=game_info", SpConsts.uid, SpConsts.gid, "1")
            .enqueue(gameDetailTopCallback(listener))
    }

    fun gameDetailMiddle(listener: GameDetailMiddle.() -> Unit) =
        httpYs.getGameMiddler(
            "?ct=appnew&ac=game_info1",
            SpConsts.uid,
            SpConsts.gid
        ).enqueue(gameDetailMiddleCallback(listener))

    fun unBindPhone(phone: String, code: String, sessionid: String, listener: ResultListener) {
        val stampAs13 = DateUtils.stampAs13
        // Signed like collect with the literal salt. phone, code and sessionid follow the
        // signature, and sub is sent last.
        httpYs.unbindPhone(
            "?ct=app&ac=remove_mobile",
            SpConsts.uid,
            stampAs13,
            md5(SpConsts.uid + stampAs13 + "YOUR_SIGN_SALT"),
            phone,
            code,
            sessionid,
            SpConsts.sub
        ).enqueue(unBindPhoneCallback(listener))
    }

    fun userInfo(listener: ResultListener) {
        val stampAs13 = DateUtils.stampAs13
        httpYs.userInfo(
            "?ct=app&ac=account_info",
            SpConsts.uid,
            stampAs13,
            md5(SpConsts.uid + stampAs13 + "YOUR_SIGN_SALT"),
            SpConsts.sub
        ).enqueue(userInfoCallback(listener))
    }

    fun bindPhoneByApp(
        phone: String,
        code: Int,
        sessionid: String,
        packName: String,
        listener: ResultListener
    ) {
        val stampAs13 = DateUtils.stampAs13
        // These signed calls hash with GlobalKeys.KEY instead of the literal salt used by collect,
        // unBindPhone and userInfo. Each request's signature therefore depends on which salt its
        // method uses. code is also handed to bindPhoneByAppCallback alongside the listener.
        httpYs.bindPhoneByApp(
            "?ct=app&ac=bind_phone",
            SpConsts.uid,
            phone,
            sessionid,
            code,
            stampAs13,
            md5(SpConsts.uid + stampAs13 + GlobalKeys.KEY),
            packName
        ).enqueue(bindPhoneByAppCallback(listener, code))
    }

    fun bindPhoneCodeType(
        phone: String,
        type: String,
        packageName: String,
        listener: ResultListener
    ) {
        val stampAs13 = DateUtils.stampAs13
        // type is a String here, unlike the Int type in getRegCode; the hash uses GlobalKeys.KEY.
        httpYs.bindPhoneCodeType(
            "?ct=app&ac=bind_code",
            SpConsts.uid,
            phone,
            type,
            stampAs13,
            md5(SpConsts.uid + stampAs13 + GlobalKeys.KEY),
            packageName
        ).enqueue(bindPhoneCodeTypeCallback(listener))
    }

    fun safetyByApp(packName: String, listener: ResultListener) {
        val stampAs13 = DateUtils.stampAs13
        // Only uid, timestamp, signature and package name are sent.
        httpYs.safetyByApp(
            "?ct=app&ac=anquan",
            SpConsts.uid,
            stampAs13,
            md5(SpConsts.uid + stampAs13 + GlobalKeys.KEY),
            packName
        ).enqueue(safetyByAppCallback(listener))
    }

    /**
     * Sends the phone and package name with sub. The result reaches the listener as an SmsResult.
     */
    fun codePhoneLogByApp(phone: String, packageName: String, listener: (SmsResult) -> Unit) =
        httpYsV3.codePhoneLogByApp(
            "?ct=app&ac=mobile_code",
            phone,
            packageName,
            SpConsts.sub
        ).enqueue(codePhoneLogByAppCallback(listener))

    /**
     * The listener takes no argument, so callers learn only that it was invoked. The arguments are
     * forwarded in declaration order, with SpConsts.sub inserted before appname.
     */
    fun phoneLoginByApp(
        phone: String,
        pwd: String,
        sessionid: String,
        codeP: String,
        invite: String,
        appname: String,
        listener: () -> Unit
    ) = httpYsV3.phoneLoginByApp(
        "?ct=app&ac=phone_login",
        phone,
        pwd,
        sessionid,
        codeP,
        invite,
        SpConsts.sub,
        appname
    ).enqueue(phoneLoginByAppCallback(listener))

    /**
     * All six strings are sent exactly as given; nothing is read from SpConsts.
     */
    fun uploadPackName(
        uname: String,
        pwd: String,
        channer: String,
        appname: String,
        uid: String,
        androidid: String,
        listener: (CodeCM) -> Unit
    ) = httpYs.uploadPackName(
        "?ct=appnew&ac=app_channer",
        uname,
        pwd,
        channer,
        appname,
        uid,
        androidid
    ).enqueue(uploadPackNameCallback(listener))

    fun registerByAppName(
        uname: String,
        pwd: String,
        appname: String,
        listener: (Code<String>) -> Unit,
    ) {
        // The timestamp is sent as a string. The signature comes from httpSign over the username
        // and password rather than from the uid-based md5 used elsewhere.
        val time = DateUtils.stampAs13.toString()
        val httpSign = httpSign(uname, pwd)
        httpYsV3.registerByAppName(
            "?ct=app&ac=username_reg",
            uname,
            pwd,
            time,
            httpSign,
            "",
            SpConsts.sub,
            appname
        )
            .enqueue(registerByAppNameCallback(listener))
    }

    /**
     * Only the stored uid plus the caller's channer and appname identify the account to cancel.
     */
    fun accountCancle(channer: String, appname: String, listener: (CodeCM) -> Unit) =
        httpYs.accountCancle("?ct=app&ac=user_cancel", SpConsts.uid, channer, appname)
            .enqueue(accountCancleCallback(listener))

    fun getCity(listener: (TestBean) -> Unit) =
        httpYs.getCity("?ct=changer&ac=city_name").enqueue(getCityCallback(listener))

    fun changePassword(
        oldPassword: String,
        password: String,
        rePassword: String,
        listener: ResultListener
    ) {
        // All three password values are sent as given; whether password and rePassword agree is
        // not checked here.
        val stampAs13 = DateUtils.stampAs13
        httpYs.changePassword(
            "?ct=app&ac=edit_passwd",
            SpConsts.uid,
            oldPassword,
            password,
            rePassword,
            stampAs13,
            md5(SpConsts.uid + stampAs13 + GlobalKeys.KEY),
            SpConsts.sub
        ).enqueue(changePasswordCallback(listener))
    }

    fun zswhChangeUserInfo(context: Activity, value: String, listener: ResultListener) {
        val stampAs13 = DateUtils.stampAs13
        val sign = md5(SpConsts.uid + stampAs13 + "YOUR_SIGN_SALT")
        // Identity verification may only be submitted once every 30 seconds
        if (context is VerifyActivity) {
            // Example: after a submission at t = 0, a VerifyActivity call at t = 20000 ms gives
            // 20000 < 30000. It toasts the retry message and returns without touching idcardAuth.
            // A call at t = 31000 passes.
            if (System.currentTimeMillis() - SpConsts.idcardAuth < 30 * 1000) {
                toast("请在30秒钟后重试")
                return
            }
        }
        // The time is recorded for callers from any activity, and before the request is enqueued.
        // A call from another screen, or a request that later fails, still starts the 30-second
        // window for VerifyActivity.
        SpConsts.idcardAuth = System.currentTimeMillis()
        // value passes through aesEcb before sending, and the passed activity's package name is
        // sent as the last value.
        httpYs.zswhChangeUserInfo(
            "?ct=app&ac=re_info_zswh",
            SpConsts.uid,
            stampAs13,
            sign,
            aesEcb(value),
            context.packageName
        ).enqueue(zswhChangeUserInfoCallback(listener))
    }

    /**
     * cards and numbers are forwarded with the stored uid.
     */
    fun unbindUserCard(cards: String, numbers: String, listener: (CodeCM) -> Unit) =
        httpYs.unbindCard("?ct=app&ac=unbind_idcard", SpConsts.uid, cards, numbers)
            .enqueue(unbindUserCardCallback(listener))

    /**
     * The listener receives the whole Code<UserCardBean> wrapper, not just the card.
     */
    fun getUserCard(listener: (Code<UserCardBean>) -> Unit) =
        httpYs.getUserCard("?ct=app&ac=get_idcard", SpConsts.uid)
            .enqueue(getUserCardCallback(listener))

    /**
     * Builds a new HttpUrlApi proxy from createXbyx on each call instead of reusing httpXbyx. It
     * calls getServiceInfo without the "api/on_kefu" argument that getDragQQInfo passes.
     */
    fun getServiceInfo(listener: ServiceInfoBean.() -> Unit) {
        RetrofitServiceManager.getInstance().createXbyx(HttpUrlApi::class.java).getServiceInfo()
            .enqueue(getServiceInfoCallback(listener))
    }

    /**
     * httpRequestYs and httpRequestYsCom have identical bodies. Each returns a new proxy from
     * createYs on every call, separate from the cached httpYs.
     */
    fun httpRequestYs(): HttpUrlApi = RetrofitServiceManager.getInstance().createYs(HttpUrlApi::class.java)

    fun httpRequestYsCom(): HttpUrlApi = RetrofitServiceManager.getInstance().createYs(HttpUrlApi::class.java)


}
