package kr.mimevik.library.enums

import cardetail.RepairType

fun RepairType.toPresentation() : SelreNixTypeModel {
    return when(this) {
        RepairType.NONE -> SelreNixTypeModel.NONE
        RepairType.EXCHANGE -> SelreNixTypeModel.EXCHANGE
        RepairType.WELD -> SelreNixTypeModel.WELD
        RepairType.PAINTED -> SelreNixTypeModel.PAINTED
    }
}
