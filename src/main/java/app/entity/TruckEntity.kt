/*
 * A truck described only by its car name, compared by value.
 */
package app.entity

data class TruckEntity(val carName: String)
