/*
 * Shows customer-service contact rows and, for a logged-in user, a list of game accounts. Each
 * time the fragment resumes or is shown again, it checks the login state. If logged in, initData
 * asks HttpUtil for the service info, which fills sib and toggles the QQ and WeChat rows. It then
 * calls CheckBuy, which sets SpConsts.BUYOR before the gift list is fetched and handed to
 * AccountAdapter. The QQ and WeChat click handlers read sib, so they depend on getServiceInfo
 * having answered first.
 */
package com.quamera.mjbbmj.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.activity.MyFuliActivity
import com.quamera.mjbbmj.network.bean.DataList
import com.quamera.mjbbmj.network.bean.ServiceInfoBean
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.NoDoubleClickListener
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.checkLogin
import com.quamera.mjbbmj.util.copy
import com.quamera.mjbbmj.util.getChannelValue
import com.quamera.mjbbmj.util.startLogin
import com.quamera.mjbbmj.util.toast
import kotlinx.android.synthetic.main.fragment_kf.*

class KfHomeFragment : BaseFragment() {

    // Assigned only inside the getGameGiftList callback; initView reads it, so initView must run
    // after that assignment.
    lateinit var dataList: ArrayList<DataList>
    // Set in the getServiceInfo callback; the QQ and WeChat click listeners read its flags and
    // links.
    lateinit var sib: ServiceInfoBean
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The back arrow is shown only when the host is MyFuliActivity, and tapping it finishes
        // that activity.
        if (activity is MyFuliActivity){
            back_img.visibility = View.VISIBLE
            back_img.setOnClickListener {
                activity?.finish()
            }
        }

        go_qq_tv.setOnClickListener {

            // When is_qq is 1, qqLink is opened through ACTION_VIEW; any other value copies the
            // number shown in qq_num, which initData filled from sib.qq.
            if (sib.is_qq == 1) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sib.qqLink)))
            } else {
                copy(qq_num.text.toString())
                toast("已复制")
            }


        }


        go_wx_tv.setOnClickListener {

            // Same choice for WeChat: is_vx of 1 opens vxLink, otherwise the text of vx_num is
            // copied.
            if (sib.is_vx == 1) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sib.vxLink)))
            } else {
                copy(vx_num.text.toString())
                toast("已复制")
            }


        }

        loginBtn.setOnClickListener { startLogin() }

        tvCopy.setOnClickListener {
            copy("1000000000")
            toast("已复制")
        }


        tvGoqq.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {

                // Opens the fixed web address with ACTION_VIEW, letting the system pick a browser
                // or handling app.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
                    )
                )

            }
        })

    }


    private fun initData() {


        // A flag of 1 shows the row and its button and fills their texts; any other value hides
        // both.
        HttpUtil.getServiceInfo {
            sib = this

            if (this.on_qq == 1) {
                qq_service_ll?.visibility = View.VISIBLE
                go_qq_tv?.visibility = View.VISIBLE
                qq_kefu_txt.text = this.qqText
                qq_num.text = this.qq
                go_qq_tv.text = this.qqAccount

            } else {
                qq_service_ll?.visibility = View.GONE
                go_qq_tv?.visibility = View.GONE
            }

            if (this.on_vx == 1) {
                wx_service_ll?.visibility = View.VISIBLE
                go_wx_tv?.visibility = View.VISIBLE
                vx_kefu_txt.text = this.vxText
                vx_num.text = this.vx
                go_wx_tv.text = this.vxAccount
            } else {
                wx_service_ll?.visibility = View.GONE
                go_wx_tv?.visibility = View.GONE
            }

        }

        // A null channel becomes an empty string. A result of "0" clears BUYOR, "1" sets it, and
        // any other value keeps the previous flag. The gift list is requested only inside this
        // callback, so the adapter rows read the updated flag.
        HttpUtil.CheckBuy(requireActivity(), getChannelValue(this) ?: "") {
            if (this.result.data == "0") {
                SpConsts.BUYOR = false
            } else if (this.result.data == "1") {
                SpConsts.BUYOR = true
            }


            HttpUtil.getGameGiftList() {
                dataList = this.data
                // An empty list hides the RecyclerView and shows tipstwo instead; otherwise a
                // fresh adapter is built.
                if (dataList.size == 0) {
                    accountRv.visibility = View.GONE
                    tipstwo.visibility = View.VISIBLE
                } else {
                    accountRv.visibility = View.VISIBLE
                    tipstwo.visibility = View.GONE
                    initView()
                }
            }


        }


    }


    fun initView() {

        // A new layout manager and adapter replace the old ones on every call, so each refresh
        // rebuilds the whole list.
        accountRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        accountRv.adapter = AccountAdapter(R.layout.item_game_account_item, dataList)


    }

    override fun onResume() {
        super.onResume()
        // When logged out, only the login prompt is shown. When logged in, the list is made
        // visible at once, but the gift-list callback may hide it again if the data comes back
        // empty.
        if (!checkLogin()) {
            accountRv.visibility = View.GONE
            tips.visibility = View.VISIBLE
            loginBtn.visibility = View.VISIBLE
            tipstwo.visibility = View.GONE
        } else {
            initData()
            accountRv.visibility = View.VISIBLE
            tips.visibility = View.GONE
            loginBtn.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)


        // Fragments switched with show/hide do not get onResume, so this repeats the same login
        // check when the fragment becomes visible again.
        if (hidden == false) {
            if (!checkLogin()) {
                accountRv.visibility = View.GONE
                tips.visibility = View.VISIBLE
                loginBtn.visibility = View.VISIBLE
                tipstwo.visibility = View.GONE
            } else {
                initData()
                accountRv.visibility = View.VISIBLE
                tips.visibility = View.GONE
                loginBtn.visibility = View.GONE
            }
        }

    }


    class AccountAdapter(layoutResId: Int, beans: ArrayList<DataList>) :
        BaseQuickAdapter<DataList, BaseViewHolder>(layoutResId, beans) {


        /**
         * Fills one row from its DataList item. The three click listeners copy aurl, uname and pwd
         * to the clipboard under the label "data".
         */
        override fun convert(holder: BaseViewHolder, item: DataList) {


            holder.setText(R.id.gamename, item.uname)
                .setText(R.id.adminname, item.pwd)
                .setText(R.id.msg, item.explain)
                .setText(R.id.timetv, "时间：" + item.time)
            holder.getView<LinearLayout>(R.id.copyurl).setOnClickListener {
                //获取剪贴板管理器：
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
// 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("data", item.aurl)
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                toast("已复制请到浏览器下载游戏")
            }

            holder.getView<TextView>(R.id.fuzhi1).setOnClickListener {
                //获取剪贴板管理器：
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
// 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("data", item.uname)
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                toast("已复制到粘贴板")
            }


            holder.getView<TextView>(R.id.fuzhi2).setOnClickListener {
                //获取剪贴板管理器：
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
// 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("data", item.pwd)
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                toast("已复制到粘贴板")
            }

            Glide.with(context).load(item.icon).into(holder.getView(R.id.gameIcon))
            holder.setText(R.id.gameBq, item.biaoqian.toString())

            // setGone hides the view when passed true, so buyll is visible only while BUYOR is
            // true.
            holder.setGone(R.id.buyll, SpConsts.BUYOR.not())


            // The shown game name is cut at the first full-width "（", or else at the first "-".
            // For example, "Foo（x）" becomes "Foo" and "Bar-2" becomes "Bar". The parenthesis wins
            // even when a hyphen comes earlier, so "A-B（C）" becomes "A-B". A separator at index 0
            // leaves an empty name.
            if (item.game.indexOf("（") == -1 && item.game.indexOf("-") == -1) {
                holder.setText(R.id.gameName, item.game)
            } else {
                if (item.game.indexOf("（") != -1) {
                    val i = item.game.indexOf("（")
                    holder.setText(R.id.gameName, item.game.substring(0, i))
                } else if (item.game.indexOf("-") != -1) {
                    val i = item.game.indexOf("-")
                    holder.setText(R.id.gameName, item.game.substring(0, i))


                }

            }


        }

    }
}
