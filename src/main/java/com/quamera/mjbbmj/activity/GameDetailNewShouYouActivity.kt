/*
 * Shows a game's detail screen. It loads the game record over the network, then fills in text, a
 * video or cover image, a horizontal screenshot strip, a comment fragment and a favourite toggle.
 * onCreate wires the two toggle tabs and calls initData. The initData callback stores the response
 * in beans, btImg and btGame before calling initView, which in turn calls initRv, so neither may
 * run earlier. Favourite state is kept in shoucangType and shoucangTypeId, which the
 * gameDetailMiddle, collect and cancel callbacks all update.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import android.text.Html
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.dialog.showAccountDialog
import com.quamera.mjbbmj.dialog.showTenMinDialog
import com.quamera.mjbbmj.fragment.GameDetailCommentFragment
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.BtGame
import com.quamera.mjbbmj.network.bean.BtGameBean
import com.quamera.mjbbmj.network.bean.BtImg
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.checkLogin
import com.quamera.mjbbmj.util.dip2px
import com.quamera.mjbbmj.util.loadImage
import com.quamera.mjbbmj.util.startLogin
import com.quamera.mjbbmj.util.toast
import kotlinx.android.synthetic.main.activity_game_new_detail_shouyou.*
import org.jetbrains.anko.startActivity

class GameDetailNewShouYouActivity : BaseActivity(),ResultListener {
    val context=this
    /**
     * A value of "1" means the game is favourited; any other value, including the initial empty
     * string, takes the collect branch on the next tap.
     */
    var shoucangType=""
    /**
     * Id passed to collectCancel; it is cleared after a successful cancel and refilled only from
     * gameDetailMiddle.
     */
    var shoucangTypeId=""
    var gameId=""
    /**
     * Assigned only in the initData callback, so reading it, btImg or btGame before that callback
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var beans :BtGameBean
    lateinit var btImg :ArrayList<BtImg>
    lateinit var btGame :ArrayList<BtGame>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_game_new_detail_shouyou)


        // The two tabs are exclusive: each highlights itself with the rounded background and
        // clears the other's, and only xuanchuant shows gameimgRv.
        xuanchuant.setOnClickListener {
            gameimgRv.visibility=View.VISIBLE
            xuanchuanp.setBackgroundResource(0)
            xuanchuant.setBackgroundResource(R.drawable.all_round_radius)
        }

        xuanchuanp.setOnClickListener {
            xuanchuant.setBackgroundResource(0)
            xuanchuanp.setBackgroundResource(R.drawable.all_round_radius)
            gameimgRv.visibility=View.GONE
        }
        initData()
    }

    private fun initData() {
        context.getApplicationMetaValue("UMENG_CHANNEL")
        // The callback runs with the BtGameBean as receiver, so this here is the response; the
        // lists are cached before initView reads them.
        HttpUtil.getGameDetilSy("1") {
            beans=this
            btImg=beans.imgs
            btGame=beans.game

            initView()
        }
    }

    private fun initView() {
        gameId=beans.id
        val collectFalseIcon = resources.getDrawable(R.drawable.game_xq_collect_false)
        val collectTrueIcon = resources.getDrawable(R.drawable.game_xq_collect_true)
        // setCompoundDrawables draws using each drawable's own bounds, so both icons are sized to
        // 20dp square here before use.
        collectFalseIcon.setBounds(0, 0, dip2px(this,20f),dip2px(this,20f))
        collectTrueIcon.setBounds(0, 0, dip2px(this,20f),dip2px(this,20f))

        // Starts in the not-favourited look until the gameDetailMiddle response below sets the
        // real state.
        tvAddDiscuss.setCompoundDrawables(null,collectFalseIcon,null,null)

        var fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = GameDetailCommentFragment()
        fragmentTransaction.add(R.id.app_fl, fragment)
        fragmentTransaction.show(fragment)
        // The commit happens inside a network callback, which may arrive after the activity state
        // is saved; commitAllowingStateLoss avoids the exception a plain commit would throw then.
        fragmentTransaction.commitAllowingStateLoss()

        tvCollect?.setOnClickListener {
            // The toggle acts only when startLogin returns true.
            if (startLogin(this)) {
                if (shoucangType == "1") {
                    HttpUtil.collectCancel(shoucangTypeId, 0, object : ResultListener {
                        override fun error(error: String) {
                            Toast.makeText(this@GameDetailNewShouYouActivity, error, Toast.LENGTH_SHORT).show()
                        }

                        override fun success() {
                            tvAddDiscuss?.setCompoundDrawables(null, collectFalseIcon, null, null)
                            tvAddDiscuss.text = "收藏"
                            // Resetting both fields makes the next tap take the collect branch.
                            shoucangType = "0"
                            shoucangTypeId = ""
                        }
                    })
                } else {
                    // Favouriting sends SpConsts.gid as the game id rather than gameId.
                    HttpUtil.collect(SpConsts.gid, 0, object : ResultListener {
                        override fun error(error: String) {
                            Toast.makeText(this@GameDetailNewShouYouActivity, error, Toast.LENGTH_SHORT).show()
                        }

                        override fun success() {
                            tvAddDiscuss?.setCompoundDrawables(null, collectTrueIcon, null, null)
                            tvAddDiscuss.text = "已收藏"
                            // collect gives no favourite id back, so the middle data is fetched
                            // again to get the shoucang_id a later cancel needs.
                            HttpUtil.gameDetailMiddle {
                                shoucangType = shoucang.toString()
                                shoucangTypeId = shoucang_id
                            }
                        }
                    });
                }
            }
        }


        // A viewtype of "2" plays a video with the cover image as its poster; any other value
        // shows only the static cover in gameImg.
        if(beans.video.viewtype.equals("2")){
            jzvideo.setUp(beans.video.video, "", 0)
            gameImg.visibility=View.GONE
            jzvideo.visibility=View.VISIBLE
            // Simulating a tap on the start button begins playback without user action.
            jzvideo.startButton.performClick()

            Glide.with(context).asDrawable().load(beans.video.image).into(jzvideo.posterImageView)
        }else{
            gameImg.visibility=View.VISIBLE
            gameImg.loadImage(beans.video.image)
            jzvideo.visibility=View.GONE
        }


        biaoqian.text=beans.biaoqian
        gamename.text=beans.name
        mytitleView.text=beans.name


        // Favourite state comes from a separate request; the icons are rebuilt and sized inside
        // the lambda, shadowing the outer ones.
        HttpUtil.gameDetailMiddle {
            shoucangType=shoucang.toString()
            shoucangTypeId=shoucang_id
            //        根据是否收藏切换样式
            val collectFalseIcon = resources.getDrawable(R.drawable.game_xq_collect_false)
            val collectTrueIcon = resources.getDrawable(R.drawable.game_xq_collect_true)
            collectFalseIcon.setBounds(0, 0, dip2px(this@GameDetailNewShouYouActivity,20f),dip2px(this@GameDetailNewShouYouActivity,20f))
            collectTrueIcon.setBounds(0, 0, dip2px(this@GameDetailNewShouYouActivity,20f),dip2px(this@GameDetailNewShouYouActivity,20f))
            if (shoucangType == "1"){
                tvAddDiscuss?.setCompoundDrawables(null,collectTrueIcon,null,null)
                tvAddDiscuss.text="已收藏"
            }else{
                tvAddDiscuss?.setCompoundDrawables(null,collectFalseIcon,null,null)
                tvAddDiscuss.text="收藏"
            }
        }






        adminname.text=beans.client
        gametype.text=beans.types
        gameserver.text=beans.server
        liucheng.text="1、点击免费领号；\n" +
                "2、成功后，你将直接获得拥有该商品信息的账号密码，账号为无绑定资料的新注册账号，可自行绑定信息；\n" +
                "3、可在个人中心或消息界面查看账号信息；\n" +
                "4、领号后24小时内未进行游戏登录，账号将进行回收，提供给其他用户；\n" +
                "5、根据国家相关法律规定，未成年人不能参与虚拟物品交易；"
        // fuli_info holds markup and is rendered through Html.fromHtml instead of shown as raw
        // text.
        fuli_info.text=Html.fromHtml(beans.fuli_info)
        type_name.text=beans.type_name
        initRv()

        //在线客服
        kefu.setOnClickListener {
            startActivity<ContactServiceActivity>()
        }
        kfll.setOnClickListener {
            startActivity<ContactServiceActivity>()
        }

        //立即领取
        linghao.setOnClickListener {
            // Users who are not logged in are sent to LoginActivity instead of claiming.
            if(!checkLogin()){
                startActivity<LoginActivity>()
            }else{
                //领取之前获取账号，判断情况
                HttpUtil.getGameAccount(this) {
                    // Codes 3 and 4 both show the ten-minute dialog with the server message. Code
                    // 1 shows the account name, password and message. Code 2 opens verification,
                    // and any other code is shown as a toast.
                    when (code) {
                        2 -> {//去实名界面
                            startActivity<VerifyActivity>()
                        }
                        3 -> {
                            showTenMinDialog(this@GameDetailNewShouYouActivity, message)
                        }
                        1 -> {//领号成功，弹窗
                            showAccountDialog(this@GameDetailNewShouYouActivity, data.uname, data.pwd, data.msg, data.game)

                        }
                        4 -> {
                            showTenMinDialog(this@GameDetailNewShouYouActivity, message)
                        }
                        else -> {
                            toast(message)
                        }
                    }
                }
            }
        }
    }

    private fun initRv() {
        // Screenshots scroll horizontally in normal order.
        gameimgRv.layoutManager= LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        val gameImgAdapter=GameDetailSyAdapter(R.layout.item_game_detail_sy_item,btImg)
        gameimgRv.adapter=gameImgAdapter
    }


    /**
     * Returns the named manifest metadata value, or "" when the package lookup fails or there is
     * no metadata bundle. A missing key gives null, which toString turns into the text "null".
     */
    private fun getApplicationMetaValue(name: String): String {
        var resultData: String = ""
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA)
            if (applicationInfo.metaData != null) {
                resultData = applicationInfo.metaData.getString(name).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            resultData = ""
        }

        return resultData
    }

    /**
     * Binds each BtImg by loading its imageurl into the item's R.id.image view through Glide,
     * using the adapter's own context.
     */
    class GameDetailSyAdapter(layoutResId:Int, beans : ArrayList<BtImg>) : BaseQuickAdapter<BtImg,BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: BtImg) {
            Glide.with(context).load(item.imageurl).into(holder.getView<ImageView>(R.id.image))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        linghao.text=""
        // Releases every Jzvd player so video playback stops once the screen is destroyed.
        Jzvd.releaseAllVideos()
    }
}
