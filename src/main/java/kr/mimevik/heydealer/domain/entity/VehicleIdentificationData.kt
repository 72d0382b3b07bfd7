package kr.mimevik.heydealer.domain.entity

import java.util.Date

/**
 * A car identified by its registration: its id, first registration date and name.
 */
class VehicleIdentificationData(
    private val hashId: String,
    private val initialRegistrationDate: Date,
    private val carName: String
) {
    fun hashID(): String = hashId

    fun initialRegistrationDate(): Date = initialRegistrationDate

    fun carName(): String = carName
}
