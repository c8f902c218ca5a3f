/*
 * Shows one article and its comments. onCreate wires the list, then sends the detail and comment
 * requests, whose callbacks fill the views. The collected flag and the collect label are the only
 * mutable state, and setCollected keeps them in step; it is called from both the detail callback
 * and the toggle responses.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.network.bean.ComCommentBean
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.loadImage
import com.quamera.mjbbmj.util.startLogin

/** One article (extra "aid"): text, picture, comments and a login-gated collect toggle. */
class ArtDetailActivity : BaseActivity() {
    private var aid = 0
    private var collected = false
    private lateinit var collect: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_art_detail)
        // A missing extra gives 0, and every request below is still sent with that id.
        aid = intent.getIntExtra("aid", 0)
        collect = findViewById<TextView>(R.id.art_collect)!!
        val coms = findViewById<RecyclerView>(R.id.art_coms)!!
        val adapter = ComAdapter()
        coms.layoutManager = LinearLayoutManager(this)
        coms.adapter = adapter

        HttpUtil.getArtDetail(aid) {
            val art = it.data
            findViewById<TextView>(R.id.art_title)!!.text = art.rTitleMain
            findViewById<TextView>(R.id.art_content)!!.text = art.rTitleS
            val img = findViewById<ImageView>(R.id.art_img)!!
            // An empty image string hides the view, but loadImage is called either way.
            img.visibility = if (art.rTitleImg.isEmpty()) View.GONE else View.VISIBLE
            img.loadImage(art.rTitleImg)
            setCollected(art.is_shoucang == 1)
        }
        HttpUtil.getArtComs(aid) { adapter.setList(it) }

        collect.setOnClickListener {
            // When startLogin returns false, the click does nothing further.
            if (!startLogin(this)) return@setOnClickListener
            // The request chosen follows the local flag. The flag and label change only when the
            // response code is 1, so a failed call leaves both as they were.
            if (collected) {
                HttpUtil.cancelArtCollect(aid) { if (it.code == 1) setCollected(false) }
            } else {
                HttpUtil.addArtCollect(aid) { if (it.code == 1) setCollected(true) }
            }
        }
    }

    private fun setCollected(c: Boolean) {
        collected = c
        collect.text = if (c) "已收藏" else "收藏"
    }

    class ComAdapter : BaseQuickAdapter<ComCommentBean, BaseViewHolder>(R.layout.item_art_com) {
        override fun convert(holder: BaseViewHolder, item: ComCommentBean) {
            holder.setText(R.id.com_user, item.user_name).setText(R.id.com_content, item.content)
        }
    }
}
