/*
 * Bundles the registration state of one car into a single immutable value with its progress flags.
 */
package app.model4

import app.common.CarFilterLevel
import app.common.ProgressItem
import app.common.RegistrationStep

/**
 * Metadata map, info sections and price step are nullable, which is distinct from an empty
 * collection.
 */
data class CarRegister(
    val inputAttributeInfo: List<CarRegisterInputAttribute>,
    val matchingCarMeta: Map<CarFilterLevel, CarRegisterCarMeta>?,
    val messageData: CarRegisterMessageData,
    val missingFields: List<RegistrationStep>,
    val step: CarRegisterStep,
    val carInfoSections: List<CarInfoSection>?,
    val priceStep: ProgressItem?,
    val isEtc: Boolean,
    val isCompleted: Boolean,
    val isStarted: Boolean
)
