/*
 * Shows a game's detail screen by requesting its header, media, tags and collection state through
 * HttpUtil and filling the layout from each callback, with a comment fragment hosted below.
 * Collection is a toggle held in shoucangType and shoucangTypeId. initData seeds them from
 * gameDetailMiddle, and the tvCollect handler reads them to choose between collect and
 * collectCancel, then updates them on success. A horizontal image strip uses the nested adapter,
 * and the lifecycle overrides pause, resume and release the shared video player. onCreate must
 * inflate the layout before initViewNew and initData, because both touch the synthetic views.
 */
package com.quamera.mjbbmj.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.fragment.GameDetailCommentFragment
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.BtGameBean
import com.quamera.mjbbmj.network.bean.BtImg
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.JzvdStdVolume
import com.quamera.mjbbmj.util.NoDoubleClickListener
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.dip2px
import com.quamera.mjbbmj.util.startLogin
import com.quamera.mjbbmj.util.checkLogin
import com.quamera.mjbbmj.util.toast

import kotlinx.android.synthetic.main.activity_game_detail.*

import org.jetbrains.anko.startActivity

class GameDetailActivity : BaseActivity() {

    lateinit var beans: BtGameBean

    var state = false

    /**
     * Alias for the activity, used where a Context is needed inside callbacks, such as for the
     * layout manager and dip2px.
     */
    val context = this

    var gameId = ""

    var gameImage = ""

    var gameNameDown = ""

    var gameIconDown=""

    /**
     * "1" marks the game as collected. Any other value, including the empty start value before
     * gameDetailMiddle answers, sends a tap down the collect branch.
     */
    var shoucangType = ""

    /**
     * Id of the collection record. collectCancel needs it, so it only holds a usable value while
     * shoucangType is "1".
     */
    var shoucangTypeId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail)
        initViewNew()
        initData()
    }


    private fun initViewNew() {
        getfulihao.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (!checkLogin()) {
                    startActivity<LoginActivity>()
                } else {
                    // Routes on the returned code: 1 reopens MainActivity with goKf set and closes
                    // this screen, 2 opens verification, 4 does nothing, and any other code shows
                    // the server message.
                    HttpUtil.getHwGameAccount(this@GameDetailActivity, packageName) {
                        when (code) {
                            1 -> {
                                val intent = Intent(this@GameDetailActivity, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("goKf", true)
                                startActivity(intent)
                                finish()
                            }
                            4 -> {
                            }
                            2 -> {
                                startActivity<VerifyActivity>()
                            }
                            else -> toast(message)
                        }
                    }
                }
            }
        })
        bot_kf.setOnClickListener {
            startActivity<MyFuliActivity>("kfText" to "客服")
        }
        // Fills the horizontal image strip from the imgs list on the callback's receiver.
        HttpUtil.getGameDetilSy("1") {
            gameimgRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = GameDetailSyAdapter(R.layout.item_game_detail_sy_item, imgs)
            gameimgRv.adapter = adapter
        }
        val collectFalseIcon = resources.getDrawable(R.drawable.game_xq_collect_false)
        val collectTrueIcon = resources.getDrawable(R.drawable.game_xq_collect_true)
        // Both icons are bounded to a 20dp square because setCompoundDrawables draws nothing for a
        // drawable without bounds.
        collectFalseIcon.setBounds(0, 0, dip2px(context, 20f), dip2px(context, 20f))
        collectTrueIcon.setBounds(0, 0, dip2px(context, 20f), dip2px(context, 20f))
        tvAddDiscuss.setCompoundDrawables(null, collectFalseIcon, null, null)
        // Attaches the comment list into app_fl once per onCreate.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.apply {
            val gameDetailCommentFragment = GameDetailCommentFragment()
            add(R.id.app_fl, gameDetailCommentFragment)
            show(gameDetailCommentFragment)
            commit()
        }

        tvCollect?.setOnClickListener {
            if (startLogin(this)) {
                if (shoucangType == "1") {
                    HttpUtil.collectCancel(shoucangTypeId, 0, object : ResultListener {
                        override fun error(error: String) {
                            Toast.makeText(this@GameDetailActivity, error, Toast.LENGTH_SHORT).show()
                        }

                        // Resets to the uncollected state and clears the record id, so the next
                        // tap collects again.
                        override fun success() {
                            tvAddDiscuss?.setCompoundDrawables(null, collectFalseIcon, null, null)
                            tvAddDiscuss.text = "收藏"
                            shoucangType = "0"
                            shoucangTypeId = ""
                        }
                    })
                } else {
                    HttpUtil.collect(SpConsts.gid, 0, object : ResultListener {
                        override fun error(error: String) {
                            Toast.makeText(this@GameDetailActivity, error, Toast.LENGTH_SHORT).show()
                        }

                        override fun success() {
                            tvAddDiscuss?.setCompoundDrawables(null, collectTrueIcon, null, null)
                            tvAddDiscuss.text = "已收藏"
                            // After a successful collect the new record id is not known locally,
                            // so gameDetailMiddle is queried again to refresh both fields. Until
                            // it answers, a second tap still takes the collect branch.
                            HttpUtil.gameDetailMiddle {
                                shoucangType = shoucang.toString()
                                shoucangTypeId = shoucang_id
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * Issues three requests whose callbacks each write separate views and fields, so the order in
     * which they complete does not matter.
     */
    private fun initData() {
        HttpUtil.gameDetailMiddle {
            shoucangType = shoucang.toString()
            shoucangTypeId = shoucang_id
            val collectFalseIcon = resources.getDrawable(R.drawable.game_xq_collect_false)
            val collectTrueIcon = resources.getDrawable(R.drawable.game_xq_collect_true)
            collectFalseIcon.setBounds(0, 0, dip2px(this@GameDetailActivity, 20f), dip2px(this@GameDetailActivity, 20f))
            collectTrueIcon.setBounds(0, 0, dip2px(this@GameDetailActivity, 20f), dip2px(this@GameDetailActivity, 20f))
            if (shoucangType == "1") {
                tvAddDiscuss?.setCompoundDrawables(null, collectTrueIcon, null, null)
                tvAddDiscuss.text = "已收藏"
            } else {
                tvAddDiscuss?.setCompoundDrawables(null, collectFalseIcon, null, null)
                tvAddDiscuss.text = "收藏"
            }
        }
        HttpUtil.gameDetailTop(this) {
            gameNameDown=name
            gameIconDown=icon
            // Loading with applicationContext keeps the request from being bound to this
            // activity's lifecycle.
            Glide.with(applicationContext).load(icon).into(icon_img)
        }

        HttpUtil.getHwGameDetail {
            gameImage = video.image
            gameId = id
            // Only viewtype "2" shows the player, and clicking its start button begins playback
            // without user input. Any other type hides the player.
            if (video.viewtype.equals("2")) {
                jzvideo.setUp(video.video, "", 0)
                jzvideo.visibility = View.VISIBLE
                jzvideo.startButton.performClick()
            } else {
                jzvideo.visibility = View.GONE
            }
            // Show the name without the part after a full-width bracket or a dash
            if (name.indexOf("（") == -1 && name.indexOf("-") == -1) {
                game_name.text = name
            } else if (name.indexOf("（") != -1) {
                game_name.setText(name.substring(0, name.indexOf("（")))
            } else if (name.indexOf("-") != -1) {
                game_name.setText(name.substring(0, name.indexOf("-")))
            }

            var content = ""
            // Joins up to three tags with "+", so ["a","b"] gives "a+b". An empty list or more
            // than three tags leaves the text empty.
            when(biaoqian.size){
                1->{content = biaoqian[0]}
                2->{content = biaoqian[0]+"+"+biaoqian[1]}
                3-> content = biaoqian[0]+"+"+biaoqian[1]+"+"+biaoqian[2]
            }

            desc.text = content
        }
    }

    /**
     * Binds each BtImg by loading its imageurl into the item's image view.
     */
    class GameDetailSyAdapter(layoutId: Int, beans: ArrayList<BtImg>) :
        BaseQuickAdapter<BtImg, BaseViewHolder>(layoutId, beans) {
        override fun convert(helper: BaseViewHolder, item: BtImg) {
            Glide.with(context).load(item.imageurl).into(helper.getView(R.id.image))
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the playback paused in onPause and keeps fullscreen in portrait.
        JzvdStdVolume.goOnPlayOnResume()
        JzvdStdVolume.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        // Releases all videos before calling goOnPlayOnPause when the screen leaves the
        // foreground.
        JzvdStdVolume.releaseAllVideos()
        JzvdStdVolume.goOnPlayOnPause()
        JzvdStdVolume.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed() {
        // Lets the player handle back first, for example to leave fullscreen. The activity only
        // closes when the player does not consume the press.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

}
