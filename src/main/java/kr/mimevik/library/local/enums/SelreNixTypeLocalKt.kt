@file:JvmName("SelreNixTypeLocalKt")

package kr.mimevik.library.local.enums

import app.vehicle.spec.RepairMethod

fun RepairMethod.toLocal(): SelreNixTypeLocal {
    // Inverse of SelreNixTypeLocal.toData; a new RepairMethod constant breaks this when
    // until mapped.
    return when (this) {
        RepairMethod.NONE -> SelreNixTypeLocal.NONE
        RepairMethod.EXCHANGE -> SelreNixTypeLocal.EXCHANGE
        RepairMethod.WELD -> SelreNixTypeLocal.WELD
        RepairMethod.PAINTED -> SelreNixTypeLocal.PAINTED
    }
}
