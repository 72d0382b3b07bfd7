package app.entity

import app.model4.SelectedTruckInfo

/**
 * Only carName is carried over.
 */
fun SelectedTruckInfo.toCarProfile(): TruckEntity = TruckEntity(carName = carName)
