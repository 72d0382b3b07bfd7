/*
 * Pairs a car's hashId with its category filter level.
 */
package app.model4

import app.common.CarFilterLevel

data class SelectedCarInfo(
    val hashId: String,
    val carMetaCategory: CarFilterLevel
)
