/*
 * Like a binding-only adapter, but each bound row is then passed to a callback for extra work.
 */
package com.quamera.mjbbmj.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Binds each item into layout variable brInt, then hands the row to listener. */
class ComBindingFunAdapter<T, V : ViewDataBinding>(
    layoutResId: Int,
    beans: MutableList<T>,
    private val brInt: Int,
    private val listener: (holder: BaseViewHolder, item: T) -> Unit
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, beans) {

    override fun convert(holder: BaseViewHolder, item: T) {
        val dataBinding: V? = DataBindingUtil.bind(holder.itemView)
        dataBinding?.setVariable(brInt, item)
        dataBinding?.executePendingBindings()
        // Runs after binding, and also when bind returned null, so the listener sees every row.
        listener(holder, item)
    }
}
