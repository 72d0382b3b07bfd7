/*
 * Lists the documents a user must prepare, each pairing a drawable with a title string and an
 * optional description. The registration entry has no description, so code that reads
 * descriptionRes must handle null.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kr.mimevik.heydealer.R

enum class RequiredDocument(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int?,
) {
    REGISTRATION(
        imageRes = R.drawable.img_registration,
        titleRes = R.string.registration_original,
        descriptionRes = null,
    ),
    SEAL_CERTIFICATE(
        imageRes = R.drawable.img_seal_certificate,
        titleRes = R.string.seal_certificate,
        descriptionRes = R.string.seal_certificate_description,
    ),
    IDENTITY_CARD(
        imageRes = R.drawable.img_identity_card,
        titleRes = R.string.home_tax_info_require_identity_card,
        descriptionRes = R.string.home_tax_info_require_identity_card_description,
    ),
}
