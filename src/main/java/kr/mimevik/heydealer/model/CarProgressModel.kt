/*
 * Parcelable list of trade stages, each with a title, description and status; @Parcelize generates
 * the Parcel reading and writing.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.enums.TradeStageStatusModel

@Parcelize
data class CarProgressModel(val stages: List<Stage>) : Parcelable {

    @Parcelize
    data class Stage(val description: String, val status: TradeStageStatusModel, val title: String) : Parcelable
}
