/*
 * Request model carrying only a car name for a truck.
 */
package kr.mimevik.heydealer.remote.model

data class TruckRequest(val carName: String)
