/*
 * Binds game rows for a list that supports the library's load-more module. Each bind sets the
 * GameHome on the binding and fills a horizontal tag list from item.biaoqian. It also shortens the
 * name, shows a random popularity figure and shows or hides the discount badge. A click hands the
 * game id to the detail screen through SpConsts.
 */
package com.quamera.mjbbmj.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.activity.GameDetailZkwActivity
import com.quamera.mjbbmj.databinding.ItemGameBorderBinding
import com.quamera.mjbbmj.network.bean.GameHome
import com.quamera.mjbbmj.util.SpConsts
import java.util.Random
import org.jetbrains.anko.startActivity

class GameListBorderAdapter(layoutResId: Int, beans: ArrayList<GameHome>, val libaoType:Boolean=false) :
    BaseQuickAdapter<GameHome, BaseDataBindingHolder<ItemGameBorderBinding>>(
        layoutResId, beans
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGameBorderBinding>, item: GameHome) {
        val binding = holder.dataBinding
        binding?.let {
            it.data = item
            // Every bind creates a new layout manager and tag adapter, so a recycled row never
            // keeps the previous game's tags.
            it.bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.bq.adapter = BqBorderAdapter(R.layout.bq_item, item.biaoqian)

            // The name is cut before the first full-width "（", or if there is none, before the
            // first "-". "Foo（Bar）" and "Foo-Bar" both show "Foo", and a mark at index 0 gives an
            // empty name.
            if (item.name.indexOf("（") != -1 || item.name.indexOf("-") != -1) {
                if (item.name.indexOf("（") != -1) {
                    val i = item.name.indexOf("（")
                    holder.setText(R.id.tvGameName, item.name.substring(0, i))
                } else if (item.name.indexOf("-") != -1) {
                    val i = item.name.indexOf("-")
                    holder.setText(R.id.tvGameName, item.name.substring(0, i))
                }
            } else {
                holder.setText(R.id.tvGameName, item.name)
            }
            // The value falls in [5, 9.9), so it always has one digit before the point. For
            // example 7.3456 is cut to "7.3" and shown as "7.3W人气", and the figure changes on
            // every rebind.
            val r = (5 + Random().nextFloat() * (4.9)).toString()
            val s = r.substring(0, 3)
            holder.setText(R.id.tvyiling, "${s}W人气")

            holder.itemView.setOnClickListener {
                // The detail screen is started with no extras, so the selected gid reaches it only
                // through SpConsts.
                SpConsts.gid = item.gid
                context.startActivity<GameDetailZkwActivity>()
            }
            // A "10折" value or an empty string hides the badge; any other value is shown as its
            // text.
            if (item.zhekou == "10折" || item.zhekou.isEmpty()) {
                it.btDiscount.visibility = View.GONE
            } else {
                it.btDiscount.visibility = View.VISIBLE
                it.btDiscount.text = item.zhekou
            }
        }
    }
}
