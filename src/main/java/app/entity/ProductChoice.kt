/*
 * Represents a product choice as empty, Price or Trade for a car hash id, and maps each case to a
 * CarAction, with EmptyChoice becoming Idle.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.CarAction

sealed class ProductChoice : ToDomainMapper<CarAction> {

  object EmptyChoice : ProductChoice()

  data class Price(val carHashId: String) : ProductChoice()

  data class Trade(val carHashId: String) : ProductChoice()

  override fun toDomainModel(): CarAction {
    return when (this) {
      EmptyChoice -> CarAction.Idle
      is Price -> CarAction.Price(carHashId)
      is Trade -> CarAction.Trade(carHashId)
    }
  }

}
