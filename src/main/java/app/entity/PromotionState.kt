package app.entity

import app.entity2.ToDomainMapper
import app.model4.ScheduleAvailability
import java.util.Date

sealed class PromotionState : ToDomainMapper<ScheduleAvailability> {
    data class Available(
        val url: String,
        val endAt: Date,
        val popup: Popup,
        val banner: Banner,
    ) : PromotionState() {
        data class Popup(
            val title: String,
            val imageUrl: String,
            val buttonName: String,
            val description: String,
        ) : ToDomainMapper<ScheduleAvailability.Available.Popup> {

            override fun toDomainModel(): ScheduleAvailability.Available.Popup =
                ScheduleAvailability.Available.Popup(
                    title = title,
                    imageUrl = imageUrl,
                    buttonName = buttonName,
                    description = description,
                )
        }

        data class Banner(
            val title: String,
            val imageUrl: String,
            val description: String,
        ) : ToDomainMapper<ScheduleAvailability.Available.Banner> {

            override fun toDomainModel(): ScheduleAvailability.Available.Banner =
                ScheduleAvailability.Available.Banner(
                    title = title,
                    imageUrl = imageUrl,
                    description = description,
                )
        }
    }

    object UnavailablePromotion : PromotionState()

    /**
     * The when covers both subclasses of the sealed class with no else branch, so any new state
     * must be handled here before the code compiles.
     */
    override fun toDomainModel(): ScheduleAvailability =
        when (this) {
            is Available -> ScheduleAvailability.Available(
                url = url,
                endAt = endAt,
                popup = popup.toDomainModel(),
                banner = banner.toDomainModel(),
            )
            /**
             * This branch compares against the singleton object, so it needs no is check.
             */
            UnavailablePromotion -> ScheduleAvailability.Unavailable
        }
}
