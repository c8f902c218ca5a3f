/*
 * Settings screen whose rows each trigger one action: a switch mirrors the stored
 * SpConsts.DINGXIANG_NEW flag, logout and account cancellation clear SpConsts.uid, feedback needs
 * a login, and two rows open BrowserActivity with a link and a title. The screen keeps no state of
 * its own, and initUI must run after setContentView so that findViewById can find the views.
 */
package com.quamera.mjbbmj.activity

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Switch
import android.widget.TextView
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.util.GlobalKeys
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.checkLogin
import com.quamera.mjbbmj.util.getChannelValue
import com.quamera.mjbbmj.util.startLogin
import com.quamera.mjbbmj.util.toast
import org.jetbrains.anko.startActivity

class MoreSetActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_set)
        initUI()
    }

    fun initUI() {
        // The switch gets its stored value before the listener is attached, so this first
        // assignment does not write back through the listener.
        findViewById<Switch>(R.id.id_activity_login_model_password).isChecked = SpConsts.DINGXIANG_NEW
        findViewById<Switch>(R.id.id_activity_login_model_password).setOnCheckedChangeListener { buttonView, isChecked ->
            SpConsts.DINGXIANG_NEW = isChecked
        }

        findViewById<TextView>(R.id.log_out).setOnClickListener {
            // Logout clears uid and closes the screen only when startLogin returns true.
            if (startLogin(this)) {
                SpConsts.uid = ""
                toast("退出登录成功")
                finish()
            }
        }
        findViewById<TextView>(R.id.yjfk).setOnClickListener {
            if (startLogin(this)) {
                // Feedback opens under the same startLogin condition as logout.
                startActivity<H5FeedBackActivity>()
            }
        }
        findViewById<TextView>(R.id.yinsixieyi).setOnClickListener {
            startActivity<BrowserActivity>(
                GlobalKeys.LINK to "https://m.app-site.example/sk_zkw_privacy",
                GlobalKeys.TITLE to "隐私政策"
            )
        }
        findViewById<TextView>(R.id.yonghuxieyi).setOnClickListener {
            startActivity<BrowserActivity>(
                GlobalKeys.LINK to "https://m.app-site.example/sk_zkw_agreement",
                GlobalKeys.TITLE to "用户协议"
            )
        }
        //手动注销
        findViewById<TextView>(R.id.log_off).setOnClickListener {
            // A user who is not logged in is sent to LoginActivity and sees no dialog.
            if (!checkLogin()) {
                startActivity<LoginActivity>()
            } else {
                // Cancellation needs two confirmations: the first positive button dismisses its
                // dialog and builds a second one, and only the second positive button calls
                // HttpUtil.accountCancle.
                AlertDialog.Builder(this)
                    .setTitle("账号注销")
                    .setMessage("账号注销操作是不可恢复的操作。同时，账号注销后，您将无法再登录相应账号使用相关服务，除按照相关法律规定应该保留的相关信息、权益或其他数据外，在您注销账号项下存储、使用等的全部信息、数据等将会被永久删除，请您谨慎进行账号注销操作。" +
                            "此外，账号注销并不代表您在该账号注销前的所有账号行为和相关责任得到豁免或减损。")
                    .setNegativeButton("取消") { di, i ->
                        di.dismiss()
                    }.setPositiveButton("确定") { di, i ->
                        di.dismiss()
                        AlertDialog.Builder(this)
                            .setTitle("账号注销")
                            .setMessage("请再次确认是否注销账号")
                            .setNegativeButton("取消"){di1, i1 ->
                                di1.dismiss()
                            }.setPositiveButton("确定"){ di1, i1 ->
                                HttpUtil.accountCancle(this.getChannelValue(), this.packageName){
                                    // When accountCancle invokes this callback, it clears uid and
                                    // opens LoginActivity, but this activity is not finished.
                                    toast("注销成功")
                                    SpConsts.uid = ""
                                    startActivity<LoginActivity>()
                                }
                                // The dialog closes as soon as the request starts, without waiting
                                // for the callback.
                                di1.dismiss()
                            }.create().show()
                    }.create().show()
            }

        }
    }
}
