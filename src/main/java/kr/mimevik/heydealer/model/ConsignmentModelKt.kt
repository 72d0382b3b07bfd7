/*
 * Maps a Consignment and its driver onto ConsignmentModel, converting the driver and bank only
 * when present and copying the other values directly.
 */
package kr.mimevik.heydealer.model

import app.model4.Consignment

fun Consignment.Driver.toPresentation(): ConsignmentModel.Driver {
    return ConsignmentModel.Driver(
        name = name,
        profileImageUrl = profileImageUrl
    )
}

fun Consignment.toPresentation(): ConsignmentModel {
    return ConsignmentModel(
        address = address,
        reserveAt = reserveAt,
        driver = driver?.toPresentation(),
        statusDisplay = statusDisplay,
        accountNumber = accountNumber,
        accountBank = accountBank?.toPresentation()
    )
}
