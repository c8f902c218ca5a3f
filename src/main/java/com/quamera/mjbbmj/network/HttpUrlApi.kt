/*
 * Declares the Retrofit service for the app's server endpoints; each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. Every method takes its path
 * through @Url, which Retrofit resolves against the base URL, so callers choose the endpoint at
 * each call. @Query values go into the query string under the annotation's name, not the Kotlin
 * parameter name, and @Field values go into a form body, which needs @FormUrlEncoded. Responses
 * are parsed into bean types, 27 of the 43 methods wrapping them in Code.
 */
package com.quamera.mjbbmj.network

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
import com.quamera.mjbbmj.network.bean.UserCenterBean
import com.quamera.mjbbmj.network.bean.UserInfo
import com.quamera.mjbbmj.util.SpConsts

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 全局 api
 */
interface HttpUrlApi {
    /**
     * A full URL here replaces the base URL entirely; a relative one is appended to it.
     */
    @GET
    fun getCity(@Url url: String): Call<TestBean>

    /**
     * Only passwd travels in the form body; every other argument stays in the query string.
     */
    @FormUrlEncoded
    @POST
    fun uploadPackName(
        @Url url: String,
        @Query("user_name") user_name: String,
        @Field("passwd") passwd: String,
        @Query("channer") channer: String,
        @Query("appname") appname: String,
        @Query("uid") uid: String,
        @Query("androidid") androidid: String?
    ): Call<CodeCM>

    @GET
    fun checkOpen(
        @Url url: String,
        @Query("city") city: String,
        @Query("channel") channel: String
    ): Call<TestBean>

    @GET
    fun getUserCard(
        @Url url: String,
        @Query("uid") uid: String
    ): Call<Code<UserCardBean>>

    /**
     * The Void response type means the body is discarded; callers can only inspect the status.
     */
    @GET
    fun upOaid(
        @Url url: String,
        @Query("userId") userId: String,
        @Query("cvType") cvType: String,
        @Query("cvTime") cvTime: Long,
        @Query("pkgName") pkgName: String,
        @Query("srcId") srcId: String,
        @Query("srcType") srcType: String,
        @Query("userIdType") userIdType: String
    ): Call<Void>

    @GET
    fun accountCancle(
        @Url url: String,
        @Query("user_id") user_id: String,
        @Query("channer") channer: String,
        @Query("appname") appname: String
    ): Call<CodeCM>

    /**
     * The default path is relative, so it resolves under the base URL; pass url to override it.
     */
    @GET
    fun getServiceInfo(@Url url: String = "api/kefu"): Call<Code<ServiceInfoBean>>

    @FormUrlEncoded
    @POST
    fun loginByAppName(
        @Url url: String,
        @Query("user_name") user_name: String,
        @Field("passwd") passwd: String,
        @Query("t") t: String,
        @Query("sign") sign: String,
        @Query("appname") appname: String = "bradeza.yiyuanshouyou.yyshouyoufl"
    ): Call<Code<String>>


    /**
     * Unlike loginByAppName, appname has no default here and must be supplied.
     */
    @FormUrlEncoded
    @POST
    fun registerByAppName(
        @Url url: String,
        @Query("user_name") user_name: String,
        @Field("passwd") passwd: String,
        @Query("t") t: String,
        @Query("sign") sign: String,
        @Query("invite") invite: String,
        @Query("member_id") member_id: String,
        @Query("appname") appname: String
    ): Call<Code<String>>


    /**
     * Pairs with codePhoneLogByApp, whose SmsResult supplies the code and session values this call
     * expects.
     */
    @FormUrlEncoded
    @POST
    fun phoneLoginByApp(
        @Url url: String,
        @Query("phone") phone: String,
        @Field("passwd") passwd: String,
        @Query("sessionid") sessionid: String,
        @Query("code") code: String,
        @Query("invite") invite: String,
        @Query("member_id") member_id: String,
        @Query("appname") appname: String
    ): Call<Code<String>>


    @GET
    fun codePhoneLogByApp(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("appname") appname: String,
        @Query("member_id") member_id: String
    ): Call<Code<SmsResult>>


    @GET
    fun getHomeOtherNew(
        @Url url: String,
        @Query("type") type: Int
    ): Call<Code<HomeOthersNewBean>>

    @GET
    fun getHomeRecom(@Url url: String): Call<Code<HomeBeans>>

    /**
     * The default url is query-only, so it resolves against the base URL path. Kotlin evaluates
     * SpConsts.uid at each call, so the current uid is sent rather than one captured earlier.
     */
    @GET
    fun getUserInfo(
        @Url url: String = "?ct=appnew&ac=account",
        @Query("uid") uid: String = SpConsts.uid,
        @Query("appname") appname: String = "bradeza.yiyuanshouyou.yyshouyoufl",
        @Query("type") type: String = "3"
    ): Call<Code<UserCenterBean>>

    @GET
    fun getRegCode(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("type") type: Int,
        @Query("member_id") member_id: String
    ): Call<Code<String>>

    @GET
    fun getGameAccount(
        @Url url: String,
        @Query("user_id") user_id: String,
        @Query("game_id") game_id: String
    ): Call<GameAccountBean>

    /**
     * The Kotlin parameter is id but it is sent as game_id.
     */
    @GET
    fun getGameAllGift(
        @Url url: String,
        @Query("game_id") id: String
    ): Call<Code<AllGiftBean>>


    @GET
    fun getGameGiftList(
        @Url url: String,
        @Query("user_id") user_id: String
    ): Call<AccountListBean>

    @GET
    fun getHwGameContent(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Call<Code<HwGameContentBean>>


    @GET
    fun getGameMiddler(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Call<Code<GameDetailMiddle>>


    @GET
    fun getGiveThumbs(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Call<Codes3>

    /**
     * The same as getGiveThumbs plus a dos query value, sharing the Codes3 result.
     */
    @GET
    fun getGiveThumbsTwo(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("dos") dos: String
    ): Call<Codes3>

    @GET
    fun getUserToUserAppraise(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("content") content: String,
        @Query("zid") zid: String,
        @Query("huifu_id") huifu_id: String
    ): Call<Codes3>

    @GET
    fun getGameDetailTop(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("member_id") member_id: String
    ): Call<Code<GameDetail>>

    /**
     * p is the page number sent with each request; sort and uid pass through unchanged.
     */
    @GET
    fun getGameAppraise(
        @Url url: String,
        @Query("id") id: String,
        @Query("p") p: Int,
        @Query("sort") sort: Int,
        @Query("uid") uid: String
    ): Call<AppraiseBean>


    @GET
    fun getGameAccountNew(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("gid") gid: String,
        @Query("type") type: String
    ): Call<GameAccountBean>


    @GET
    fun getGameAppraiseAll(
        @Url url: String,
        @Query("id") id: String,
        @Query("p") p: Int,
        @Query("gid") gid: String,
        @Query("uid") uid: String
    ): Call<AppraiseAllBean>


    @GET
    fun getGameDetailSy(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("type") type: String
    ): Call<Code<BtGameBean>>

    /**
     * Sent as user_id although the parameter is named uid.
     */
    @GET
    fun getGameAccountListNew(
        @Url url: String,
        @Query("user_id") uid: String
    ): Call<Code<AccountListNewBean>>

    @GET
    fun launch(
        @Url url: String,
        @Query("member_id") member_id: String,
        @Query("id") id: String
    ): Call<Code<Launch>>


    /**
     * This and the later signed calls send a t timestamp, named time in Kotlin, with a sign value;
     * both are computed by the caller and passed straight through.
     */
    @GET
    fun safetyByApp(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("appname") appname: String
    ): Call<Code<Safety>>

    /**
     * code is an Int here, so it is sent as a decimal number, unlike the String code in
     * unbindPhone.
     */
    @GET
    fun bindPhoneByApp(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("phone") phone: String,
        @Query("sessionid") sessionid: String,
        @Query("code") code: Int,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("appname") appname: String
    ): Call<Code<String>>


    @GET
    fun bindPhoneCodeType(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("phone") phone: String,
        @Query("type") type: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("appname") appname: String
    ): Call<Code<String>>

    @GET
    fun unbindPhone(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("sessionid") sessionid: String,
        @Query("member_id") member_id: String
    ): Call<Code<String>>

    /**
     * The three password values go into the form body; uid, t, sign and member_id stay in the
     * query string.
     */
    @FormUrlEncoded
    @POST
    fun changePassword(
        @Url url: String,
        @Query("uid") uid: String,
        @Field("oldpasswd") oldpasswd: String,
        @Field("passwd") password: String,
        @Field("repasswd") repasswd: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String
    ): Call<Code<String>>

    @GET
    fun unbindCard(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("name") name: String,
        @Query("idcard") idcard: String
    ): Call<CodeCM>

    @GET
    fun userInfo(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String
    ): Call<Code<UserInfo>>


    /**
     * gid is sent under the key id; collectCancel takes the same set of keys.
     */
    @GET
    fun collect(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") gid: String,
        @Query("type") type: Int,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String
    ): Call<Code<String>>

    @GET
    fun collectCancel(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("type") type: Int,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String
    ): Call<Code<String>>


    @GET
    fun gameGift(
        @Url url: String,
        @Query("gid") gid: String
    ): Call<Code<GameGift>>


    /**
     * Returns Codes rather than Code, a distinct wrapper type for the search results.
     */
    @GET
    fun search(
        @Url url: String,
        @Query("keyword") keyword: String,
        @Query("member_id") member_id: String
    ): Call<Codes<GameHome>>

    @POST
    fun uploadAppraise(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("content") content: String,
        @Query("pingfen") pingfen: String
    ): Call<Codes3>


    /**
     * The sign argument is passed as given; this interface computes nothing itself.
     */
    @GET
    fun zswhChangeUserInfo(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("value") value: String,
        @Query("appname") appname: String
    ): Call<Code<String>>

}
