/*
 * Keeps one shared progress dialog in a file-level variable and offers helpers for simple alert
 * dialogs. loadingStart always ends the previous spinner first, so at most one is tracked, and
 * loadingEnd drops the reference before dismissing. showAccountDialog builds its content view in
 * code, with copy buttons.
 */
package com.quamera.mjbbmj.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.quamera.mjbbmj.util.copy
import com.quamera.mjbbmj.util.dip2px
import com.quamera.mjbbmj.util.toast

private var loading: Dialog? = null

/** Shows a spinner until loadingEnd (the HttpUtil callbacks call it when the answer comes). */
fun Activity.loadingStart(cancelable: Boolean = false) {
    loadingEnd()
    // A finishing activity gets no new dialog, which leaves loading null.
    if (isFinishing) return
    loading = AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(cancelable).show()
}

fun loadingEnd() {
    val d = loading ?: return
    // Cleared first so the reference is gone even if dismiss throws.
    loading = null
    try {
        if (d.isShowing) d.dismiss()
    } catch (e: IllegalArgumentException) {
        // its window is gone with its activity
    }
}

/** The account just claimed: game, account and password (each with a copy button), message. */
fun showAccountDialog(activity: Activity, uname: String, pwd: String, msg: String, game: String) {
    val pad = dip2px(activity, 16f)
    val box = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(pad, pad, pad, 0)
    }
    fun line(text: String) = TextView(activity).also { it.text = text; box.addView(it) }
    fun copyRow(label: String, value: String) {
        val row = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        // Width 0 with weight 1 lets the text fill the space beside the button; -2 is the
        // WRAP_CONTENT height.
        row.addView(TextView(activity).apply { text = label + value }, LinearLayout.LayoutParams(0, -2, 1f))
        row.addView(Button(activity).apply {
            text = "复制"
            setOnClickListener { copy(value); toast("已复制") }
        })
        box.addView(row)
    }
    line("游戏：$game")
    copyRow("账号：", uname)
    copyRow("密码：", pwd)
    line(msg)
    // A null listener on the OK button still closes the dialog when it is pressed.
    AlertDialog.Builder(activity).setTitle("领取成功").setView(box).setPositiveButton("确定", null).show()
}

fun showTenMinDialog(activity: Activity, message: String) {
    AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show()
}
