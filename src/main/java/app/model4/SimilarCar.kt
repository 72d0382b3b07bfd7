/*
 * Nests a similar car's detail and auction data under its hashId. The auction keeps endedAt both
 * as a Date and as display text.
 */
package app.model4

import java.util.Date

data class SimilarCar(val auction: Auction, val detail: Detail, val hashId: String) {

  data class Detail(
    val accidentSummaryDisplay: String,
    val conditionDisplay: String?,
    val gradePartName: String,
    val mainImageUrl: String,
    val mileageDisplay: String,
    val optionDisplay: String,
    val year: Int,
  )

  data class Auction(
    val endedAt: Date,
    val endedAtDisplay: String,
    val bidsCount: Int,
    val highestBidPrice: Int,
  )
}
