/*
 * Converts an ImageInfoEntity into ImageInfoLocal by copying its id and url unchanged.
 */
package kr.mimevik.heydealer.local.model

import app.entity.ImageInfoEntity

fun ImageInfoEntity.toLocal(): ImageInfoLocal {
    return ImageInfoLocal(
        id = this.id,
        url = this.url
    )
}
