/*
 * A custom ConstraintLayout that draws a horizontal bar whose width is a percentage of the layout,
 * with a percent label beside or inside it. On creation, styled attributes supply the starting
 * progress and tint, and the tint falls back to the brand color. setProgress resizes the bar and
 * then picks which label shows. setProgressTint colors the bar and the outside label.
 */
package kr.mimevik.heydealer.ui.inspector.review

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.databinding.ReviewProgressBarBinding
import kr.mimevik.heydealer.R
import app.di.ResourceStyleables

class InspectorReviewProgressBar(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    companion object

    private val binding: ReviewProgressBarBinding = ReviewProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultTint = context.getColorStateList(R.color.brand_primary)

    init {
        context.obtainStyledAttributes(attrs, ResourceStyleables.InspectorReviewProgressBar, 0, 0).apply {
            // Attribute index 0 is the progress, defaulting to 0, and index 1 is the tint.
            setProgress(getInteger(0, 0))
            setProgressTint(getColorStateList(1) ?: defaultTint)
        }.recycle()
    }

    private fun setProgressText(progress: Int) {
        // From 90 upward the label sits inside the bar, so 89 shows tvOut and 90 shows tvIn.
        binding.tvIn.isVisible = progress >= 90
        binding.tvOut.isVisible = progress < 90
        binding.tvIn.text = "$progress%"
        binding.tvOut.text = "$progress%"
    }

    private fun setProgressView(progress: Int) {
        // A progress of 0 or less hides the bar.
        binding.progress.isVisible = progress > 0

        ConstraintSet().apply {
            // Cloning keeps every current constraint, so only the bar's width percent changes; for
            // example, 45 gives 0.45.
            clone(this@InspectorReviewProgressBar)
            constrainPercentWidth(binding.progress.id, progress / 100.toFloat())
        }.applyTo(this)
    }

    fun setProgress(progress: Int) {
        setProgressView(progress)
        setProgressText(progress)
    }

    fun setProgressTint(color: ColorStateList) {
        binding.progress.backgroundTintList = color
        binding.tvOut.setTextColor(color)
    }
}
