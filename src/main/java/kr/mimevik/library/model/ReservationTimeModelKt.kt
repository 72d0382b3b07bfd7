/*
 * Maps the domain ReservationTime to its presentation model, converting each time slot and keeping
 * their order.
 */
package kr.mimevik.library.model

import accident.ReservationTime

fun ReservationTime.TimeInfo.toPresentation() = ReservationTimeModel.TimeInfo(
    time = time,
    isAvailable = isAvailable,
)

fun ReservationTime.toPresentation() = ReservationTimeModel(
    date = date,
    timeTable = timeTable.map { it.toPresentation() }
)
