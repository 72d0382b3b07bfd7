package app.entity

import app.entity2.ToDomainMapper
import app.model4.SelreNixRecord
import app.vehicle.spec.RepairMethod

data class RegisterSelreNixEntity(
    val part: String,
    val repair: RepairMethod,
) : ToDomainMapper<SelreNixRecord> {

    /**
     * Part is passed through; the repair method converts itself.
     */
    override fun toDomainModel(): SelreNixRecord {
        return SelreNixRecord(
            part = part,
            repair = repair.toDomainModel()
        )
    }
}
