/*
 * Pairs a selected car's hashId with its CarDetailLevelView category.
 */
package app.entity

import app.model3.CarDetailLevelView

data class SelectedCarInfoEntity(
    val hashId: String,
    val carMetaCategory: CarDetailLevelView
)
