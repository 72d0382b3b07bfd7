/*
 * Gearbox type on the data side, converted to the domain TransmissionType; TransmissionMapper
 * supplies the reverse direction.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper
import cardetail.TransmissionType

enum class Transmission : ToDomainMapper<TransmissionType> {
    AUTO, MANUAL;

    override fun toDomainModel(): TransmissionType {
        return when (this) {
            AUTO -> TransmissionType.AUTO
            MANUAL -> TransmissionType.MANUAL
        }
    }
}
