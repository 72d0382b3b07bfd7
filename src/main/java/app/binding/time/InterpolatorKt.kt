/*
 * Shared cubic-bezier interpolators, built on first access. Each takes the control points x1, y1,
 * x2, y2.
 */
@file:JvmName("InterpolatorKt")

package app.binding.time

import android.animation.TimeInterpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * NONE uses no locking on first access, so read these from a single thread.
 */
val FAST_OUT_SLOW_IN: TimeInterpolator by lazy(LazyThreadSafetyMode.NONE) {
    PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)
}

val LINEAR_OUT_SLOW_IN: TimeInterpolator by lazy(LazyThreadSafetyMode.NONE) {
    PathInterpolatorCompat.create(0f, 0f, 0.2f, 1f)
}

val FAST_OUT_LINEAR_IN: TimeInterpolator by lazy(LazyThreadSafetyMode.NONE) {
    PathInterpolatorCompat.create(0.4f, 0f, 1f, 1f)
}

fun getFastOutSlowInInterpolator(): TimeInterpolator = FAST_OUT_SLOW_IN
