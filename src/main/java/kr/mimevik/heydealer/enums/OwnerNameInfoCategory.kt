/*
 * Holds the string and drawable resources for each variant of the owner-name info content.
 */
package kr.mimevik.heydealer.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kr.mimevik.heydealer.R

/**
 * captionResId is the only nullable resource. JOINT_NAME has a caption while LEASE passes null, so
 * readers must handle a missing caption.
 */
enum class OwnerNameInfoCategory(
    @param:StringRes val titleResId: Int,
    @param:StringRes val descriptionResId: Int,
    @param:DrawableRes val imageResId: Int,
    @param:StringRes val captionResId: Int?,
) {
    JOINT_NAME(
        titleResId = R.string.owner_name_info_title_joint_name,
        descriptionResId = R.string.owner_name_info_description_joint_name,
        imageResId = R.drawable.img_owner_name_info_joint_name,
        captionResId = R.string.owner_name_info_caption_joint_name,
    ),
    LEASE(
        titleResId = R.string.owner_name_info_title_lease,
        descriptionResId = R.string.owner_name_info_description_lease,
        imageResId = R.drawable.img_owner_name_info_lease,
        captionResId = null,
    ),
    ;
}
