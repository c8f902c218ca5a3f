/*
 * Collects a name and an id number, sends them for real-name verification and closes on success;
 * empty fields and errors are reported by toast.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.toast

/** Real-name verification: sends "name,idcard" (AES-encrypted by HttpUtil) to zswhChangeUserInfo. */
class VerifyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)
        val name = findViewById<EditText>(R.id.et_name)!!
        val idcard = findViewById<EditText>(R.id.et_idcard)!!
        findViewById<TextView>(R.id.bt_submit)!!.setOnClickListener {
            val n = name.text.toString().trim()
            val c = idcard.text.toString().trim()
            // Both fields are trimmed first, so input made only of whitespace counts as empty.
            if (n.isEmpty() || c.isEmpty()) {
                toast("请输入姓名和身份证号")
                return@setOnClickListener
            }
            // The two values are joined with a comma; for example, name A and id 123 become
            // "A,123".
            HttpUtil.zswhChangeUserInfo(this, "$n,$c", object : ResultListener {
                override fun success() {
                    toast("认证成功")
                    finish()
                }

                override fun error(error: String) {
                    toast(error)
                }
            })
        }
    }
}
