/*
 * Copies attribute ids from the design library's R into one object. Each value is read when
 * AttrRes is first loaded, so callers need not import that R.
 */
package res

import kr.mimevik.design.R

/**
 * Attribute ids of the design library.
 */
object AttrRes {
    val heyDealerTextViewStyle = R.attr.heyDealerTextViewStyle
    val heyDealerEditTextStyle = R.attr.heyDealerEditTextStyle
    val heyDealerButtonStyle = R.attr.heyDealerButtonStyle
    val checkBoxDefaultStyle = R.attr.checkBoxDefaultStyle
    val collapsingToolbarLayoutDefaultStyle = R.attr.collapsingToolbarLayoutDefaultStyle
    val state_warning = R.attr.state_warning
    val state_indeterminate = R.attr.state_indeterminate
}
