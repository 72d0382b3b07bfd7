package kr.mimevik.library.remote.model

import app.entity2.SelreNixEntity
import kr.mimevik.library.remote.enums.toRemote

/**
 * Mirrors SelreNixResponse.toData field for field; a null category stays null.
 */
fun SelreNixEntity.toRemote(): SelreNixResponse {
    return SelreNixResponse(
        category = category?.toRemote(),
        part = part,
        partDisplay = partDisplay,
        repair = repair.toRemote(),
        repairDisplay = repairDisplay,
        position = position
    )
}
