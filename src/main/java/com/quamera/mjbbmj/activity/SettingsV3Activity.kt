/*
 * Builds the settings screen: a switch bound to the SpConsts.DINGXIANG_NEW preference, rows that
 * open the privacy policy and user agreement in BrowserActivity, a logout row and an account
 * cancellation row. Logout and a completed cancellation both empty SpConsts.uid and close the
 * screen. Cancellation first requires a login, then two confirmation dialogs in a row, and only
 * the second dialog's confirm button calls HttpUtil.accountCancle.
 */
package com.quamera.mjbbmj.activity

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Switch
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.databinding.ActivitySettingsv3Binding
import com.quamera.mjbbmj.databinding.ItemSettingsV3Binding
import com.quamera.mjbbmj.util.GlobalKeys
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.checkLogin
import com.quamera.mjbbmj.util.getChannelValue
import org.jetbrains.anko.startActivity

class SettingsV3Activity : BaseActivity() {

    private lateinit var binding: ActivitySettingsv3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settingsv3)
        initView()
    }

    private fun initView() {
        // The switch takes its state from the stored preference before the listener is attached,
        // so this initial assignment does not write the value back.
        findViewById<Switch>(R.id.id_activity_login_model_password).isChecked = SpConsts.DINGXIANG_NEW
        findViewById<Switch>(R.id.id_activity_login_model_password).setOnCheckedChangeListener { _, checked ->
            SpConsts.DINGXIANG_NEW = checked
        }

        // 隐私政策
        binding.vPact.setInfo(R.drawable.ic_settings_privacy, "隐私政策")
        // BrowserActivity gets the page address and the toolbar title as intent extras through
        // Anko's startActivity.
        binding.vPact.root.setOnClickListener {
            startActivity<BrowserActivity>(
                GlobalKeys.LINK to "https://m.host.example/sk_zkw_privacy",
                GlobalKeys.TITLE to "隐私政策"
            )
        }

        // 用户协议
        binding.vUpdate.setInfo(R.drawable.ic_settings_standard, "用户协议")
        binding.vUpdate.root.setOnClickListener {
            startActivity<BrowserActivity>(
                GlobalKeys.LINK to "https://m.host.example/sk_zkw_agreement",
                GlobalKeys.TITLE to "用户协议"
            )
        }

        // 退出登录
        binding.vlogOut.setInfo(R.drawable.ic_settings_update, "退出登录")
        binding.vlogOut.root.setOnClickListener {
            // Logging out only empties the stored uid and closes the screen; no request is sent.
            SpConsts.uid = ""
            finish()
        }

        // 账号注销
        binding.accZhuxiao.setText("账号注销")
        binding.accZhuxiao.root.setOnClickListener {
            // A user who is not logged in goes to LoginActivity instead, and the return skips the
            // dialogs.
            if (!checkLogin()) {
                startActivity<LoginActivity>()
                return@setOnClickListener
            }
            // The first dialog shows the warning text; its confirm button only opens a second
            // confirmation dialog.
            AlertDialog.Builder(this)
                .setTitle("账号注销")
                .setMessage("账号注销操作是不可恢复的操作。同时，账号注销后，您将无法再登录相应账号使用相关服务，除按照相关法律规定应该保留的相关信息、权益或其他数据外，在您注销账号项下存储、使用等的全部信息、数据等将会被永久删除，请您谨慎进行账号注销操作。此外，账号注销并不代表您在该账号注销前的所有账号行为和相关责任得到豁免或减损。")
                .setNegativeButton("取消") { dialogInterface, i ->
                    dialogInterface.dismiss()
                }
                .setPositiveButton("确定") { dialogInterface, i ->
                    dialogInterface.dismiss()
                    AlertDialog.Builder(this)
                        .setTitle("账号注销")
                        .setMessage("请再次确认是否注销账号")
                        .setNegativeButton("取消") { dialogInterface, i ->
                            dialogInterface.dismiss()
                        }
                        .setPositiveButton("确定") { dialogInterface, i ->
                            HttpUtil.accountCancle(
                                getChannelValue(),
                                packageName
                            ) {
                                // This runs only when HttpUtil invokes the callback, and then
                                // clears the uid and closes the screen like logout.
                                SpConsts.uid = ""
                                finish()
                            }
                            // The dialog closes right after the request is issued, without waiting
                            // for the callback.
                            dialogInterface.dismiss()
                        }
                        .create().show()
                }
                .create().show()
        }
    }

    /**
     * Puts the icon at the start of tvStart at its intrinsic size, then sets the label through the
     * binding's own setText.
     */
    private fun ItemSettingsV3Binding.setInfo(icon: Int, text: String) {
        tvStart.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this@SettingsV3Activity, icon),
            null, null, null
        )
        setText(text)
    }


}
