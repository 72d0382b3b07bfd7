/*
 * Converts a domain RepairType into RepairMethod; the when is exhaustive, so new RepairType
 * constants fail compilation here.
 */
package app.vehicle.spec

import cardetail.RepairType

fun RepairType.toRepairMethod(): RepairMethod {
    return when (this) {
        RepairType.NONE -> RepairMethod.NONE
        RepairType.EXCHANGE -> RepairMethod.EXCHANGE
        RepairType.WELD -> RepairMethod.WELD
        RepairType.PAINTED -> RepairMethod.PAINTED
    }
}
