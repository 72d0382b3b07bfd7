/*
 * Holds the content of a Kakao share message and converts it to its entity field for field by
 * position. EMPTY provides an instance with no content.
 */
package kr.mimevik.library.local.model

import app.model.DataConvertible
import app.entity2.ShareKakaoInfoEntity

data class ShareKakaoInfoLocal(
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val title: String,
    val description: String,
    val buttonText: String,
    val linkUrl: String,
    val serverCallbackArgs: Map<String, String>?,
) : DataConvertible<ShareKakaoInfoEntity> {
    override fun toData(): ShareKakaoInfoEntity {
        return ShareKakaoInfoEntity(
            imageUrl, imageWidth, imageHeight, title, description, buttonText, linkUrl, serverCallbackArgs
        )
    }

    companion object {
        /**
         * Every string is empty, both sizes are zero and the callback arguments are null. Data
         * class equality compares values, so any instance holding these same values equals EMPTY.
         */
        val EMPTY: ShareKakaoInfoLocal = ShareKakaoInfoLocal(
            "",
            0,
            0,
            "",
            "",
            "",
            "",
            null
        )
    }

}
