/*
 * Binding adapter that tints a progress bar from a color resource. A null or non-positive id
 * leaves the tint unchanged.
 */
@file:JvmName("ProgressBarKt")

package app.binding.time

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

@BindingAdapter("progressTint")
fun ProgressBar.setProgressTintColor(@ColorRes colorResource: Int?) {
    if (colorResource != null && colorResource > 0) {
        progressTintList = ColorStateList.valueOf(context.getColor(colorResource))
    }
}
