/*
 * Presentation form of a schedule choice with three cases, each able to convert back to the domain
 * ScheduleChoice and to produce a label string. The two objects carry no data, while
 * LaterThan10Days holds an optional date that passes into ScheduleChoice.Dated unchanged.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import app.model4.ScheduleChoice
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.R
import java.util.Date

sealed class ScheduleChoiceModel : Parcelable {
    /**
     * Inverts ScheduleChoice.toPresentation, so Anytime and Later round trip to the same domain
     * case.
     */
    fun toDomain(): ScheduleChoice {
        return when (this) {
            is WithIn2Days -> ScheduleChoice.Anytime
            is WithIn10Days -> ScheduleChoice.Later
            is LaterThan10Days -> ScheduleChoice.Dated(this.expectedScheduleDate)
        }
    }

    abstract fun getMessage(): String

    @Parcelize
    object WithIn2Days : ScheduleChoiceModel() {
        override fun getMessage(): String {
            // The label is read from the application instance's resources, so that instance must
            // exist before getMessage is called.
            val context = HeyDealerApplication.instance
            return context.getString(R.string.with_in_2_days_short)
        }
    }

    @Parcelize
    object WithIn10Days : ScheduleChoiceModel() {
        override fun getMessage(): String {
            val context = HeyDealerApplication.instance
            return context.getString(R.string.with_in_10_days_short)
        }
    }

    @Parcelize
    class LaterThan10Days(
        val expectedScheduleDate: Date? = null,
    ) : ScheduleChoiceModel() {
        override fun getMessage(): String {
            val context = HeyDealerApplication.instance
            return context.getString(R.string.later_than_10_days_short)
        }
    }
}
