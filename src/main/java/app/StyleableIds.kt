/*
 * Pairs each library view's attribute array with the positions of its attributes. A view passes
 * the array to obtainStyledAttributes and reads the resulting TypedArray at the matching position
 * fields. A position is valid only with the array of the same view.
 */
package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of the attribute arrays of the library views and the positions of their attributes.
 */
object StyleableIds {
    /**
     * The array to pass to obtainStyledAttributes for the rating bar; the next three fields are
     * indices into the TypedArray it returns.
     */
    @JvmField
    val reviewRatingBar = R.styleable.ReviewRatingBar
    @JvmField
    val reviewRatingBarStarSize = R.styleable.ReviewRatingBar_starSize
    @JvmField
    val reviewRatingBarStepSize = R.styleable.ReviewRatingBar_stepSize
    @JvmField
    val reviewRatingBarIsIndicator = R.styleable.ReviewRatingBar_isIndicator
    /**
     * Used the same way for the rounded corner layout, whose one attribute is the corner radius.
     */
    @JvmField
    val RoundedCornerLayout = R.styleable.RoundedCornerLayout
    @JvmField
    val RoundedCornerLayout_cornerRadius = R.styleable.RoundedCornerLayout_cornerRadius
    /**
     * The read-more text view's array has four indices: the more text, its colour, the collapsed
     * line count and whether a click toggles it.
     */
    @JvmField
    val ReadMoreTextView = R.styleable.ReadMoreTextView
    @JvmField
    val ReadMoreTextView_moreText = R.styleable.ReadMoreTextView_moreText
    @JvmField
    val ReadMoreTextView_moreTextColor = R.styleable.ReadMoreTextView_moreTextColor
    @JvmField
    val ReadMoreTextView_collapsedLines = R.styleable.ReadMoreTextView_collapsedLines
    @JvmField
    val ReadMoreTextView_clickToToggle = R.styleable.ReadMoreTextView_clickToToggle
    /**
     * The expandable layout's array has a single index, which says whether haptic feedback is on.
     */
    @JvmField
    val ExpandableLayout = R.styleable.ExpandableLayout
    @JvmField
    val ExpandableLayout_enabledHaptic = R.styleable.ExpandableLayout_enabledHaptic
}
