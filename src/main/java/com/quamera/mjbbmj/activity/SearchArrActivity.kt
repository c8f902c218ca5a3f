/*
 * Runs one search for the extra text and lists the hits. The empty view is shown when there are no
 * hits or the call fails.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.adapter.GameListBorderAdapter
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.GameHome
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.toast

/** Search hits for the extra "text", listed with GameListBorderAdapter. */
class SearchArrActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_arr)
        val rv = findViewById<RecyclerView>(R.id.search_rv)!!
        val empty = findViewById<TextView>(R.id.empty_tv)!!
        rv.layoutManager = LinearLayoutManager(this)
        // Defaults to false and is passed through to each adapter built below.
        val libaoType = intent.getBooleanExtra("libaoType", false)
        // A missing extra means an empty string is searched for.
        HttpUtil.search(intent.getStringExtra("text") ?: "", object : ResultListener {
            override fun success(bean: Any) {
                @Suppress("UNCHECKED_CAST")
                val list = bean as ArrayList<GameHome>
                // A new adapter is set on every result rather than updating the old one.
                empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                rv.adapter = GameListBorderAdapter(R.layout.item_game_border, list, libaoType)
            }

            override fun error(error: String) {
                // Errors show the empty view as well as the toast.
                empty.visibility = View.VISIBLE
                toast(error)
            }
        })
    }
}
