// A stand-in for the Anko library (org.jetbrains.anko), written from its callers in this app:
// startActivity<T>, dip, and the small layout DSL view/titlebar.kt uses.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.io.Serializable

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

object AnkoInternals {
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        for ((key, value) in params) {
            // Only null, String, Boolean, Int, Long and Serializable values are handled here, so a
            // Parcelable or Bundle throws, whereas Anko also puts those.
            when (value) {
                null -> intent.putExtra(key, null as Serializable?)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
        // Anko itself starts the intent as built, without adding FLAG_ACTIVITY_NEW_TASK for a
        // non-Activity context.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /** Runs init on a new view, then adds it to the manager (as Anko does). */
    fun <T : View> addView(manager: ViewManager, view: T, init: T.() -> Unit): T {
        view.init()
        if (manager is ViewGroup) manager.addView(view)
        else manager.addView(view, view.layoutParams ?: ViewGroup.LayoutParams(-2, -2))
        return view
    }

    fun context(manager: ViewManager): Context =
        (manager as? ViewGroup)?.context ?: throw IllegalStateException("$manager is not a ViewGroup")
}

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {
    fun <T : View> T.lparams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: RelativeLayout.LayoutParams.() -> Unit = {}
    ): T {
        val lp = RelativeLayout.LayoutParams(width, height)
        lp.init()
        layoutParams = lp
        return this
    }
}

fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): RelativeLayout =
    AnkoInternals.addView(this, _RelativeLayout(AnkoInternals.context(this)), init)

fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView =
    AnkoInternals.addView(this, ImageView(AnkoInternals.context(this)), init)

fun ViewManager.textView(init: TextView.() -> Unit): TextView =
    AnkoInternals.addView(this, TextView(AnkoInternals.context(this)), init)

fun RelativeLayout.LayoutParams.centerInParent() = addRule(RelativeLayout.CENTER_IN_PARENT)

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(v) = setBackgroundColor(v)

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Write-only in Anko; reads give 0. */
var TextView.textAppearance: Int
    get() = 0
    set(v) = setTextAppearance(v)

/** Write-only in Anko; reads give 0. */
var ImageView.imageResource: Int
    get() = 0
    set(v) = setImageResource(v)
