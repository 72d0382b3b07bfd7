/*
 * Models whether scheduling is open. It is either Available, with a link, an end time, popup
 * content and banner content, or the single data-free Unavailable object.
 */
package app.model4

import java.util.Date

sealed class ScheduleAvailability {
    data class Available(
        val url: String,
        val endAt: Date,
        val popup: Popup,
        val banner: Banner
    ) : ScheduleAvailability() {
        data class Popup(
            val title: String,
            val imageUrl: String,
            val buttonName: String,
            val description: String
        )

        data class Banner(
            val title: String,
            val imageUrl: String,
            val description: String
        )
    }

    /**
     * This is a singleton, so a when over this sealed class matches it directly.
     */
    object Unavailable : ScheduleAvailability()
}
