/*
 * Hosts four tab fragments in main_fl. onCreate adds those not yet present under the tags tab0 to
 * tab3. select shows one fragment, hides the rest and colours its tab. The extra goKf picks the
 * third tab at launch and whenever a new intent arrives.
 */
package com.quamera.mjbbmj.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.fragment.ArtsHomeFragment
import com.quamera.mjbbmj.fragment.KfHomeFragment
import com.quamera.mjbbmj.fragment.MeFragment
import com.quamera.mjbbmj.fragment.SortGameFragment

/** Launcher: four tabs whose fragments are added once and then shown / hidden. */
class MainActivity : BaseActivity() {

    private lateinit var fragments: List<Fragment>
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val fm = supportFragmentManager
        // Restored fragments are reused after a re-creation instead of being added twice.
        fragments = listOf(
            fm.findFragmentByTag("tab0") ?: ArtsHomeFragment(),
            fm.findFragmentByTag("tab1") ?: SortGameFragment(),
            fm.findFragmentByTag("tab2") ?: KfHomeFragment(),
            fm.findFragmentByTag("tab3") ?: MeFragment()
        )
        val t = fm.beginTransaction()
        // Tags must match the findFragmentByTag lookups above; commitNow adds the fragments before
        // select runs.
        fragments.forEachIndexed { i, f -> if (!f.isAdded) t.add(R.id.main_fl, f, "tab$i") }
        t.commitNow()
        // The order must match fragments, since select pairs tabs and fragments by index.
        tabs = listOf(R.id.tab_home, R.id.tab_sort, R.id.tab_kf, R.id.tab_me).map { findViewById<TextView>(it)!! }
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { select(i) } }
        select(if (intent.getBooleanExtra("goKf", false)) 2 else 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later getIntent calls see the new extras.
        setIntent(intent)
        if (intent.getBooleanExtra("goKf", false)) select(2)
    }

    private fun select(index: Int) {
        val t = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f -> if (i == index) t.show(f) else t.hide(f) }
        // Allowing state loss lets a tab switch made after state is saved go through instead of
        // throwing.
        t.commitAllowingStateLoss()
        tabs.forEachIndexed { i, tab -> tab.setTextColor(if (i == index) Color.parseColor("#FF6A00") else Color.BLACK) }
    }
}
