package app.entity

import app.model4.SelreNixRecord
import app.vehicle.spec.RepairMethodMapper

/**
 * Internal to the module. The repair value is converted by RepairMethodMapper rather than copied
 * across.
 */
internal fun SelreNixRecord.mapToEntity(): RegisterSelreNixEntity =
    RegisterSelreNixEntity(
        part = part,
        repairMethod = RepairMethodMapper.toRepairMethod(repair)
    )
