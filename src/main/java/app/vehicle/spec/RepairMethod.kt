/*
 * Four repair kinds, from none to painted, each converted into the same-named domain RepairType;
 * toRepairMethod is the reverse.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper
import cardetail.RepairType

enum class RepairMethod : ToDomainMapper<RepairType> {
    NONE, EXCHANGE, WELD, PAINTED;

    override fun toDomainModel(): RepairType {
        return when (this) {
            NONE -> RepairType.NONE
            EXCHANGE -> RepairType.EXCHANGE
            WELD -> RepairType.WELD
            PAINTED -> RepairType.PAINTED
        }
    }
}
