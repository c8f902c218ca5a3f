/*
 * Builds a 45dp title bar with Anko inside a given ViewManager. init creates a white root
 * RelativeLayout that fits system windows, places an inner bar below the status bar, and returns
 * the root. The inner bar holds a back button and a centered title. The constructors set title and
 * vis, which init reads, while root, close and titleT are assigned only inside init, so reading
 * them earlier throws. Tapping the back area finishes the Activity passed to init.
 */
package com.quamera.mjbbmj.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.util.SpConsts
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

class titlebar {
    lateinit var title:String
    /**
     * The visibility applies only to the back-button container; for example, View.GONE hides it
     * while the title stays centered.
     */
    constructor(title:String,visibility: Int) {
        this.vis = visibility
        this.title=title
    }
    constructor(title: String) {
        this.vis = View.VISIBLE
        this.title=title
    }

    lateinit var root: RelativeLayout
    lateinit var close: RelativeLayout
    lateinit var titleT:TextView
    var vis:Int
    fun init(viewManager: ViewManager, activity: Activity): RelativeLayout {
        root = viewManager.relativeLayout {
            // Writes white into the shared SpConsts.statusBarColor and then reads it back, so the
            // root is white and other readers of that value also see white.
            SpConsts.statusBarColor = Color.WHITE
            backgroundColor = SpConsts.statusBarColor
            fitsSystemWindows = true
            relativeLayout {
                close = relativeLayout {
                    visibility = this@titlebar.vis
                    setOnClickListener { _ ->
                        activity.finish()
                    }
                    // Keeps the tap target at least 45dp wide, matching its 45x45dp params, while
                    // the icon inside it is 20dp.
                    minimumWidth = context.dip(45)
                    imageView {
                        imageResource = R.drawable.back
                        (drawable as VectorDrawable).setTint(Color.BLACK)
                    }.lparams(dip(20), dip(20)) { centerInParent() }
                }.lparams(dip(45), dip(45))
                // width -2 is WRAP_CONTENT, so centerInParent centers the text by its own width
                // inside the bar.
                titleT=textView {
                    textColor = Color.BLACK
                    textSize = 16f
                    gravity = Gravity.CENTER
                    textAppearance = R.style.Title
                    text =title
                }.lparams { centerInParent(); height = dip(45);width=-2 }
            }.lparams(width = matchParent, height = dip(45)) {
                // push the bar below the status bar
                var rootview = this@relativeLayout
                // The root is not yet added to its parent here and has no layout params, so the
                // top margin goes on the bar's own params.
                val lp: ViewGroup.LayoutParams = this
                // A margin can be set only on MarginLayoutParams, and RelativeLayout params are of
                // that kind.
                if (lp is ViewGroup.MarginLayoutParams) {
                    var res = rootview.context.resources
                    // getIdentifier returns 0 when the platform dimension isn't found, and the top
                    // margin is then 0. If it resolves to 72px, the bar starts 72px down.
                    var identifier = res.getIdentifier("status_bar_height", "dimen", "android")
                    var top = if (identifier > 0) {
                        res.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                    lp.setMargins(0, top, 0, 0)
                    // lparams assigns these params to the bar once this block returns.
                }
            }
        }
        return root
    }
}
