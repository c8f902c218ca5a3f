package com.quamera.mjbbmj.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.databinding.FragmentGameDetailCommentBinding
import com.quamera.mjbbmj.network.bean.ComCommentBean
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.startLogin
import com.quamera.mjbbmj.util.toast

/** Comments of the game in SpConsts.gid: list, pull to refresh, add a comment, thumbs-up. */
class GameDetailCommentFragment : BaseFragment() {
    private lateinit var binding: FragmentGameDetailCommentBinding
    private val adapter = CommentAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameDetailCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pinglunRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.pinglunRecycler.adapter = adapter
        binding.srlRoots.setOnRefreshListener {
            load()
            it.finishRefresh()
        }
        binding.tvAddDiscuss.setOnClickListener { if (startLogin()) askComment() }
        load()
    }

    private fun load() {
        HttpUtil.gameAppraise(1, 1) {
            if (view == null) return@gameAppraise
            if (it.code == 1) {
                adapter.setList(it.data)
                binding.tv1.text = "评论(${it.data.size})"
            } else {
                toast(it.message)
            }
        }
    }

    private fun askComment() {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setTitle("发表评论")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("发表") { _, _ ->
                val text = input.text.toString().trim()
                if (text.isEmpty()) {
                    toast("请输入评论内容")
                } else {
                    HttpUtil.uploadAppraise(text, "5") {
                        toast(if (it.code == 1) "评论成功" else it.message)
                        if (it.code == 1) load()
                    }
                }
            }
            .show()
    }

    inner class CommentAdapter : BaseQuickAdapter<ComCommentBean, BaseViewHolder>(R.layout.item_game_comment) {
        override fun convert(holder: BaseViewHolder, item: ComCommentBean) {
            holder.setText(R.id.comment_user, item.user_name)
                .setText(R.id.comment_content, item.content)
                .setText(R.id.zan_tv, "${if (item.is_zan == 1) "已赞" else "赞"} ${item.zan}")
            holder.getView<TextView>(R.id.zan_tv).setOnClickListener {
                if (startLogin()) {
                    HttpUtil.getGiveThumbs(item.id) { t ->
                        if (t.code == 1) load() else toast(t.message)
                    }
                }
            }
        }
    }
}
