/*
 * Copies a registration step position, current out of total, unchanged into the domain
 * CarRegisterStep.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.CarRegisterStep

data class CarRegisterStepEntity(
    val current: Int,
    val total: Int
) : ToDomainMapper<CarRegisterStep> {

    override fun toDomainModel() = CarRegisterStep(
        current = current,
        total = total
    )
}
