/*
 * MotionLayout that follows its AppBarLayout parent's scroll, turning the collapse offset into
 * MotionLayout progress.
 */
package kr.mimevik.heydealer.ui.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * CollapsingToolbar의 최대 기능을 구현하기 하기 위한 커스텀 MotionLayout
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offset runs from 0 to minus totalScrollRange. With a range of 200, an offset of -50
        // gives progress 0.25.
        setProgress(-verticalOffset.toFloat() / appBarLayout.totalScrollRange)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.run {
            addOnOffsetChangedListener(this@CollapsibleToolbar)
        }
    }
}
