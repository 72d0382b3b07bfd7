/*
 * Converts a share entity to its local model, passing all eight fields by position.
 */
package kr.mimevik.library.local.model

import app.entity2.ShareKakaoInfoEntity

fun ShareKakaoInfoEntity.toLocal() = ShareKakaoInfoLocal(
    imageUrl, imageWidth, imageHeight, title, description, buttonText, linkUrl, serverCallbackArgs
)
