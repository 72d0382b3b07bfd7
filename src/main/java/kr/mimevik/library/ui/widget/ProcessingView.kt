/*
 * Covers its area with a FrameLayout that holds a centered ProgressBar. Setting a click listener
 * makes the view clickable, so touches on it are taken here instead of passing through to the
 * views underneath.
 */
package kr.mimevik.library.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

internal class ProcessingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {

        setOnClickListener { this@ProcessingView.onClick(it) }

        val progressBar = ProgressBar(context)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Gravity on the child's FrameLayout params centers the wrap-sized bar in both directions.
        layoutParams.gravity = Gravity.CENTER
        progressBar.layoutParams = layoutParams

        addView(progressBar)
    }

    private fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Consumes clicks so they don't reach the views underneath
    }
}
