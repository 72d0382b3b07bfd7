package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 소유주 이름 확인 응답
 *
 * @property isPassed 소유주 이름 확인 통과 여부
 *
 */
data class CheckOwnerNameResponse(

    @SerializedName("is_passed") val isPassed: Boolean

)
