/*
 * Lists two schedule choices split at seven days, which Gson reads and writes through
 * SerializedName.
 */
package kr.mimevik.heydealer.enums

import com.google.gson.annotations.SerializedName

enum class RetrySellingInformationScheduleType {
    @SerializedName("within_7_days")
    WITHIN_7_DAYS,

    @SerializedName("later_than_7_days")
    LATER_THAN_7_DAYS,
}
