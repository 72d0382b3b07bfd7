/*
 * Maps ImageFilterType ALL or PHOTO to the MediaScopeView of the same name.
 */
package app.model3

import app.model4.ImageFilterType

fun ImageFilterType.toMediaScopeView() =
    when (this) {
        ImageFilterType.ALL -> MediaScopeView.ALL
        ImageFilterType.PHOTO -> MediaScopeView.PHOTO
    }
