/*
 * Lists the two verification steps, each carrying the drawable resource used as its icon.
 */
package kr.mimevik.heydealer.ui.register.verify

import androidx.annotation.DrawableRes
import kr.mimevik.heydealer.R

enum class VerifyStep(
    @DrawableRes val iconResId: Int
) {
    VerifyCodeRequest(R.drawable.ic_stroke_close),
    VerifyCodeCheck(R.drawable.ic_stroke_back)
}
