package kr.mimevik.heydealer.remote.model

import app.entity.CarInfoModifyParamEntity
import kr.mimevik.heydealer.remote.enums.toRemote
import kr.mimevik.library.remote.enums.toRemote
import kr.mimevik.library.remote.model.toRemote

/**
 * Arguments are positional, so their order must match CarInfoModifyParamRequest's constructor;
 * null fields stay null rather than being converted.
 */
fun CarInfoModifyParamEntity.toRemote(): CarInfoModifyParamRequest = CarInfoModifyParamRequest(
    transmission?.toRemote(),
    color,
    locationId,
    options?.map { it.toRemote() },
    optionDescription,
    accident?.map { it.toRemote() },
    condition?.toRemote(),
    imageIds,
    mileage,
    payment?.toRemote(),
    accidentType?.toRemote(),
    accidentDescription,
    shopName,
    carNumber,
    description
)
