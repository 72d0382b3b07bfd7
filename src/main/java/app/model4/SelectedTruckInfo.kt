/*
 * The chosen truck, known only by its car name, compared by value.
 */
package app.model4

data class SelectedTruckInfo(val carName: String)
