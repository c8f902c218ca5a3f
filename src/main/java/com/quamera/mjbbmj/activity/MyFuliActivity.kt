/*
 * Screen that takes its title from the optional kfText extra, with a default label, and hosts one
 * KfHomeFragment in app_fl.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.fragment.KfHomeFragment
import com.quamera.mjbbmj.util.TitleView

class MyFuliActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_fuli)
        val gameView = findViewById<TitleView>(R.id.gameToolbar)

        // If either the intent or the extra is null, the elvis operator falls back to the default
        // title.
        gameView.setText(intent?.getStringExtra("kfText") ?: "我的福利号")

        // KfHomeFragment fills the app_fl container; a restored one is already there.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val f = KfHomeFragment()
            transaction.add(R.id.app_fl, f)
            transaction.show(f)
            // commit schedules the add, so the fragment is not yet attached when onCreate returns.
            transaction.commit()
        }
    }
}
