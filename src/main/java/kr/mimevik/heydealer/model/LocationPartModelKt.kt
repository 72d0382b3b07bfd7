/*
 * Maps a LocationPart to a LocationPartModel. Each second-level part is converted in order through
 * the private helper, which is visible only in this source.
 */
package kr.mimevik.heydealer.model

import app.model4.LocationPart

private fun LocationPart.LocationSecondPart.toPresentation(): LocationPartModel.LocationSecondPart {
    return LocationPartModel.LocationSecondPart(
        id = this.id,
        name = this.name,
        fullName = this.fullName
    )
}

fun LocationPart.toPresentation(): LocationPartModel {
    return LocationPartModel(
        name = this.name,
        locationSecondParts = this.locationSecondParts.map { it.toPresentation() }
    )
}
