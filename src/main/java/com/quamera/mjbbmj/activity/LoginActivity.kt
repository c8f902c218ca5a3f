/*
 * Login screen. The button copies the fields into the view model and asks it to log in, and the
 * screen closes on success.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.databinding.ActivityLoginBinding
import com.quamera.mjbbmj.model.LoginActModel
import com.quamera.mjbbmj.network.ResultSuccessListener
import com.quamera.mjbbmj.util.toast

class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Scoped to this activity, so the model outlives configuration changes.
        val model = ViewModelProvider(this)[LoginActModel::class.java]
        binding.btLogin.setOnClickListener {
            model.userAcc.value = binding.etAccount.text.toString().trim()
            // The account is trimmed, but the password is kept exactly as typed.
            model.userPwd.value = binding.etPassword.text.toString()
            if (model.userAcc.value.isNullOrEmpty() || model.userPwd.value.isNullOrEmpty()) {
                toast("请输入账号和密码")
                return@setOnClickListener
            }
            // Only a success callback is given, so on any other result the screen stays open.
            model.loginByName(object : ResultSuccessListener {
                override fun onSuccess() {
                    toast("登录成功")
                    finish()
                }
            })
        }
    }
}
