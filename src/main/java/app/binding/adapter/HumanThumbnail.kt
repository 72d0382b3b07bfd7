/*
 * Loads a thumbnail URL into the inner image view, using defaultDrawable for the placeholder and
 * the error image, or clears the drawable when the URL is null.
 */
package app.binding.adapter

import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView

fun HumanThumbnailImageView.loadThumbnail(imageUrl: String?) {
    if (imageUrl == null) {
        setImageDrawable(null)
        return
    }
    imageView.loadImage(
        value = imageUrl,
        placeholder = defaultDrawable,
        errorDrawable = defaultDrawable,
    )
}
