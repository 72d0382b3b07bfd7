/*
 * Holds the app-initialization response that Gson fills from JSON and turns into an
 * InitializeAppInfoEntity. Each @SerializedName ties a property to its JSON key, so a Kotlin
 * property can be renamed without changing the wire format. Conversion runs top-down: the outer
 * toData() calls toData() on each nested object and toDataList() on each list. The optional event
 * becomes null through a safe call, and the boolean, string and int fields pass through unchanged.
 * No state is shared between the types, and nothing needs to be called in any set order.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.InitializeAppInfoEntity
import kr.mimevik.heydealer.remote.enums.UpdateTypeResponse
import com.google.gson.annotations.SerializedName

/**
 * The top-level payload. Three fields, showQuestionMenu, drop and notice, take names that differ
 * from their JSON keys, so searching for the key alone will not find them.
 */
data class InitializeAppInfoResponse(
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
     * Groups the banner and content lists, which are converted together into a single entity.
     */
    data class AppInformation(
        @SerializedName("banners")
        val banners: List<Banner>,
        @SerializedName("contents")
        val contents: List<Content>
    ) : DataConvertible<InitializeAppInfoEntity.AppInformation> {
        /**
         * Each list is converted with toDataList(), which maps every element through its own
         * toData().
         */
        override fun toData(): InitializeAppInfoEntity.AppInformation {
            return InitializeAppInfoEntity.AppInformation(
                banners.toDataList(),
                contents.toDataList()
            )
        }

        /**
         * The url here is nullable, so a banner without a link keeps null in the entity.
         */
        data class Banner(
            @SerializedName("image_url")
            val imageUrl: String,
            @SerializedName("url")
            val url: String?
        ) : DataConvertible<InitializeAppInfoEntity.AppInformation.Banner> {
            override fun toData(): InitializeAppInfoEntity.AppInformation.Banner {
                return InitializeAppInfoEntity.AppInformation.Banner(imageUrl, url)
            }

        }

        /**
         * Unlike Banner, both title and url are declared non-null here.
         */
        data class Content(
            @SerializedName("title")
            val title: String,
            @SerializedName("url")
            val url: String
        ) : DataConvertible<InitializeAppInfoEntity.AppInformation.Content> {
            override fun toData(): InitializeAppInfoEntity.AppInformation.Content {
                return InitializeAppInfoEntity.AppInformation.Content(title, url)
            }

        }
    }

    /**
     * The top-level field holding this type is nullable, but once an event is present every one of
     * its strings is declared non-null.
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
            return InitializeAppInfoEntity.Event(name, title, imageUrl, targetUrl, description)
        }

    }

    /**
     * The message is optional and is copied as it is. The update response enum is converted by its
     * own toData() rather than passed through.
     */
    data class UpdateInformation(
        @SerializedName("message")
        val message: String?,
        @SerializedName("update")
        val update: UpdateTypeResponse
    ) : DataConvertible<InitializeAppInfoEntity.UpdateInformation> {
        override fun toData(): InitializeAppInfoEntity.UpdateInformation {
            // update.toData() is called without a null check, because update is declared non-null.
            return InitializeAppInfoEntity.UpdateInformation(message, update.toData())
        }

    }

    /**
     * Maps one guide entry with an icon, title and link into its entity counterpart.
     */
    data class UserGuide(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.UserGuide> {
        override fun toData(): InitializeAppInfoEntity.UserGuide {
            return InitializeAppInfoEntity.UserGuide(iconUrl, title, url)
        }

    }

    /**
     * Has the same shape as MenuItem. Keeping them as separate types keeps webview entries and
     * menu entries in separate entity lists.
     */
    data class WebView(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.WebView> {
        override fun toData(): InitializeAppInfoEntity.WebView {
            return InitializeAppInfoEntity.WebView(name, url)
        }

    }

    data class MenuItem(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String
    ) : DataConvertible<InitializeAppInfoEntity.MenuItem> {
        override fun toData(): InitializeAppInfoEntity.MenuItem {
            return InitializeAppInfoEntity.MenuItem(name, url)
        }

    }

    /**
     * The JSON key "do" is a hard keyword in Kotlin, so it is mapped to the property drop. The key
     * "nt" is mapped to notice.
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
            return InitializeAppInfoEntity.Po(p23p, drop, notice)
        }

    }

    /**
     * The entity constructor is called with positional arguments, so their order must match its
     * parameters. For example, swapping gaFid and gaRid, which are both String, would still
     * compile but store each value in the wrong field.
     */
    override fun toData(): InitializeAppInfoEntity {
        return InitializeAppInfoEntity(
            appInformation.toData(),
            event?.toData(),
            updateInformation.toData(),
            userGuides.toDataList(),
            webViews.toDataList(),
            menuItems.toDataList(),
            po.toData(),
            showQuestionMenu,
            isTeslaPromotionEnabled,
            gaFid,
            gaRid,
            atOpt
        )
    }
}
