/*
 * Builds the selected-car model from the entity, converting the category enum with the toRemote
 * from the enums package.
 */
package kr.mimevik.heydealer.remote.model

import app.entity.SelectedCarInfoEntity
import kr.mimevik.heydealer.remote.enums.toRemote

fun SelectedCarInfoEntity.toRemote(): SelectedCarInfoResponse {
    return SelectedCarInfoResponse(
        hashId = this.hashId,
        carMetaCategory = this.carMetaCategory.toRemote(),
    )
}
