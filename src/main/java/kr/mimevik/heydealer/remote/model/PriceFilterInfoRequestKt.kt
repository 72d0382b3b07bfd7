/*
 * Maps a filter entity to a request, keeping only year and mileage entries whose isFiltered is
 * true.
 */
package kr.mimevik.heydealer.remote.model

import app.entity.PriceFilterInfoEntity

fun PriceFilterInfoEntity.toRemote(): PriceFilterInfoRequest {
    val years = this.years
        ?.filter { it.isFiltered }
        ?.map { it.toRemote() }
    val mileageGroups = this.mileageGroups
        ?.filter { it.isFiltered }
        ?.map { it.toRemote() }
    // If no entry is filtered, the list is empty rather than null.
    return PriceFilterInfoRequest(modelHashId, gradeHashId, years, mileageGroups)
}
