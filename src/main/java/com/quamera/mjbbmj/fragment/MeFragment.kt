/*
 * Builds the "me" tab: it shows the signed-in user's profile, a grid of labelled function rows
 * that open other screens, and a logout and two-step account-deletion flow. HomeMeModel loads user
 * info by package name, and its userData LiveData feeds binding.data, so every refresh goes
 * through initData. Rows that need an account first call startLogin() and open their screen only
 * when it returns true. NavAdapter is a list version of the same menu, where the action for each
 * tapped item is chosen by matching its title string.
 */
package com.quamera.mjbbmj.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.activity.ArtGuanzhuActivity
import com.quamera.mjbbmj.activity.ArtLiulanActivity
import com.quamera.mjbbmj.activity.BindPhoneActivity
import com.quamera.mjbbmj.activity.BrowserActivity
import com.quamera.mjbbmj.activity.CollectionActivity
import com.quamera.mjbbmj.activity.ComCollectionActivity
import com.quamera.mjbbmj.activity.ContactServiceActivity
import com.quamera.mjbbmj.activity.H5FeedBackActivity
import com.quamera.mjbbmj.activity.KfServiceActivity
import com.quamera.mjbbmj.activity.LoginActivity
import com.quamera.mjbbmj.activity.MoreSetActivity
import com.quamera.mjbbmj.activity.MyFuliActivity
import com.quamera.mjbbmj.activity.NewsShouYouActivity
import com.quamera.mjbbmj.activity.SafetyActivity
import com.quamera.mjbbmj.activity.SettingsV3Activity
import com.quamera.mjbbmj.activity.VerifyActivity
import com.quamera.mjbbmj.databinding.FragmentMeBinding
import com.quamera.mjbbmj.databinding.ViewMeFunBinding
import com.quamera.mjbbmj.model.HomeMeModel
import com.quamera.mjbbmj.network.bean.GoodNav
import com.quamera.mjbbmj.util.GlobalKeys
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.checkLogin
import com.quamera.mjbbmj.util.getChannelValue
import com.quamera.mjbbmj.util.startLogin
import com.quamera.mjbbmj.util.toast
import org.jetbrains.anko.startActivity

/**
 * A fragment whose binding must be inflated in onCreateView before onViewCreated wires the view
 * model, the rows and the click handlers.
 */
class MeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMeBinding
    /**
     * Assigned in onViewCreated, so initData can only run after that; onResume always follows
     * onViewCreated, so it is safe to call from there.
     */
    private lateinit var meViewModel: HomeMeModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment to the layout's mFragment variable, so layout bindings can call the
        // public go* methods.
        binding.mFragment = this
        meViewModel = ViewModelProvider(this)[HomeMeModel::class.java]
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // binding is not written after teardown.
        meViewModel.userData.observe(viewLifecycleOwner) { binding.data = it.user }

        // Each row gets a title and an icon here; click behaviour is attached separately below.
        setFunInfo(binding.myFuli, "我的福利号", R.drawable.me_libao)
        setFunInfo(binding.myLibao, "我的礼包", R.drawable.icon_btm_navi_game)
        setFunInfo(binding.myYinsi, "隐私协议", R.drawable.icon_me_yinsi)
        setFunInfo(binding.myYonghu, "用户协议", R.drawable.icon_me_yinsi)
        setFunInfo(binding.myShiming, "实名认证", R.drawable.icon_btm_navi_me)
        setFunInfo(binding.myShouji, "绑定手机", R.drawable.b_qq)
        setFunInfo(binding.myXitong, "系统设置", R.drawable.icon_btm_navi_game)
        setFunInfo(binding.myZhuxiao, "注销账号", R.drawable.icon_me_zhuxiao)
        setFunInfo(binding.myYijian, "意见反馈", R.drawable.icon_me_kefu)
        setFunInfo(binding.myLogoff, "退出登录", R.drawable.me)

        // Looks this view up by id from the inflated tree instead of going through a binding
        // field.
        requireView().findViewById<ImageView>(R.id.me_kefu).setOnClickListener {
            requireContext().startActivity<ContactServiceActivity>()
        }
        binding.myFuli.root.setOnClickListener {
            if (requireContext().startLogin()) requireContext().startActivity<MyFuliActivity>()
        }
        binding.myLibao.root.setOnClickListener {
            if (requireContext().startLogin()) requireContext().startActivity<NewsShouYouActivity>()
        }
        binding.myYinsi.root.setOnClickListener {
            requireContext().startActivity<BrowserActivity>(
                GlobalKeys.LINK to "https://m.portal.example/sk_zkw_privacy",
                GlobalKeys.TITLE to "隐私政策"
            )
        }
        binding.myYonghu.root.setOnClickListener {
            requireContext().startActivity<BrowserActivity>(
                GlobalKeys.LINK to "https://m.portal.example/sk_zkw_agreement",
                GlobalKeys.TITLE to "用户协议"
            )
        }
        binding.myShiming.root.setOnClickListener {
            if (requireContext().startLogin()) requireContext().startActivity<VerifyActivity>()
        }
        binding.myShouji.root.setOnClickListener {
            if (requireContext().startLogin()) requireContext().startActivity<BindPhoneActivity>()
        }
        binding.myXitong.root.setOnClickListener {
            requireContext().startActivity<MoreSetActivity>()
        }
        binding.myYijian.root.setOnClickListener {
            // The Fragment-receiver startLogin() is used here, while the earlier rows call it on
            // requireContext().
            if (startLogin()) requireContext().startActivity<H5FeedBackActivity>()
        }
        binding.myLogoff.root.setOnClickListener {
            // Logout resets SpConsts.uid and toasts, then calls initData so the profile binding is
            // reloaded.
            if (startLogin()) {
                SpConsts.uid = ""
                toast("退出登录成功")
                initData()
                // Scrolls the page back to the top after logout.
                requireView().findViewById<NestedScrollView>( R.id.me_ntsv).scrollTo(0,0)
            }
        }
        binding.myZhuxiao.root.setOnClickListener {
            // Deletion needs two confirmations: the first dialog's positive button dismisses it
            // and builds a second one, and only that second positive button sends the request.
            if (startLogin()) {
                val accountDialog = AlertDialog.Builder(requireContext())
                    .setTitle("账号注销")
                    .setMessage(
                        "账号注销操作是不可恢复的操作。同时，账号注销后，您将无法再登录相应账号使用相关服务，" +
                                "除按照相关法律规定应该保留的相关信息、权益或其他数据外，在您注销账号项下存储、使用等的全部信息、数据等将会被永久删除，" +
                                "请您谨慎进行账号注销操作。此外，账号注销并不代表您在该账号注销前的所有账号行为和相关责任得到豁免或减损。"
                    )
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.dismiss()
                        val confirmDialog = AlertDialog.Builder(requireContext())
                            .setTitle("账号注销")
                            .setMessage("请再次确认是否注销账号")
                            .setNegativeButton("取消") { dialog1, _ ->
                                dialog1.dismiss()
                            }
                            .setPositiveButton("确定") { dialog1, _ ->
                                HttpUtil.accountCancle(
                                    requireContext().getChannelValue(),
                                    requireContext().packageName
                                ) {
                                    toast("注销成功")
                                    SpConsts.uid = ""
                                    requireContext().startActivity<LoginActivity>()
                                }
                                // This dismisses the confirm dialog right after the request is
                                // sent, without waiting for the callback.
                                dialog1.dismiss()
                            }.create()
                        confirmDialog.show()
                    }
                    .create()
                accountDialog.show()
            }
        }
        // Loads data once when the view is created; onResume calls initData again, so the first
        // display requests user info twice.
        initData()
    }
    /**
     * Sets the row's vTitle binding variable and its funIcon image from a drawable resource id.
     */
    private fun setFunInfo(funBinding: ViewMeFunBinding, title: String, resId: Int) {
        funBinding.vTitle = title
        funBinding.funIcon.setImageResource(resId)
    }
    /**
     * Opens the collection screen only when startLogin() returns true; the same guard applies to
     * goFeedBack and goSafety.
     */
    fun goCollection() {
        if (startLogin()) requireActivity().startActivity<CollectionActivity>()
    }
    /**
     * Calls startLogin() and ignores its result.
     */
    fun goLogin() {
        startLogin()
    }

    fun goFeedBack() {
        if (startLogin()) requireActivity().startActivity<H5FeedBackActivity>()
    }

    /**
     * Opens the support screen with no login check, as goSetting does.
     */
    fun goFeedBackKf() {
        requireActivity().startActivity<KfServiceActivity>()
    }

    fun goSetting() {
        requireActivity().startActivity<SettingsV3Activity>()
    }

    fun goSafety() {
        if (startLogin()) requireActivity().startActivity<SafetyActivity>()
    }

    /**
     * The only path to HomeMeModel.getUserInfo here; its result arrives through the userData
     * observer set up in onViewCreated.
     */
    private fun initData() {
        meViewModel.getUserInfo(requireActivity().packageName)
    }

    /**
     * Refreshing on every resume picks up changes made on screens opened from this page, such as
     * login or phone binding.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Binds GoodNav items into rows with the layout id given by the caller.
     */
    class NavAdapter(val layout: Int, beans: MutableList<GoodNav>) :
        BaseQuickAdapter<GoodNav, BaseViewHolder>(layout, beans) {
        override fun convert(helper: BaseViewHolder, item: GoodNav) {
            // Shows game_Name as the title; the same string later selects the click action.
            helper.setText(R.id.tvTitle, item.game_Name)
            // The bgcolor field is passed to Glide as the image source for ivIcon.
            Glide.with(context).load(item.bgcolor)
                .into(helper.getView<ImageView>(R.id.ivIcon))
            // The listener is set again on each bind, so a recycled row always acts on its current
            // item.
            helper.itemView.setOnClickListener {
                // Matching is by exact title text, and there is no else branch, so an item whose
                // game_Name matches none of these titles does nothing when tapped.
                when (item.game_Name) {
                    "我的福利号" -> {
                        if (context.startLogin()) context.startActivity<MyFuliActivity>()
                    }
                    "我的礼包" -> {
                        if (context.startLogin()) context.startActivity<NewsShouYouActivity>()
                    }
                    "我的关注" -> {
                        if (context.startLogin()) context.startActivity<ArtGuanzhuActivity>()
                    }
                    "我的收藏" -> {
                        if (context.startLogin()) context.startActivity<ComCollectionActivity>()
                    }
                    "浏览记录" -> {
                        if (context.startLogin()) context.startActivity<ArtLiulanActivity>()
                    }
                    "更多设置" -> context.startActivity<MoreSetActivity>()
                    "意见反馈" -> {
                        if (context.startLogin()) context.startActivity<H5FeedBackActivity>()
                    }
                    "我的客服" -> {
                        context.startActivity<ContactServiceActivity>()
                    }
                    "注销账号" -> {
                        // This branch checks checkLogin() and opens LoginActivity directly when it
                        // is false, instead of going through startLogin().
                        if (!checkLogin()) {
                            context.startActivity<LoginActivity>()
                        } else {
                            // Same two-step confirmation as in the fragment, built on the
                            // adapter's context instead of requireContext().
                            val accountDialog = AlertDialog.Builder(context)
                                .setTitle("账号注销")
                                .setMessage(
                                    "账号注销操作是不可恢复的操作。同时，账号注销后，您将无法再登录相应账号使用相关服务，" +
                                            "除按照相关法律规定应该保留的相关信息、权益或其他数据外，在您注销账号项下存储、使用等的全部信息、数据等将会被永久删除，" +
                                            "请您谨慎进行账号注销操作。此外，账号注销并不代表您在该账号注销前的所有账号行为和相关责任得到豁免或减损。"
                                )
                                .setNegativeButton("取消") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton("确定") { dialog, _ ->
                                    dialog.dismiss()

                                    val confirmDialog = AlertDialog.Builder(context)
                                        .setTitle("账号注销")
                                        .setMessage("请再次确认是否注销账号")
                                        .setNegativeButton("取消") { dialog1, _ ->
                                            dialog1.dismiss()
                                        }
                                        .setPositiveButton("确定") { dialog1, _ ->
                                            HttpUtil.accountCancle(
                                                context.getChannelValue(),
                                                context.packageName
                                            ) {
                                                // The lambda passed to accountCancle toasts, resets
                                                // the uid and opens LoginActivity, as in the
                                                // fragment version.
                                                toast("注销成功")
                                                SpConsts.uid = ""
                                                context.startActivity<LoginActivity>()
                                            }
                                            // Dismissed right after the request is sent, as in the
                                            // fragment.
                                            dialog1.dismiss()
                                        }.create()

                                    confirmDialog.show()
                                }.create()
                            accountDialog.show()
                        }
                    }
                    "用户协议" -> {
                        // Opens BrowserActivity with a link and a page title passed as extras
                        // under GlobalKeys.LINK and GlobalKeys.TITLE.
                        context.startActivity<BrowserActivity>(
                            GlobalKeys.LINK to "https://m.portal.example/sk_zkw_agreement",
                            GlobalKeys.TITLE to "用户协议"
                        )
                    }
                    "隐私协议" -> {
                        // The item title and the page title passed in the TITLE extra are
                        // different strings, so the page heading is not the list label.
                        context.startActivity<BrowserActivity>(
                            GlobalKeys.LINK to "https://m.portal.example/sk_zkw_privacy",
                            GlobalKeys.TITLE to "隐私政策"
                        )
                    }
                }
            }
        }

    }
}
