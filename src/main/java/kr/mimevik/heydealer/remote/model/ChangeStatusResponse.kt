package kr.mimevik.heydealer.remote.model

import ya.c_2

/**
 * 상태 변경 응답
 *
 * @property hasStatusChangedCar 차량의 상태 변화 여부
 *
 */
data class ChangeStatusResponse(

    @c_2("has_status_changed_car") val hasStatusChangedCar: Boolean

)
