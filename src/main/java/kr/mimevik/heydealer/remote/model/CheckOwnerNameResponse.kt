package kr.mimevik.heydealer.remote.model

import ya.c_2

/**
 * 소유주 이름 확인 응답
 *
 * @property isPassed 소유주 이름 확인 통과 여부
 *
 */
data class CheckOwnerNameResponse(

    @c_2("is_passed") val isPassed: Boolean

)
