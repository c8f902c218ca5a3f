/*
 * Generic RecyclerView adapter that binds each item to its layout through a data binding variable
 * and adds one trailing load-more row after the data. The row exists only while the list has data.
 * Each time it is bound it either shows a loading text and calls listenerMore so the caller can
 * fetch the next page, or shows a no-more text when canLoad is false.
 */
package com.quamera.mjbbmj.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R

class ComBindingFunLmAdapter<T, V : ViewDataBinding>(
    layoutResId: Int,
    beans: ArrayList<T>,
    private val brInt: Int,
    private val listener: (holder: BaseViewHolder, item: T) -> Unit,
    private val listenerMore: (holder: BaseViewHolder, position: Int) -> Unit
) :
    BaseQuickAdapter<T, BaseViewHolder>(
        layoutResId,
        beans
    ) {
    var isLoading = false

    /**
     * View type id for the trailing load-more row; it has to stay different from every other view
     * type the adapter uses.
     */
    val H_LOAD_MORE_VIEW = 301
    var canLoad = true


    // with data bind
    override fun convert(holder: BaseViewHolder, item: T) {
        if (holder.itemViewType == H_LOAD_MORE_VIEW) {
            return
        }

        // Binds the existing item view, sets the item under the brInt variable and flushes it at
        // once, so listener sees views that are already filled.
        val dataBinding: V? = DataBindingUtil.bind(holder.itemView)
        dataBinding?.setVariable(brInt, item)
        dataBinding?.executePendingBindings()
        listener(holder, item)
    }

    override fun getItemViewType(position: Int): Int {
        // The row after the last data item is the load-more row; position > 0 excludes an empty
        // list. With 3 items, positions 0 to 2 are items and position 3 is load-more.
        if (position > 0 && position == data.size) {
            return H_LOAD_MORE_VIEW
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == H_LOAD_MORE_VIEW) {
            createBaseViewHolder(parent.getItemView(R.layout.rv_hor_loadmore))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemCount(): Int {
        // Adds the extra slot only when there is at least one data item, matching the check in
        // getItemViewType.
        return super.getItemCount() + if (getDefItemCount() > 0) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            H_LOAD_MORE_VIEW -> {
                // listenerMore fires on every bind of this row while canLoad is true, so the
                // caller must guard against repeated requests and clear canLoad when the data runs
                // out.
                if (canLoad) {
                    holder.setText(R.id.loadTxt, "正在加载")
                    listenerMore(holder, position)
                } else {
                    holder.setText(R.id.loadTxt, "没有更多了")
                }
            }
            // these view types are not bound here
            HEADER_VIEW, EMPTY_VIEW, FOOTER_VIEW -> {
            }
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

}
