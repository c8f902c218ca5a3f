/*
 * Binds a phone number in two steps. The code button requests a code and keeps the returned
 * session id. The bind button then sends the number, the code and that id. Both steps report
 * errors by toast.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.toast

class BindPhoneActivity : BaseActivity() {
    // Handed back by the code request; bindPhoneByApp sends it with the code.
    private var sessionid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        val phone = findViewById<EditText>(R.id.et_phone)!!
        val code = findViewById<EditText>(R.id.et_code)!!
        // An empty trimmed number stops here without sending a request.
        findViewById<TextView>(R.id.bt_code)!!.setOnClickListener {
            val p = phone.text.toString().trim()
            if (p.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            HttpUtil.bindPhoneCodeType(p, "1", packageName, object : ResultListener {
                override fun success(bean: Any) {
                    // Whatever bean the code request returns is kept in its string form.
                    sessionid = bean.toString()
                    toast("验证码已发送")
                }

                override fun error(error: String) {
                    toast(error)
                }
            })
        }
        findViewById<TextView>(R.id.bt_bind)!!.setOnClickListener {
            // toIntOrNull rejects non-digits and values past the Int range, such as 12345678901,
            // and these get the same prompt.
            val c = code.text.toString().trim().toIntOrNull()
            if (c == null) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            // The number is read again here, and sessionid is still empty if no code request has
            // succeeded first.
            HttpUtil.bindPhoneByApp(phone.text.toString().trim(), c, sessionid, packageName, object : ResultListener {
                override fun success() {
                    toast("绑定成功")
                    finish()
                }

                override fun error(error: String) {
                    toast(error)
                }
            })
        }
    }
}
