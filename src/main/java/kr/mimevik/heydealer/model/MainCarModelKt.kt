/*
 * Maps each CarAction to a MainCarModel: Idle becomes CarNumber, while Price and Trade keep their
 * car hash id.
 */
package kr.mimevik.heydealer.model

import app.model4.CarAction

fun CarAction.toPresentation(): MainCarModel {
    return when (this) {
        CarAction.Idle -> MainCarModel.CarNumber
        is CarAction.Price -> MainCarModel.Price(this.carHashId)
        is CarAction.Trade -> MainCarModel.Trade(this.carHashId)
    }
}
