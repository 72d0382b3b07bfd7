package app.entity

import app.entity2.toDomainList
import app.entity2.ToDomainMapper
import app.model3.DocumentRequirementView
import app.model4.AppInitInfo

data class InitializeAppInfoEntity(
    val appInformation: AppInformation,
    val event: Event?,
    val updateInformation: UpdateInformation,
    val userGuides: List<UserGuide>,
    val webViews: List<WebView>,
    val menuItems: List<MenuItem>,
    val po: Po,
    val showQuestionMenu: Boolean,
    val isTeslaPromotionEnabled: Boolean,
    val gaFid: String,
    val gaRid: String,
    val atOpt: Int
) : ToDomainMapper<AppInitInfo> {

    /**
     * Only event is nullable, and a missing event stays null through the safe call. gaFid, gaRid
     * and atOpt have no argument in this call, so they are not carried into AppInitInfo.
     */
    override fun toDomainModel() = AppInitInfo(
        appInformation = appInformation.toDomainModel(),
        event = event?.toDomainModel(),
        updateInformation = updateInformation.toDomainModel(),
        userGuides = userGuides.toDomainList(),
        webViews = webViews.toDomainList(),
        menuItems = menuItems.toDomainList(),
        po = po.toDomainModel(),
        showQuestionMenu = showQuestionMenu,
        isTeslaPromotionEnabled = isTeslaPromotionEnabled
    )

    data class Po(
        val p23p: Boolean,
        val drop: Boolean,
        val notice: Boolean,
    ) : ToDomainMapper<AppInitInfo.Po> {
        // The arguments are positional, so reordering p23p, drop or notice here or in
        // AppInitInfo.Po would silently swap the three Booleans.
        override fun toDomainModel() = AppInitInfo.Po(p23p, drop, notice)
    }

    data class AppInformation(
        val banners: List<Banner>,
        val contents: List<Content>
    ) : ToDomainMapper<AppInitInfo.AppInformation> {
        data class Banner(
            val imageUrl: String,
            val url: String?
        ) : ToDomainMapper<AppInitInfo.AppInformation.Banner> {
            /**
             * imageUrl is required, while url may be null and is passed through as it is.
             */
            override fun toDomainModel() = AppInitInfo.AppInformation.Banner(imageUrl, url)
        }

        data class Content(
            val title: String,
            val url: String
        ) : ToDomainMapper<AppInitInfo.AppInformation.Content> {
            override fun toDomainModel() = AppInitInfo.AppInformation.Content(title, url)
        }

        /**
         * The two lists are converted independently, and an empty list gives an empty domain list.
         */
        override fun toDomainModel() = AppInitInfo.AppInformation(
            banners.toDomainList(),
            contents.toDomainList()
        )
    }

    data class Event(
        val name: String,
        val title: String,
        val imageUrl: String,
        val targetUrl: String,
        val description: String,
    ) : ToDomainMapper<AppInitInfo.Event> {
        override fun toDomainModel() =
            AppInitInfo.Event(name, title, imageUrl, targetUrl, description)
    }

    data class UpdateInformation(
        val message: String?,
        val update: DocumentRequirementView
    ) : ToDomainMapper<AppInitInfo.UpdateInformation> {
        override fun toDomainModel() =
            AppInitInfo.UpdateInformation(message, update.toDomainModel())
    }

    data class UserGuide(
        val iconUrl: String,
        val title: String,
        val url: String
    ) : ToDomainMapper<AppInitInfo.UserGuide> {
        override fun toDomainModel() =
            AppInitInfo.UserGuide(iconUrl, title, url)
    }

    data class WebView(
        val name: String,
        val url: String,
    ) : ToDomainMapper<AppInitInfo.WebView> {
        override fun toDomainModel() = AppInitInfo.WebView(name, url)
    }

    data class MenuItem(
        val name: String,
        val url: String,
    ) : ToDomainMapper<AppInitInfo.MenuItem> {
        /**
         * This follows the same positional name and url mapping as WebView, and both values are
         * non-null Strings.
         */
        override fun toDomainModel() = AppInitInfo.MenuItem(name, url)
    }
}
