package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.enums.toDomain
import kr.mimevik.library.enums.toDomain
import kr.mimevik.library.model.toDomain
import app.model4.CarInfoModifyParam

/**
 * Null fields stay null through the safe calls. Arguments are positional, so swapping two of the
 * String arguments would still compile but pass the wrong values.
 */
internal fun CarInfoModifyParamModel.toDomain(): CarInfoModifyParam {
    // The domain constructor takes carNumber, inputName and accidentDescription in this order
    return CarInfoModifyParam(
        transmission?.toDomain(),
        color,
        locationId,
        options?.map { it.toDomain() },
        optionDescription,
        accidents?.map { it.toDomain() },
        condition?.toDomain(),
        imageIds,
        mileage,
        payment?.toDomain(),
        accidentType?.toDomain(),
        carNumber,
        inputName,
        accidentDescription,
        description,
    )
}
