package kr.mimevik.library.local.model

import entity.ShareKakaoInfoEntity

/**
 * Positional order must match ShareKakaoInfoLocal, and imageWidth comes before imageHeight.
 */
fun ShareKakaoInfoEntity.toLocal() = ShareKakaoInfoLocal(
    imageUrl, imageWidth, imageHeight, title, description, buttonText, linkUrl, serverCallbackArgs
)
