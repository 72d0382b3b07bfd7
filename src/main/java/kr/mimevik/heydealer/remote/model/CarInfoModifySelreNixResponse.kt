/*
 * Holds the accident repair list that Gson reads from the accident_repairs key.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName
import kr.mimevik.library.remote.model.SelreNixResponse

data class CarInfoModifySelreNixResponse(
    @SerializedName("accident_repairs") val accidentRepairs: List<SelreNixResponse>,
)
