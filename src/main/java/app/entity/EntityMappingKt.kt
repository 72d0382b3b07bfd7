package app.entity

import app.model4.SelreNixRecord
import app.vehicle.spec.toRepairMethod

/**
 * Internal to the module. The repair value is converted by toRepairMethod rather than copied
 * across.
 */
internal fun SelreNixRecord.mapToEntity(): RegisterSelreNixEntity =
    RegisterSelreNixEntity(
        part = part,
        repair = repair.toRepairMethod()
    )
