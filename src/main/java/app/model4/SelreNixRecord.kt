package app.model4

import cardetail.RepairType

/**
 * toString labels this RegisterSelreNix, so log lines carry that name rather than the class
 * name.
 */
class SelreNixRecord(
    val part: String,
    val repair: RepairType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelreNixRecord) return false

        if (part != other.part) return false
        if (repair != other.repair) return false

        return true
    }

    override fun hashCode(): Int {
        var result = part.hashCode()
        result = 31 * result + repair.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterSelreNix(part=$part, repair=$repair)"
    }
}
