/*
 * View extensions used as binding adapters. They set visibility, margins and sizes, enlarge touch
 * areas, handle clicks with throttling and a pop animation, show or hide the keyboard, and capture
 * the view as a bitmap. The Dp-named setters round the value and apply it as is, with no density
 * conversion here. Touch expansion works in steps. It parses a "Ndp" string into pixels. It waits
 * for layout through the parent's post. It then adds an enlarged rect for this view to one
 * composite delegate on the parent.
 */
@file:JvmName("ViewExtensionKt")

package app.binding.adapter

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.widget.ExpandedTouchDelegate
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.mimevik.library.util.AnimationUtil
import kr.mimevik.library.util.Haptics

fun View.setTopMarginDp(marginTop: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(leftMargin, marginTop.roundToInt(), rightMargin, bottomMargin)
    }.also {
        layoutParams = it
    }
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleNullable(isVisible: Boolean?) {
    if (isVisible == null) {
        return
    }
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setWidthDp(width: Float) {
    val layoutParams = this
        .layoutParams

    layoutParams.width = width.roundToInt()
    this.layoutParams = layoutParams
}

/**
 * Width and height must be positive, so call this after layout. Bitmap.createBitmap rejects 0.
 */
fun View.captureBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}

// Parses a value such as "8dp" into pixels
private val String.px: Int?
    get() {
        // The "dp" suffix is optional, so "8" works too; "8.5dp" gives null. At density 2.0, "8dp"
        // gives 16 px.
        val num = replace("dp", "").toIntOrNull() ?: return null
        val value = TypedValue.applyDimension(

            TypedValue.COMPLEX_UNIT_DIP,
            num.toFloat(),
            Resources.getSystem().displayMetrics
        )
        return value.roundToInt()
    }

fun View.bindHitRectExtra(hitRectExtra: String) {
    val parentLayout = parent as? ViewGroup ?: return
    val hitRectDp = hitRectExtra.px ?: return
    // Posting defers the work until after layout, so getHitRect returns real bounds. A missing
    // ViewGroup parent or an unparsable value means nothing is done.
    parentLayout.post {
        expandHitRect(hitRectDp, parentLayout)
    }
}

/**
 * Each call adds one more delegate to the parent's composite delegate.
 */
private fun View.expandHitRect(hitRectDp: Int, parentLayout: ViewGroup) {
    val touchableArea = getHitRectWithPadding(hitRectDp)
    parentLayout.applyTouchDelegate(
        parentLayout.getOrCreateTouchDelegate()
            .addDelegate(
                TouchDelegate(
                    touchableArea,
                    this
                )
            )
    )
}

fun View.getFragmentManager(): androidx.fragment.app.FragmentManager = context.findFragmentActivity().supportFragmentManager

private fun ViewGroup.getOrCreateTouchDelegate(): ExpandedTouchDelegate {
    // An existing plain delegate is wrapped in the new composite, so it keeps working.
    return when (val touchDelegate = touchDelegate) {
        is ExpandedTouchDelegate -> touchDelegate
        else -> ExpandedTouchDelegate(this, listOf(touchDelegate))
            .also {
                this.touchDelegate = it
            }
    }
}

private fun View.getHitRectWithPadding(paddingSize: Int): Rect {
    val hitRect = Rect()
    getHitRect(hitRect)
    // Example: hit rect (10,10,50,50) with padding 16 becomes (-6,-6,66,66).
    return Rect(
        hitRect.left - paddingSize,
        hitRect.top - paddingSize,
        hitRect.right + paddingSize,
        hitRect.bottom + paddingSize
    )
}

fun View.computeScrollRange(): Int? {
    return when (this) {
        is ScrollingView -> computeVerticalScrollRange()
        is RecyclerView -> computeVerticalScrollRange()
        is ViewGroup -> getChildAt(0).computeScrollRange()
        else -> null
    }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        windowToken,
        0
    )
}

suspend fun View.screenCapture(): Boolean {
    withContext(Dispatchers.IO) {
        captureBitmap().saveToFile()
    }
    // True is returned once saving finishes; a failure in capture or saving propagates instead.
    return true
}

fun View.setBackgroundResourceIfPositive(resId: Int?) {
    // Null, 0 or negative ids leave the background unchanged.
    if (resId != null && resId > 0) {
        setBackgroundResource(resId)
    }
}

fun View.setBottomMarginDp(marginBottom: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(leftMargin, topMargin, rightMargin, marginBottom.roundToInt())
    }.also {
        layoutParams = it
    }
}

private fun ViewGroup.applyTouchDelegate(delegate: ExpandedTouchDelegate) {
    touchDelegate = delegate
}

fun View.setEndMarginDp(marginEnd: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        this.marginEnd = marginEnd.roundToInt()
    }.also {
        layoutParams = it
    }
}

fun View.setGoneWhenTrue(value: Boolean?) {
    if (value == null) {
        return
    }
    // Null leaves visibility unchanged; true removes the view from layout.
    visibility = if (value) View.GONE else View.VISIBLE
}

fun View.setHeightDp(value: Float) {
    val lp = layoutParams
    lp.height = value.roundToInt()
    layoutParams = lp
}

fun View.setInvisibleWhenTrue(value: Boolean?) {
    if (value == null) {
        return
    }
    // Null leaves visibility unchanged; true hides the view but keeps its space.
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

fun View.setScaledClickListener(listener: View.OnClickListener, haptic: Boolean?) {
    // The click listener runs as the pop animation's callback, not directly on the click.
    val popAnimation = AnimationUtil.createPopAnimator(this) { listener.onClick(this) }
    stateListAnimator =
        AnimatorInflater.loadStateListAnimator(context, R.animator.scale)
    val haptics = Haptics.getHaptics(context)
    // Only with haptic == true does the click go through the 500 ms throttle.
    if (haptic == true) {
        setOnClickAction {
            haptics.pause()
            popAnimation.start()
        }
    } else {
        setOnClickListener {
            haptics.pause()
            popAnimation.start()
        }
    }
}

fun View.setThrottledClickListener(
    delay: Long = 500L,
    clickListener: View.OnClickListener
) {
    if (delay > 0L) {
        setOnClickListener(
            object : View.OnClickListener {
                // Long.MIN_VALUE marks "no click yet". It is checked first because currentTime
                // minus Long.MIN_VALUE overflows.
                private var lastClickTime = Long.MIN_VALUE
                // Ignores clicks arriving within [delay] ms of the last handled one
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    val elapsed = currentTime - lastClickTime
                    // With a 500 ms delay, clicks at 1000, 1300 and 1600 ms work like this: the
                    // first and third are handled, and 1300 is dropped because only 300 ms have
                    // passed.
                    if (lastClickTime == Long.MIN_VALUE || elapsed >= delay) {
                        lastClickTime = currentTime
                        clickListener.onClick(v)
                    }
                }
            }
        )
    } else {
        // A delay of 0 or less attaches the listener unthrottled.
        setOnClickListener(clickListener)
    }
}

fun View.setOnClickAction(action: () -> Unit) {
    // Uses the default 500 ms throttle.
    setThrottledClickListener { it -> action() }
}

fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}

fun View.setStartMarginDp(marginStart: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        this.marginStart = marginStart.roundToInt()
    }.also {
        layoutParams = it
    }
}

/**
 * Null leaves visibility as it is; false hides the view but keeps its space.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean?) {
    if (isVisible == null) {
        return
    }
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * A colour resource id of 0 (no value bound yet) leaves the background as it is.
 */
fun View.setBackgroundColorRes(colorResId: Int) {
    if (colorResId <= 0) {
        return
    }
    setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, colorResId))
}
