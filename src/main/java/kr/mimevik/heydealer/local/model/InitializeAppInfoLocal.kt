/*
 * Holds the JSON payload sent at app initialization, bound to properties through Gson's
 * @SerializedName keys, and converts it into InitializeAppInfoEntity. Each class implements
 * DataConvertible, and its toData builds the matching nested entity type field by field. The root
 * toData calls each child's toData and passes lists through toDataList, so one call on the root
 * converts the whole tree. The classes share no state, and the only order needed is that parsing
 * comes before conversion.
 */
package kr.mimevik.heydealer.local.model

import app.model.toDataList
import com.google.gson.annotations.SerializedName
import app.entity.InitializeAppInfoEntity
import app.model.DataConvertible
import kr.mimevik.heydealer.local.enums.UpdateTypeLocal

/**
 * Several property names differ from their JSON keys, for example "is_question_menu_enabled" fills
 * showQuestionMenu and "webviews" fills webViews. A property can be renamed freely, but changing a
 * SerializedName string changes which JSON key is read.
 */
data class InitializeAppInfoLocal(
    @SerializedName("app_information")
    val appInformation: AppInformation,
    @SerializedName("event")
    val event: Event?,
    @SerializedName("update_information")
    val updateInformation: UpdateInformation,
    @SerializedName("user_guides")
    val userGuides: List<UserGuide>,
    @SerializedName("webviews")
    val webViews: List<WebView>,
    @SerializedName("menu_items")
    val menuItems: List<MenuItem>,
    @SerializedName("po")
    val po: Po,
    @SerializedName("is_question_menu_enabled")
    val showQuestionMenu: Boolean,
    @SerializedName("is_tesla_promotion_enabled")
    val isTeslaPromotionEnabled: Boolean,
    @SerializedName("ga_fid")
    val gaFid: String,
    @SerializedName("ga_rid")
    val gaRid: String,
    @SerializedName("at_opt")
    val atOpt: Int
) : DataConvertible<InitializeAppInfoEntity> {
    /**
     * Scalars are copied unchanged and nested objects are converted. Event is the only nullable
     * child, so a null event becomes a null entity event through the safe call, and no conversion
     * runs for it.
     */
    override fun toData(): InitializeAppInfoEntity {
        return InitializeAppInfoEntity(
            appInformation = appInformation.toData(),
            event = event?.toData(),
            updateInformation = updateInformation.toData(),
            userGuides = userGuides.toDataList(),
            webViews = webViews.toDataList(),
            menuItems = menuItems.toDataList(),
            po = po.toData(),
            showQuestionMenu = showQuestionMenu,
            isTeslaPromotionEnabled = isTeslaPromotionEnabled,
            gaFid = gaFid,
            gaRid = gaRid,
            atOpt = atOpt
        )
    }

    /**
     * WebView and MenuItem have the same name and url shape but map to separate entity types, so
     * merging them would also require changing the entity.
     */
    data class WebView(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.WebView> {
        override fun toData(): InitializeAppInfoEntity.WebView {
            return InitializeAppInfoEntity.WebView(
                name = name,
                url = url
            )
        }

    }

    data class MenuItem(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.MenuItem> {
        override fun toData(): InitializeAppInfoEntity.MenuItem {
            return InitializeAppInfoEntity.MenuItem(
                name = name,
                url = url
            )
        }
    }

    /**
     * The JSON key "do" is bound to the property drop and "nt" to notice. All three flags are
     * copied into the entity unchanged.
     */
    data class Po(
        @SerializedName("p23p")
        val p23p: Boolean,
        @SerializedName("do")
        val drop: Boolean,
        @SerializedName("nt")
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

    data class AppInformation(
        @SerializedName("banners")
        val banners: List<Banner>,
        @SerializedName("contents")
        val contents: List<Content>
    ) : DataConvertible<InitializeAppInfoEntity.AppInformation> {
        /**
         * Both lists are converted through toDataList, in the same way the root converts its
         * lists.
         */
        override fun toData(): InitializeAppInfoEntity.AppInformation {
            return InitializeAppInfoEntity.AppInformation(
                banners = banners.toDataList(),
                contents = contents.toDataList()
            )
        }

        /**
         * Here url is nullable, unlike every other url in this file, and a null value is passed
         * through as is. Code that reads the entity banner must allow a banner with no link.
         */
        data class Banner(
            @SerializedName("image_url")
            val imageUrl: String,
            @SerializedName("url")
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
            @SerializedName("title")
            val title: String,
            @SerializedName("url")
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

    /**
     * Every field is non-nullable. When there is no event at all, this is expressed by the
     * nullable event property on the root, not by empty fields here.
     */
    data class Event(
        @SerializedName("name")
        val name: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("target_url")
        val targetUrl: String,
        @SerializedName("description")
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

    data class UpdateInformation(
        @SerializedName("message")
        val message: String?,
        @SerializedName("update")
        val update: UpdateTypeLocal
    ) : DataConvertible<InitializeAppInfoEntity.UpdateInformation> {
        /**
         * Message may be null and is copied as is. Update is bound by Gson to an UpdateTypeLocal
         * constant and then converted through that enum's own toData.
         */
        override fun toData(): InitializeAppInfoEntity.UpdateInformation {
            return InitializeAppInfoEntity.UpdateInformation(
                message = message,
                update = update.toData()
            )
        }
    }

    data class UserGuide(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.UserGuide> {
        /**
         * Icon url, title and url are copied into the entity guide without change.
         */
        override fun toData(): InitializeAppInfoEntity.UserGuide {
            return InitializeAppInfoEntity.UserGuide(
                iconUrl = iconUrl,
                title = title,
                url = url
            )
        }
    }
}
