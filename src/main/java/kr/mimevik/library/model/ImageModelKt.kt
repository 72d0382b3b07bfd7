/*
 * Maps a domain Image to an ImageModel, parsing any localPath into a Uri.
 */
package kr.mimevik.library.model

import accident.Image
import androidx.core.net.toUri

fun Image.toPresentation() = ImageModel(
    id = id,
    localUri = localPath?.toUri(),
    remotePath = remotePath
)
