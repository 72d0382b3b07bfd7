package kr.mimevik.library.extension

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.absoluteValue
import kotlin.math.roundToLong

/**
 * 부드러운 스크롤
 */
fun NestedScrollView.smoothScrollToView(
    view: View, offset: Int = 0, duration: Long = 400L
) {
    // 스크롤 할 필요가 없는 경우 종료
    if (this.getChildAt(0).height <= this.height)
        // This return also keeps the percentage divisor below positive, since the scroll range
        // would otherwise be zero or negative.
        return

    // 해당 view top 까지 scroll 한다.
    val topY = (getScreenBounds(this).top - (this.scrollY + getScreenBounds(view).top)).absoluteValue - offset

    // page 전체 스크롤 하는 데 걸리는 시간이 duration
    // 스크롤 해야 하는 만큼의 duration
    // 100% 가 스크롤 뷰의 높이라고 하면, 스크롤 해야 하는 퍼센트에 곱하면 그 만큼의 duration 으로 가능
    // 가령, 30% ! 그러면 전체 height 중 30 % 이므로, duration 은 400 에서 120이
    val percentage = (topY - this.scrollY).absoluteValue / (this.getChildAt(0).height - this.height).toFloat()
    // For example, a range of 1000 px and a distance of 250 px give 0.25 × 400 ms, which is 100
    // ms.
    val endScrollDelayDuration = (duration * percentage).roundToLong()

    // Animates from the current scrollY to topY, and ScrollUpdateListener applies each frame's
    // value.
    ValueAnimator.ofInt(this.scrollY, topY).apply {
        this.duration = endScrollDelayDuration
        addUpdateListener(ScrollUpdateListener(this@smoothScrollToView, this))
        start()
    }
}

/**
 * 뷰의 좌상단,우하단 좌표를 구해주는 함수
 * @return ex) Rect( 217 244 877 435 )
 **/
private fun getScreenBounds(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // Uses the measured size, so the view must already be measured; left and top are the on-screen
    // position.
    return Rect(
        location[0],
        location[1],
        location[0] + view.measuredWidth,
        location[1] + view.measuredHeight
    )
}

/**
 * onDestroy detaches it from the animator, so remaining frames stop scrolling the view.
 */
private class ScrollUpdateListener(
    private val scrollView: NestedScrollView,
    private val scrollAnimator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // animatedValue is an Int because the animator comes from ValueAnimator.ofInt.
        val scrollTarget = valueAnimator.animatedValue as Int
        // x stays 0, so only vertical scrolling is driven.
        scrollView.scrollTo(0, scrollTarget)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        scrollAnimator.removeUpdateListener(this)
    }
}
