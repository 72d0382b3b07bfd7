/*
 * Holds an Int value with a flag telling whether it is filtered.
 */
package app.model4

data class PriceFilterYear(val value: Int, val isFiltered: Boolean)
