/*
 * A sealed set of car states, two of which carry a car hash id; toNavigationModel turns each one
 * into a RegisterEvent.
 */
package kr.mimevik.heydealer.model

import app.register.RegisterEvent

sealed class MainCarModel {
    data class Trade(
        val carHashId: String
    ) : MainCarModel()

    data class Price(
        val carHashId: String
    ) : MainCarModel()

    object CarNumber : MainCarModel()

    /**
     * Price wraps the hash id in RegisterPriceReferrerModel.Temp, while Trade passes null as its
     * second argument.
     */
    fun toNavigationModel(): RegisterEvent {
        return when (this) {
            CarNumber -> RegisterEvent.CarNumber()
            is Price -> RegisterEvent.Price(RegisterPriceReferrerModel.Temp(carHashId))
            is Trade -> RegisterEvent.Trade(carHashId, null)
        }
    }
}
