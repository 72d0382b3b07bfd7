/*
 * Builds ConsignmentLocal and its Driver from the entity types, mirroring toData; a missing driver
 * or bank stays null.
 */
package kr.mimevik.heydealer.local.model

import app.entity.ConsignmentEntity

fun ConsignmentEntity.Driver.toLocal(): ConsignmentLocal.Driver {
    return ConsignmentLocal.Driver(
        name,
        profileImageUrl
    )
}

fun ConsignmentEntity.toLocal(): ConsignmentLocal {
    return ConsignmentLocal(
        address,
        reserveAt,
        driver?.toLocal(),
        statusDisplay,
        accountNumber,
        accountBank?.toLocal()
    )
}
