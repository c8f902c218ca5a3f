/*
 * Shows a list of tag strings, one per row.
 */
package com.quamera.mjbbmj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R

/** A row of tags, one TextView bq_text each. */
class BqBorderAdapter(layoutResId: Int, tags: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, tags.toMutableList()) {

    /**
     * Each row sets only bq_text; toMutableList gives the adapter its own copy of tags.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.bq_text, item)
    }
}
