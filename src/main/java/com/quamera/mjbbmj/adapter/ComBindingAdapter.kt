/*
 * Generic list adapter that fills each row purely through data binding.
 */
package com.quamera.mjbbmj.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Binds each item into layout variable brInt. */
class ComBindingAdapter<T, V : ViewDataBinding>(layoutResId: Int, beans: MutableList<T>, private val brInt: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, beans) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // bind gives null for a layout without binding, and the row is then left unfilled.
        val dataBinding: V? = DataBindingUtil.bind(holder.itemView)
        dataBinding?.setVariable(brInt, item)
        // Applied at once so that a recycled row shows the new item immediately.
        dataBinding?.executePendingBindings()
    }
}
