package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mimevik.library.model.AccidentInfoModel

/**
 * Either list may be null, which is separate from an empty list.
 */
@Parcelize
data class MyCarAccident(
    /**
     * 최초 등록자 당시 사고이력.
     */
    val myCarFormerOwnerAccidentList: List<AccidentInfoModel>?,

    /**
     * 현재 등록자 기준 사고이력.
     */
    val myCarCurrentOwnerAccidentList: List<AccidentInfoModel>?

) : Parcelable
