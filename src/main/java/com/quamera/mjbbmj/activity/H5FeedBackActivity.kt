package com.quamera.mjbbmj.activity

/** The feedback web page, shown like any other page link. */
class H5FeedBackActivity : BrowserActivity() {
    override val link: String get() = FEEDBACK_URL
    override val pageTitle: String get() = "意见反馈"

    companion object {
        const val FEEDBACK_URL = "https://m.portal.example/sk_zkw_feedback"
    }
}
