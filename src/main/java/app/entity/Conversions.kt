package app.entity

import app.model4.CarProfile

/**
 * Only hashId is carried over; other profile fields are dropped.
 */
fun CarProfile.toCarProfile(): CarProfileEntity = CarProfileEntity(hashId = hashId)
