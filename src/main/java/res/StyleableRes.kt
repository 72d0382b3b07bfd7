/*
 * Re-exports the design library's styleable arrays and their index constants. Each array lists the
 * attribute ids passed to obtainStyledAttributes. Each constant after it is a position in the
 * TypedArray that call returns, and it is valid only with that same array.
 */
package res

import kr.mimevik.design.R

/**
 * Attribute arrays of the design views, each followed by the positions of its attributes.
 */
object StyleableRes {
    /**
     * For example, with the TypedArray from TextViewStyleable, getBoolean(TextViewHasStrike,
     * false) reads hasStrike; the same index used on another array reads some other attribute.
     */
    val TextViewStyleable = R.styleable.HeyDealerTextView
    val TextViewHasStrike = R.styleable.HeyDealerTextView_hasStrike
    val TextViewSkipNoneBreaking = R.styleable.HeyDealerTextView_skipNoneBreaking
    val TextViewDrawableStartSize = R.styleable.HeyDealerTextView_drawableStartSize
    val TextViewDrawableEndSize = R.styleable.HeyDealerTextView_drawableEndSize

    val EditTextStyleable = R.styleable.HeyDealerEditText
    val EditTextSkipNoneBreaking = R.styleable.HeyDealerEditText_skipNoneBreaking
    val EditTextDelegateEnabled = R.styleable.HeyDealerEditText_delegateEnabled

    val HeyDealerTheme = R.styleable.HeyDealerTheme
    /**
     * Both are indexes into HeyDealerTheme: TextSize points at the framework's android:textSize,
     * and FontWeight points at the library's textStyle attribute.
     */
    val TextSize = R.styleable.HeyDealerTheme_android_textSize
    val FontWeight = R.styleable.HeyDealerTheme_textStyle

    val HeyDealerButton = R.styleable.HeyDealerButton
    /**
     * These two read the framework's android:text and android:enabled, not library attributes.
     */
    val HeyDealerButton_text = R.styleable.HeyDealerButton_android_text
    val HeyDealerButton_enabled = R.styleable.HeyDealerButton_android_enabled
    val HeyDealerButton_buttonType = R.styleable.HeyDealerButton_buttonType
    val HeyDealerButton_buttonSize = R.styleable.HeyDealerButton_buttonSize
    val HeyDealerButton_isLoading = R.styleable.HeyDealerButton_isLoading

    val HeyDealerCheckBox = R.styleable.HeyDealerCheckBox
    val HeyDealerCheckBox_checked = R.styleable.HeyDealerCheckBox_checked
    val HeyDealerCheckBox_autoChecked = R.styleable.HeyDealerCheckBox_autoChecked

    val HeyDealerCollapsingToolbarLayout = R.styleable.HeyDealerCollapsingToolbarLayout
    val HeyDealerCollapsingToolbarLayout_expandedTitleTextAppearance =
        R.styleable.HeyDealerCollapsingToolbarLayout_expandedTitleTextAppearance
    val HeyDealerCollapsingToolbarLayout_collapsedTitleTextAppearance =
        R.styleable.HeyDealerCollapsingToolbarLayout_collapsedTitleTextAppearance

    val HumanThumbnailImageView = R.styleable.HumanThumbnailImageView
    /**
     * This is the index of the framework's android:src within HumanThumbnailImageView.
     */
    val HumanThumbnail_android_src = R.styleable.HumanThumbnailImageView_android_src
}
