/*
 * Maps each of the two address kinds one-to-one onto the same-named constant of the domain
 * AddressType enum.
 */
package app.entity

import app.entity2.ToDomainMapper

enum class AddressType : ToDomainMapper<app.model4.AddressType> {
    RoadAddress,
    NumberAddress,
    ;

    override fun toDomainModel(): app.model4.AddressType {
        return when (this) {
            RoadAddress -> app.model4.AddressType.RoadAddress
            NumberAddress -> app.model4.AddressType.NumberAddress
        }
    }
}
