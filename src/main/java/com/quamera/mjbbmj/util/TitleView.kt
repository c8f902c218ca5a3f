/*
 * Builds a title bar view from XML attributes. The init block reads the title text, text color,
 * background color and close-button visibility from the TitleView styleable, recycles the
 * attributes, and then calls initView. initView inflates R.layout.titleview into this view and
 * applies those values to the inflated children. Tapping the close icon finishes the host Activity
 * when the view's context is one, and setText replaces the title after construction.
 */
package com.quamera.mjbbmj.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamera.mjbbmj.R
import org.jetbrains.anko.dip

/**
 * 自定义 title
 * */

class TitleView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    private var textColor: Int = Color.BLACK
    private var bgColor = Color.WHITE
    private var closeVisibility = true
    private lateinit var title: TextView
    private lateinit var close: ImageView
    private var moreWidth = 1f
    /**
     * This field has no initializer; the init block assigns it and uses an empty string when the
     * title attribute is missing.
     */
    private var text: String
    private var moreHeight = 1f
    private var moreVisibility = false

    interface OnClick {
        fun click(v: View)
    }

    /**
     * Adapts a Kotlin lambda to OnClick: click forwards to the last listener given to onClick, and
     * does nothing if none was set.
     */
    class SimpleClick : OnClick {
        private var _OnClick: ((View) -> Unit)? = null
        fun onClick(listener: (View) -> Unit) {
            _OnClick = listener
        }

        override fun click(v: View) {
            _OnClick?.invoke(v)
        }
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        text = attributes.getString(R.styleable.TitleView_title) ?: ""
        textColor = attributes.getColor(R.styleable.TitleView_titleColor, resources.getColor(R.color.font_33))
        bgColor = attributes.getColor(R.styleable.TitleView_bgColor, Color.WHITE)
        moreVisibility = attributes.getBoolean(R.styleable.TitleView_moreVisibilty, false)
        closeVisibility = attributes.getBoolean(R.styleable.TitleView_closeVisibilty, true)
        moreHeight = attributes.getDimension(R.styleable.TitleView_moreHeight, context.dip(20).toFloat())
        moreWidth = attributes.getDimension(R.styleable.TitleView_moreHeight, context.dip(20).toFloat())
        // Recycling happens after every read, and initView runs afterwards, so initView uses only
        // the values already copied into fields.
        attributes.recycle()
        initView(context)
    }

    /**
     * Both secondary constructors delegate to the primary one, so the init block runs whichever
     * constructor is used.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun initView(context: Context) {
        // With attachToRoot set to true, the layout's children are added to this LinearLayout,
        // which is why findViewById on this view finds close and tvTitle.
        LayoutInflater.from(context).inflate(R.layout.titleview, this, true)
        close = findViewById(R.id.close)
        title = findViewById(R.id.tvTitle)
        findViewById<ConstraintLayout>(R.id.titleBar).setBackgroundColor(bgColor)
        close.setOnClickListener {
            // Only an Activity context is finished; with any other context, tapping close does
            // nothing.
            context.let{
                if(it is Activity){it.finish()}
            }
        }
        title.text = text
        close.visibility = if (closeVisibility) View.VISIBLE else View.GONE
        title.setTextColor(textColor)
        // Tints the close icon with the same color as the title text.
        close.drawable.setTint(textColor)
    }

    fun setText(text: String) {
        title.text = text
    }
}
