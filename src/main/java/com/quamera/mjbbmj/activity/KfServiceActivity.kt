/*
 * onCreate binds the layout, wires both contact buttons, then calls load, whose callback hands the
 * data to show. show stores the data in the binding and sets visibility, and the click handlers
 * read it back from binding.sibData.
 */
package com.quamera.mjbbmj.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.databinding.ActivityKfServiceBinding
import com.quamera.mjbbmj.network.bean.ServiceInfoBean
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.copy
import com.quamera.mjbbmj.util.toast

/** QQ / WeChat service contacts; ContactServiceActivity shows the same through getDragQQInfo. */
open class KfServiceActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate; reading it before then throws.
     */
    lateinit var binding: ActivityKfServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kf_service)
        // Same rule as KfHomeFragment: a flag of 1 opens the link, otherwise the number is copied.
        binding.goQqTv.setOnClickListener {
            // sibData stays null until data arrives, so taps before then do nothing.
            binding.sibData?.let { openOrCopy(it.is_qq, it.qqLink, it.qq) }
        }
        binding.goWxTv.setOnClickListener {
            binding.sibData?.let { openOrCopy(it.is_vx, it.vxLink, it.vx) }
        }
        load { show(it) }
    }

    /**
     * Open so that a subclass can change the data source; the default fetches from getServiceInfo.
     */
    protected open fun load(done: (ServiceInfoBean) -> Unit) {
        HttpUtil.getServiceInfo { done(this) }
    }

    private fun show(sib: ServiceInfoBean) {
        binding.sibData = sib // the layout binds the texts
        // Applies the new texts now rather than on the next frame.
        binding.executePendingBindings()
        // A flag of 1 shows both the row and its button; any other value hides both.
        val qq = if (sib.on_qq == 1) View.VISIBLE else View.GONE
        val vx = if (sib.on_vx == 1) View.VISIBLE else View.GONE
        binding.qqServiceLl.visibility = qq
        binding.goQqTv.visibility = qq
        binding.wxServiceLl.visibility = vx
        binding.goWxTv.visibility = vx
    }

    private fun openOrCopy(flag: Int, link: String, number: String) {
        if (flag == 1) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else {
            copy(number)
            toast("已复制")
        }
    }
}
