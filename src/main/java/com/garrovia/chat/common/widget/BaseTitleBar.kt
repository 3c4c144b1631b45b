/*
 * Builds a horizontal bar in code from three text controls: back, a centred title and help. Clicks
 * are wired later through the two setters. The title is read from the hosting activity at
 * construction, so it stays blank when the context is not an Activity.
 */
package com.garrovia.chat.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ext.dp
import res.R

/** The title bar: a back control, the page's title (the activity's label) and a help control. */
class BaseTitleBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val back = control(context.getString(R.string.back))
    private val help = control(context.getString(R.string.help))

    init {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(0xFF1E88E5.toInt())
        addView(back)
        // Width 0 with weight 1 lets the title fill whatever width back and help leave.
        addView(control((context as? Activity)?.title).apply { gravity = Gravity.CENTER }, LayoutParams(0, 48.dp, 1f))
        addView(help)
    }

    fun setIvBackClick(onClick: () -> Unit) = back.setOnClickListener { onClick() }

    fun setRightMoreClick(onClick: () -> Unit) = help.setOnClickListener { onClick() }

    private fun control(word: CharSequence?) = TextView(context).apply {
        text = word
        textSize = 16f
        setTextColor(0xFFFFFFFF.toInt())
        setPadding(16.dp, 12.dp, 16.dp, 12.dp)
    }
}
