package kr.mimevik.heydealer.local.model

import app.api.ApiValue
import app.entity.InitializeAppInfoEntity
import app.model.DataConvertible
import app.model.convert
import kr.mimevik.heydealer.local.enums.UpdateTypeLocal

data class InitializeAppInfoLocal(
    @ApiValue("app_information")
    val appInformation: AppInformation,
    @ApiValue("event")
    val event: Event?,
    @ApiValue("update_information")
    val updateInformation: UpdateInformation,
    @ApiValue("user_guides")
    val userGuides: List<UserGuide>,
    @ApiValue("webviews")
    val webViews: List<WebView>,
    @ApiValue("menu_items")
    val menuItems: List<MenuItem>,
    @ApiValue("po")
    val po: Po,
    @ApiValue("is_question_menu_enabled")
    val showQuestionMenu: Boolean,
    @ApiValue("is_tesla_promotion_enabled")
    val isTeslaPromotionEnabled: Boolean,
    @ApiValue("ga_fid")
    val gaFid: String,
    @ApiValue("ga_rid")
    val gaRid: String,
    @ApiValue("at_opt")
    val atOpt: Int
) : DataConvertible<InitializeAppInfoEntity> {
    /**
     * Nested sections go through their own toData and lists through convert(). event is the only
     * nullable section and stays null when absent. The flags, gaFid, gaRid and atOpt pass through
     * unchanged.
     */
    override fun toData(): InitializeAppInfoEntity {
        return InitializeAppInfoEntity(
            appInformation = appInformation.toData(),
            event = event?.toData(),
            updateInformation = updateInformation.toData(),
            userGuides = userGuides.convert(),
            webViews = webViews.convert(),
            menuItems = menuItems.convert(),
            po = po.toData(),
            showQuestionMenu = showQuestionMenu,
            isTeslaPromotionEnabled = isTeslaPromotionEnabled,
            gaFid = gaFid,
            gaRid = gaRid,
            atOpt = atOpt
        )
    }

    /**
     * Converts to WebView2, the entity's type for these entries; MenuItem likewise converts to
     * MenuItem2.
     */
    data class WebView(
        @ApiValue("name")
        val name: String,
        @ApiValue("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.WebView2> {
        override fun toData(): InitializeAppInfoEntity.WebView2 {
            return InitializeAppInfoEntity.WebView2(
                name = name,
                url = url
            )
        }

    }

    data class MenuItem(
        @ApiValue("name")
        val name: String,
        @ApiValue("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.MenuItem2> {
        override fun toData(): InitializeAppInfoEntity.MenuItem2 {
            return InitializeAppInfoEntity.MenuItem2(
                name = name,
                url = url
            )
        }
    }

    data class Po(
        @ApiValue("p23p")
        val p23p: Boolean,
        @ApiValue("do")
        val drop: Boolean,
        @ApiValue("nt")
        val notice: Boolean
    ) : DataConvertible<InitializeAppInfoEntity.Po> {
        override fun toData(): InitializeAppInfoEntity.Po {
            return InitializeAppInfoEntity.Po(
                p23p = p23p,
                drop = drop,
                notice = notice
            )
        }
    }

    /**
     * Both lists are required here; an empty list converts to an empty list.
     */
    data class AppInformation(
        @ApiValue("banners")
        val banners: List<Banner>,
        @ApiValue("contents")
        val contents: List<Content>
    ) : DataConvertible<InitializeAppInfoEntity.AppInformation> {
        override fun toData(): InitializeAppInfoEntity.AppInformation {
            return InitializeAppInfoEntity.AppInformation(
                banners = banners.convert(),
                contents = contents.convert()
            )
        }

        /**
         * url is nullable, so a banner may carry only an image; the null is passed on to the
         * entity as is.
         */
        data class Banner(
            @ApiValue("image_url")
            val imageUrl: String,
            @ApiValue("url")
            val url: String?
        ) : DataConvertible<InitializeAppInfoEntity.AppInformation.Banner> {
            override fun toData(): InitializeAppInfoEntity.AppInformation.Banner {
                return InitializeAppInfoEntity.AppInformation.Banner(
                    imageUrl = imageUrl,
                    url = url
                )
            }

        }

        data class Content(
            @ApiValue("title")
            val title: String,
            @ApiValue("url")
            val url: String
        ) : DataConvertible<InitializeAppInfoEntity.AppInformation.Content> {
            override fun toData(): InitializeAppInfoEntity.AppInformation.Content {
                return InitializeAppInfoEntity.AppInformation.Content(
                    title = title,
                    url = url
                )
            }
        }
    }

    data class Event(
        @ApiValue("name")
        val name: String,
        @ApiValue("title")
        val title: String,
        @ApiValue("image_url")
        val imageUrl: String,
        @ApiValue("target_url")
        val targetUrl: String,
        @ApiValue("description")
        val description: String
    ) : DataConvertible<InitializeAppInfoEntity.Event> {
        override fun toData(): InitializeAppInfoEntity.Event {
            return InitializeAppInfoEntity.Event(
                name = name,
                title = title,
                imageUrl = imageUrl,
                targetUrl = targetUrl,
                description = description
            )
        }
    }

    /**
     * message may be null, while update is required and is converted through UpdateTypeLocal's own
     * toData.
     */
    data class UpdateInformation(
        @ApiValue("message")
        val message: String?,
        @ApiValue("update")
        val update: UpdateTypeLocal
    ) : DataConvertible<InitializeAppInfoEntity.UpdateInformation> {
        override fun toData(): InitializeAppInfoEntity.UpdateInformation {
            return InitializeAppInfoEntity.UpdateInformation(
                message = message,
                update = update.toData()
            )
        }
    }

    data class UserGuide(
        @ApiValue("icon_url")
        val iconUrl: String,
        @ApiValue("title")
        val title: String,
        @ApiValue("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.UserGuide> {
        override fun toData(): InitializeAppInfoEntity.UserGuide {
            return InitializeAppInfoEntity.UserGuide(
                iconUrl = iconUrl,
                title = title,
                url = url
            )
        }
    }
}
