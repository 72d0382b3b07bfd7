@file:JvmName("CarRegisterModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarRegister
import kr.mimevik.heydealer.enums.toPresentation

/**
 * Nullable fields stay null rather than becoming empty. Every section but the first starts with a
 * divider, and each receives the unconverted matchingCarMeta, not the mapped one.
 */
fun CarRegister.toPresentation() =
    CarRegisterModel(inputAttributeInfo.map { it.toPresentation() },
        matchingCarMeta?.mapKeys { (category, _) ->
            category.toPresentation()
        }?.mapValues { (_, carMeta) ->
            carMeta.toPresentation()
        },
        messageData.toPresentation(),
        missingFields.map { it.toPresentation() },
        step.toPresentation(),
        carInfoSections?.mapIndexed { index, carInfo ->
            carInfo.toPresentation(index > 0, matchingCarMeta)
        }, priceStep?.toPresentation(),
        isEtc, isCompleted, isStarted)
