/*
 * Immutable tree of data classes for startup info: banners, content links, an optional event, an
 * update requirement, guides, web views, menu items and flags. The nested types only carry values
 * and hold no logic.
 */
package app.model4

import app.common.Requirement

data class AppInitInfo(
    val appInformation: AppInformation,
    val event: Event?,
    val updateInformation: UpdateInformation,
    val userGuides: List<UserGuide>,
    val webViews: List<WebView>,
    val menuItems: List<MenuItem>,
    val po: Po,
    val showQuestionMenu: Boolean,
    val isTeslaPromotionEnabled: Boolean,
) {
    data class AppInformation(
        val banners: List<Banner>,
        val contents: List<Content>,
    ) {
        /**
         * The url is nullable, so a banner may have an image with no link.
         */
        data class Banner(
            val imageUrl: String,
            val url: String?,
        )

        data class Content(
            val title: String,
            val url: String,
        )
    }

    data class Event(
        val name: String,
        val title: String,
        val imageUrl: String,
        val targetUrl: String,
        val description: String,
    )

    data class MenuItem(
        val name: String,
        val url: String,
    )

    /**
     * The message is nullable, while update is always present as a Requirement.
     */
    data class UpdateInformation(
        val message: String?,
        val update: Requirement,
    )

    data class UserGuide(
        val iconUrl: String,
        val title: String,
        val url: String,
    )

    data class WebView(
        val name: String,
        val url: String,
    )

    data class Po(
        val p23p: Boolean,
        val drop: Boolean,
        val notice: Boolean,
    )
}
