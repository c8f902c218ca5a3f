/*
 * Loads a page in a WebView, with the link and title read from open properties that default to
 * intent extras.
 */
package com.quamera.mjbbmj.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.util.GlobalKeys
import com.quamera.mjbbmj.util.TitleView

/** A WebView on the extra GlobalKeys.LINK, titled GlobalKeys.TITLE; subclasses may supply both. */
open class BrowserActivity : BaseActivity() {
    /**
     * A missing extra gives an empty string.
     */
    protected open val link: String get() = intent.getStringExtra(GlobalKeys.LINK) ?: ""
    protected open val pageTitle: String get() = intent.getStringExtra(GlobalKeys.TITLE) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        findViewById<TitleView>(R.id.title_view)!!.setText(pageTitle)
        val web = findViewById<WebView>(R.id.web_view)!!
        // JavaScript and DOM storage are enabled for the loaded pages.
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        web.webViewClient = WebViewClient()
        web.loadUrl(link)
    }
}
