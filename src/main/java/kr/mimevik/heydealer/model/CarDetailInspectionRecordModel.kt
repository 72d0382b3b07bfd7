package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.Date

/**
 * 성능 보기 모델
 */
@Parcelize
data class CarDetailInspectionRecordModel(
    val isExist: Boolean,
    val accidentRepairsDisplay: String?,
    val publishDate: Date,
) : Parcelable
