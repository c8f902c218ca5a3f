/*
 * Shows one game's detail screen: a video or cover image, text fields, a screenshot strip, related
 * games, and a button that requests an account. onCreate wires the two tab toggles and calls
 * initData. initData fetches the detail, and its callback stores the bean, the images and the
 * related games before calling initView, so the lateinit fields are read only after that fetch
 * returns. initView fills the views, attaches the pre-draw listener that decides whether the
 * welfare text gets expand and collapse controls, and builds both lists.
 */
package com.quamera.mjbbmj.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.BR
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.adapter.ComBindingAdapter
import com.quamera.mjbbmj.dialog.showAccountDialog
import com.quamera.mjbbmj.dialog.showTenMinDialog
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.BtGame
import com.quamera.mjbbmj.network.bean.BtGameBean
import com.quamera.mjbbmj.network.bean.BtImg
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.checkLogin
import com.quamera.mjbbmj.util.loadImage
import com.quamera.mjbbmj.util.toast
import kotlinx.android.synthetic.main.activity_game_detail_zkw.*
import org.jetbrains.anko.startActivity

class GameDetailZkwActivity : BaseActivity(), ResultListener {
    /**
     * These are assigned only inside the detail request callback, so reading them before it
     * returns throws.
     */
    lateinit var beans: BtGameBean
    lateinit var btImg: ArrayList<BtImg>
    lateinit var btGame: ArrayList<BtGame>
    var shoucangType = ""
    var shoucangTypeId = ""

    var gameId = ""

    /**
     * Holds this activity for the startActivity and Glide calls in initView.
     */
    val context: GameDetailZkwActivity = this

    // Shows the expand/collapse controls once the welfare text exceeds three lines
    val pdl = ViewTreeObserver.OnPreDrawListener {
        // This runs before each draw. Once the laid-out text has more than three lines, it wires
        // the toggles and removes itself; otherwise it keeps checking on later draws. Returning
        // true lets every draw proceed.
        if (fuli_info.lineCount > 3) {
            zhankaitv.visibility = View.VISIBLE
            fuli_info.setOnClickListener {
                // Taps on the text are ignored while it is expanded, so only shouqitv collapses
                // it.
                if (shouqitv.visibility == View.VISIBLE)
                    return@setOnClickListener
                zhankaitv.visibility = View.GONE
                shouqitv.visibility = View.VISIBLE
                fuli_info.maxLines = 200
            }
            shouqitv.setOnClickListener {
                zhankaitv.visibility = View.VISIBLE
                shouqitv.visibility = View.GONE
                fuli_info.maxLines = 3
            }
            clearPreDraw()
        }
        true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail_zkw)
        // Each tab moves the rounded background to itself. The first tab shows the screenshot list
        // and the second hides it.
        xuanchuant.setOnClickListener{
            gameimgRv.visibility=View.VISIBLE
            xuanchuanp.setBackgroundResource(0)
            xuanchuant.setBackgroundResource(R.drawable.all_round_radius)
        }
        xuanchuanp.setOnClickListener{
            xuanchuant.setBackgroundResource(0)
            xuanchuanp.setBackgroundResource(R.drawable.all_round_radius)
            gameimgRv.visibility=View.GONE
        }
        initData()
    }

    private fun initData() {
        getApplicationMetaValue("UMENG_CHANNEL")
        // The lambda receives the fetched bean as its receiver, so imgs and game are its members.
        // initView must come after these assignments.
        HttpUtil.getGameDetilSy("1") {
            beans = this
            btImg = imgs
            btGame = game
            initView()
        }
    }

    private fun clearPreDraw() {
        fuli_info.viewTreeObserver.removeOnPreDrawListener(pdl)
    }

    private fun initView() {
        gameId = beans.id
        lookgame.layoutManager=GridLayoutManager(this,3)
        val adapter=ComBindingAdapter<BtGame, ViewDataBinding>(R.layout.com_item_klyk, btGame, BR.mData)
        lookgame.adapter=adapter
        // Stores the tapped game's id in SpConsts.gid and opens another copy of this activity on
        // top.
        adapter.setOnItemClickListener { adapter, view, i ->
            SpConsts.gid=btGame[i].id
            context.startActivity<GameDetailZkwActivity>()
        }
        // A viewtype of "2" sets up the video, starts playback by clicking the player's start
        // button and loads the image as the poster. Any other value shows only the static image.
        if (beans.video.viewtype.equals("2")) {
            jzvideo.setUp(beans.video.video, "", 0)
            gameImg.visibility = View.GONE
            jzvideo.visibility=View.VISIBLE
            jzvideo.startButton.performClick()
            Glide.with(context).asDrawable().load(beans.video.image).into(jzvideo.posterImageView)
        } else {
            gameImg.visibility = View.VISIBLE
            gameImg.loadImage(beans.video.image)
            jzvideo.visibility=View.GONE
        }

        biaoqian.text = beans.biaoqian
        gamename.text = beans.name
        mytitleView.setText(beans.name)
        adminname.text = beans.client
        gametype.text = beans.types
        gameserver.text = beans.server
        liucheng.text="1、点击免费领号；\n" +
                "2、成功后，你将直接获得拥有该商品信息的账号密码，账号为无绑定资料的新注册账号，可自行绑定信息；\n" +
                "3、可在个人中心或消息界面查看账号信息；\n" +
                "4、领号后24小时内未进行游戏登录，账号将进行回收，提供给其他用户；\n" +
                "5、根据国家相关法律规定，未成年人不能参与虚拟物品交易；"
        // The listener is added before the text is set, so its next pre-draw check sees the line
        // count of the new HTML text.
        fuli_info.viewTreeObserver.addOnPreDrawListener(pdl)
        fuli_info.text = Html.fromHtml(beans.fuli_info)

        type_name.text = beans.type_name

        initRv()
        kefu.setOnClickListener { startActivity<ContactServiceActivity>() }
        linghao.setOnClickListener {
            // Without login, the tap only opens LoginActivity. With login, the response code picks
            // the result: 1 shows the account dialog, 2 opens verification, 3 and 4 show the
            // message dialog, and any other code shows a toast.
            if (checkLogin())
                HttpUtil.getGameAccount(this) {
                    when (code) {
                        1 -> {
                            showAccountDialog(
                                this@GameDetailZkwActivity,
                                data.uname,
                                data.pwd,
                                data.msg,
                                data.game
                            )
                        }
                        2 -> {
                            startActivity<VerifyActivity>()
                        }
                        3 -> {
                            showTenMinDialog(this@GameDetailZkwActivity, message)
                        }
                        4 -> {
                            showTenMinDialog(this@GameDetailZkwActivity, message)
                        }
                        else -> {
                            toast(message)
                        }
                    }
                }
            else
                startActivity<LoginActivity>()
        }
    }

    private fun initRv() {

        gameimgRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val rvAdapter = GameDetailSyAdapter(R.layout.item_game_detail_sy_item, btImg)
        gameimgRv.adapter = rvAdapter

    }


    /**
     * Returns the named manifest metadata value as text. An absent key gives the string "null"
     * through toString, and a NameNotFoundException gives an empty string.
     */
    private fun getApplicationMetaValue(name: String) = try {
        val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        appInfo.metaData.getString(name).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

    override fun onDestroy() {
        super.onDestroy()
        linghao.text = ""
        // Releases every Jzvd player so playback stops when the screen closes.
        Jzvd.releaseAllVideos()
    }

    /**
     * Loads each screenshot URL with Glide into the item's image view, using the adapter's own
     * context.
     */
    class GameDetailSyAdapter(layoutResId: Int, list: ArrayList<BtImg>) :
        BaseQuickAdapter<BtImg, BaseViewHolder>(layoutResId, list) {

        override fun convert(holder: BaseViewHolder, item: BtImg) {
            context.let {
                Glide.with(it).load(item.imageurl).into(holder.getView<ImageView>(R.id.image))
            }
        }
    }


}
