/*
 * Loads repair info into the view only when both the hash id and the detail are non-null, and
 * otherwise does nothing.
 */
@file:JvmName("CarSelreNixInfoViewKt")

package kr.mimevik.heydealer.ui.carinfo.accident

import kr.mimevik.heydealer.model.CarDetailModel

fun CarSelreNixInfoView.bindRepairInfo(carHashId : String?, carDetail: CarDetailModel?) {
    if (carHashId != null && carDetail != null) {
        loadCarDetail(carHashId, carDetail)
    }
}
