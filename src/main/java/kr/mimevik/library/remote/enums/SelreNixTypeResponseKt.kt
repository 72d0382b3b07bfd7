@file:JvmName("SelreNixTypeResponseKt")

package kr.mimevik.library.remote.enums

import app.vehicle.spec.RepairMethod as RepairType

/**
 * This is the inverse of SelreNixTypeResponse.toData, so converting there and back returns
 * the same constant.
 */
fun RepairType.toRemote(): SelreNixTypeResponse = when (this) {
    RepairType.NONE -> SelreNixTypeResponse.NONE
    RepairType.EXCHANGE -> SelreNixTypeResponse.EXCHANGE
    RepairType.WELD -> SelreNixTypeResponse.WELD
    RepairType.PAINTED -> SelreNixTypeResponse.PAINTED
}
