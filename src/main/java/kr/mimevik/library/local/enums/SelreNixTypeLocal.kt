/*
 * Holds the repair methods as a local enum, and toData returns the RepairMethod constant with the
 * matching name.
 */
package kr.mimevik.library.local.enums

import app.model.DataConvertible
import app.vehicle.spec.RepairMethod

enum class SelreNixTypeLocal: DataConvertible<RepairMethod> {

    NONE,
    EXCHANGE,
    WELD,
    PAINTED;

    override fun toData(): RepairMethod {

        // NONE maps to RepairMethod.NONE rather than to null.
        return when (this) {
            NONE -> RepairMethod.NONE
            EXCHANGE -> RepairMethod.EXCHANGE
            WELD -> RepairMethod.WELD
            PAINTED -> RepairMethod.PAINTED
        }
    }
}
