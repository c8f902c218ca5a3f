/*
 * Fetches the safety record and shows it as three lines in one TextView; errors are shown as a
 * toast.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import android.widget.TextView
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.Safety
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.toast

/** Account safety: bound phone, real-name state and password state from safetyByApp. */
class SafetyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safety)
        val text = findViewById<TextView>(R.id.safety_text)!!
        HttpUtil.safetyByApp(packageName, object : ResultListener {
            override fun success(bean: Any) {
                // A bean of any other type throws ClassCastException here.
                val s = bean as Safety
                // An empty phone or idcard shows the unset wording, and a non-empty idcard is
                // shown in full. passwd counts as set only when it is 1.
                text.text = "绑定手机：${s.phone.ifEmpty { "未绑定" }}\n" +
                        "实名认证：${if (s.idcard.isEmpty()) "未认证" else "已认证 ${s.idcard}"}\n" +
                        "登录密码：${if (s.passwd == 1) "已设置" else "未设置"}"
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }
}
