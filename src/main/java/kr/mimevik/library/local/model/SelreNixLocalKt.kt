/*
 * Maps a repair entity to its local model by named arguments, converting both enum fields with
 * their toLocal extensions.
 */
package kr.mimevik.library.local.model

import app.entity2.SelreNixEntity
import kr.mimevik.library.local.enums.toLocal

fun SelreNixEntity.toLocal(): SelreNixLocal {
    return SelreNixLocal(
        category = category?.toLocal(),
        repair = repair.toLocal(),
        repairDisplay = repairDisplay,
        part = part,
        partDisplay = partDisplay,
        position = position
    )
}
