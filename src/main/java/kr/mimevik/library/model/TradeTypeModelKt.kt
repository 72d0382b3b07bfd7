/*
 * Maps TradeTypeModel and SelfOrZero one to one in both directions, Self to Self and Zero to Zero.
 */
package kr.mimevik.library.model

import accident.SelfOrZero

fun TradeTypeModel.toDomain() = when (this) {
    TradeTypeModel.Self -> SelfOrZero.Self
    TradeTypeModel.Zero -> SelfOrZero.Zero
}

fun SelfOrZero.toPresentation() = when (this) {
    SelfOrZero.Self -> TradeTypeModel.Self
    SelfOrZero.Zero -> TradeTypeModel.Zero
}
