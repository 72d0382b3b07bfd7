/*
 * Eight car-option features on the data side, each mapped by name to the matching domain
 * CarOption. The when has no else branch, so adding a constant here fails to compile until it gets
 * a domain counterpart and a branch.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper
import cardetail.CarOption

enum class OptionFeature : ToDomainMapper<CarOption> {
    SUNROOF, NAVIGATION, SMART_KEY, AUTO_SIDE_MIRROR, HEATING_SEAT, ELECTRIC_SEAT, VENTILATION_SEAT, LEATHER_SEAT;

    override fun toDomainModel(): CarOption {
        return when (this) {
            SUNROOF -> CarOption.SUNROOF
            NAVIGATION -> CarOption.NAVIGATION
            SMART_KEY -> CarOption.SMART_KEY
            AUTO_SIDE_MIRROR -> CarOption.AUTO_SIDE_MIRROR
            HEATING_SEAT -> CarOption.HEATING_SEAT
            ELECTRIC_SEAT -> CarOption.ELECTRIC_SEAT
            VENTILATION_SEAT -> CarOption.VENTILATION_SEAT
            LEATHER_SEAT -> CarOption.LEATHER_SEAT
        }
    }
}
