package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 상태 변경 응답
 *
 * @property hasStatusChangedCar 차량의 상태 변화 여부
 *
 */
data class ChangeStatusResponse(

    @SerializedName("has_status_changed_car") val hasStatusChangedCar: Boolean

)
