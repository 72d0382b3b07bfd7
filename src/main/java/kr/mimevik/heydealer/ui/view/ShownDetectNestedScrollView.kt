package kr.mimevik.heydealer.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import kotlin.math.min

class ShownDetectNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * slide fade-in animation 시작 지연시간
     */
    private var scrollDelay = 0L

    /**
     * 속도 측정기
     */
    private var velocityTracker: VelocityTracker? = null

    /**
     * 이벤트를 처리하려는 뷰 객체 목록
     */
    private var targets: List<Target<*>> = listOf()

    /**
     * The platform listener slot is held by the dispatcher registered in init, so outside
     * listeners are kept here.
     */
    private val scrollListeners = ArrayList<OnScrollChangeListener>()

    init {
        // Must call super, since this class's own overrides ignore every listener passed to them.
        super.setOnScrollChangeListener(OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            dispatchScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun dispatchScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        scrollListeners.forEach { scrollListener ->
            scrollListener.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        // Runs after the outside listeners on every scroll change.
        checkTargets()
    }

    /**
     * 이동 속도에 따라 딜레이 시간을 반환한다.
     * 이동 속도가 클 수록 딜레이를 낮추고,
     * 이동 속도가 작을 수록 딜레이를 높인다.
     *
     * @param velocityY 측정된 Y 속도 값
     */
    @Suppress("MagicNumber")
    private fun durationFor(velocityY: Float): Long {
        // Delay is 800 minus a share of 800 scaled by speed, capped at 2000 px/s. For example, 500
        // px/s gives 800 - 200 = 600ms, and 2000 px/s or more gives 0.
        return Animations.DEFAULT_DURATION - (Animations.DEFAULT_DURATION * (min(
            abs(velocityY),
            2000.0f
        ) / 2000.0f)).toLong()
    }

    /**
     * 뷰 객체가 화면에 나타났는지 체크한다.
     *
     * 객체가 나타났을 때 애니메이션을 실행하며, 화면에 나타났는지 체크하기 위한 리스너 객체를 실행한다.
     *
     * 전체 타겟 목록에서 처리가 끝난 목록을 삭제하여 중복 처리를 방지한다.
     */
    private fun checkTargets() {
        // Collects targets that are still pending. Shown and completed ones are left out.
        val visibleTargets = ArrayList<Target<*>>()
        val checking = targets
        checking.forEach { target ->
            when {
                // 이미 완료된 상태 객체는 체크 상태로 유지하지 않음
                target.isCompleted -> Unit
                // 화면에 나타난 상태 객체 처리
                isTargetVisible(target.view, target.fraction) -> {
                    if (target.animation) {
                        val animationView = target.animationView ?: target.view
                        // Uses the delay from the most recent finger MOVE, which stays set after
                        // the finger lifts.
                        Animations.createSlideFadeIn(animationView, delay = scrollDelay).start()
                    }
                    // 완료한 상태 객체는 체크 상태로 유지하지 않음
                    target.isCompleted = true
                    (target.listener as TargetListener<View>?)?.onShown(target.view)
                }
                // 화면에 나타나지 않은 상태 객체는 체크 상태로 유지
                else -> visibleTargets.add(target)
            }
        }
        // Replaces the list, keeping targets added meanwhile, so each target is handled at most once.
        targets = visibleTargets + targets.filter { added -> checking.none { it === added } }
    }

    /**
     * 상태 업데이트 후 초기화한다.
     */
    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        // Set to null so the next DOWN obtains a fresh tracker.
        velocityTracker = null
    }

    /**
     * 뷰의 스크롤 상태 변화를 감지하는 리스너를 추가한다.
     *
     * @param listener 수행할 리스너 객체
     */
    fun addScrollListener(listener: OnScrollChangeListener) {
        scrollListeners.add(listener)
    }

    /**
     * [setOnScrollChangeListener] 를 외부에서 사용하지 못하도록 override 한다.
     */
    override fun setOnScrollChangeListener(listener: View.OnScrollChangeListener?) {
    }

    /**
     * [setOnScrollChangeListener] 를 외부에서 사용하지 못하도록 override 한다.
     */
    override fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
    }

    /**
     * 가시성 체크 대상이 되는 view 객체를 추가한다.
     */
    fun addTarget(target: Target<*>) {
        addTargets(listOf(target))
    }

    /**
     * 뷰 객체가 화면에 나타났는지 체크하기 위한 view 객체 목록을 추가한다.
     *
     * view layouting 이 완료된 상태가 아닐 경우엔 실행 가능한 상태까지 watch 동작을 지연한다.
     */
    fun addTargets(targets: List<Target<*>>) {
        this.targets = this.targets + targets
        // Positions are only final once laid out with no pending layout. Otherwise the check waits
        // for the next layout pass.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            checkTargets()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the check runs once per addTargets call.
                    view.removeOnLayoutChangeListener(this)
                    checkTargets()
                }
            })
        }
    }

    /**
     * 가시성 체크 대상이 되는 view 객체를 break on reached 를 기준 1.0f 값으로 추가한다
     */
    fun <T : View> addTargetWithListener(
        view: T,
        fraction: Float = 1.0f,
        listener: TargetListener<T>
    ) {
        // No animation, so the target only triggers the listener.
        addTarget(Target(view, animation = false, fraction = fraction, listener = listener))
    }

    /**
     * 뷰 객체가 보여지는 상태인지 체크한다.
     *
     * 부모 레벨의 `NestedScrollView` 를 만날 때 까지만 위치를 누적하여 체크한다.
     *
     * @param view 체크하려는 뷰 객체
     * @param breakFraction 체크 로직을 중단할 비율 (0 ~ 1.0f)
     */
    fun isTargetVisible(view: View, breakFraction: Float): Boolean {
        // Unlaid views count as not visible and stay pending.
        if (!view.isLaidOut) {
            return false
        }
        val rect = Rect()
        // Visible area in content coordinates: top is scrollY and bottom is scrollY plus height.
        getDrawingRect(rect)
        var offset = 0f
        var nextTarget: View? = view
        // Sums y, including translation, up the parents until a NestedScrollView, giving the
        // view's top in that scroll content.
        while (nextTarget != null && nextTarget !is NestedScrollView) {
            offset += nextTarget.y
            nextTarget = nextTarget.parent as? View
        }
        val breakPoint = offset + (view.height * breakFraction)
        // The view's fraction point must be above the viewport bottom, even if already scrolled past.
        // For example, offset 1000, height 200 and fraction 0.5 give 1100. With rect 300..1200,
        // the view is visible.
        return rect.bottom > breakPoint
    }

    /**
     * `velocityTracker` 값의 초기화 시점과 업데이트 시점을 파악하기 위해 touchEvent 를 가로채어 액션 상태에 따라 값을 업데이트한다.
     *
     * 손가락의 이동 속도에 따라 애니메이션 시작 지연 시간을 갱신한다.
     *
     * @see [VelocityTracker.clear]
     * @see [VelocityTracker.addMovement]
     * @see [VelocityTracker.computeCurrentVelocity]
     * @see [VelocityTracker.recycle]
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Clears a reused tracker so velocity from an earlier gesture does not carry over.
                velocityTracker?.clear()
                velocityTracker = (velocityTracker ?: VelocityTracker.obtain()).apply {
                    addMovement(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Obtained here as well when the DOWN went to a child and only later moves arrive.
                (velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }).let {
                    val activePointerId = event.getPointerId(event.actionIndex)
                    it.addMovement(event)
                    // Units of 1000 give pixels per second, the scale durationFor expects.
                    it.computeCurrentVelocity(1000)
                    val velocityY = it.getYVelocity(activePointerId)
                    scrollDelay = durationFor(velocityY)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                recycleVelocityTracker()
            }
        }
        // Always delegates, so scrolling behaviour itself is unchanged.
        return super.onTouchEvent(event)
    }

    /**
     * view 가시성 체크를 위해 필요한 view 객체와 콜백 리스너, 상태 값을 가진다.
     */
    data class Target<T : View>(
        val view: T,
        val animation: Boolean = true,
        val animationView: View? = null,
        val fraction: Float = 1.0f,
        val listener: TargetListener<T>? = null
    ) {
        /**
         * Declared outside the constructor, so it is excluded from equals, hashCode and copy.
         */
        var isCompleted = false
    }

    /**
     * 타겟 뷰가 화면에 나타났을 때 리스너를 동작하도록 한다.
     */
    fun interface TargetListener<T : View> {
        fun onShown(target: T)
    }

    /**
     * 애니메이션 작업을 수행하는 객체들의 집합
     */
    object Animations {
        /**
         * Both the animation length and the largest scroll delay.
         */
        const val DEFAULT_DURATION = 800L
        /**
         * 20dp in system display metrics, computed once when the object is first used.
         */
        private val DEFAULT_TRANSLATION =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20.0f,
                Resources.getSystem().displayMetrics
            )

        /**
         * slide fade-in 애니메이션 객체를 생성한다.
         */
        fun createSlideFadeIn(
            view: View,
            duration: Long = DEFAULT_DURATION,
            delay: Long = 0L,
            translation: Float = DEFAULT_TRANSLATION
        ): Animator {
            // Starts 20dp below rest and moves back to 0 while alpha goes from 0 to 1.
            val translationAnimator = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                translation,
                0.0f
            )
            val alphaAnimator = PropertyValuesHolder.ofFloat(
                View.ALPHA,
                0.0f,
                1.0f
            )
            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                translationAnimator,
                alphaAnimator
            ).apply {
                startDelay = delay
                setDuration(duration)
            }
        }
    }
}
