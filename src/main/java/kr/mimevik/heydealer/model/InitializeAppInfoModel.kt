/*
 * Holds the app's startup data (banners, content links, an optional event, update information,
 * user guides, web view and menu entries, and several flags) and moves it through an Android
 * Parcel. Every nested type writes its fields in a fixed order in writeToParcel, and its
 * CREATOR.createFromParcel reads them back in that same order. The outer model writes the nested
 * objects inline and reads them by calling their createFromParcel directly on the same Parcel, so
 * the two sides share one read position and must stay in step. Lists are written as an int count
 * followed by the elements, the nullable event as a 0/1 presence int, booleans as 0/1 ints, and
 * the update enum by its name.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kr.mimevik.heydealer.enums.UpdateTypeModel

@Keep
data class InitializeAppInfoModel(
    val appInformation: AppInformation,
    val event: Event?,
    val updateInformation: UpdateInformation,
    val userGuides: List<UserGuide>,
    val webViews: List<WebView>,
    val menuItems: List<MenuItem>,
    val po: Po,
    val showQuestionMenu: Boolean,
    val isTeslaPromotionEnabled: Boolean,
) : Parcelable {
    /**
     * Because the companion object is named CREATOR, Kotlin exposes it as the static CREATOR field
     * that Parcelable unmarshalling looks up. Nested types use the same pattern, so they can be
     * called as, for example, AppInformation.createFromParcel(parcel).
     */
    companion object CREATOR : Parcelable.Creator<InitializeAppInfoModel> {
        /**
         * Name value that getServiceTermsUrl compares against WebView.name. It is private, so only
         * code inside this model can use it.
         */
        private const val WEB_VIEW_URL_SERVICE_TERMS = "service_terms"

        /**
         * Reads fields in exactly the order writeToParcel writes them. Each nested read consumes
         * only its own fields and leaves the Parcel positioned at the next one. A single mismatch
         * in order shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): InitializeAppInfoModel {
            return InitializeAppInfoModel(
                appInformation = AppInformation.createFromParcel(parcel),
                event = if (parcel.readInt() == 0) null else Event.createFromParcel(parcel),
                updateInformation = UpdateInformation.createFromParcel(parcel),
                userGuides = List(parcel.readInt()) {
                    UserGuide.createFromParcel(parcel)
                },
                webViews = List(parcel.readInt()) {
                    WebView.createFromParcel(parcel)
                },
                menuItems = List(parcel.readInt()) {
                    MenuItem.createFromParcel(parcel)
                },
                po = Po.createFromParcel(parcel),
                showQuestionMenu = parcel.readInt() != 0,
                isTeslaPromotionEnabled = parcel.readInt() != 0,
            )
        }

        /**
         * Gives the platform a typed array, filled with nulls, when it unmarshals arrays of this
         * model.
         */
        override fun newArray(size: Int): Array<InitializeAppInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the url of the first web view whose name equals the service terms key. If two
     * entries have that name, the earlier one wins. If there is no such entry, the result is null.
     */
    fun getServiceTermsUrl() = webViews.find { webView ->
        webView.name == WEB_VIEW_URL_SERVICE_TERMS
    }?.url

    @Keep
    data class AppInformation(
        val banners: List<Banner>,
        val contents: List<Content>,
    ) : Parcelable {
        /**
         * Reads the banner count and then that many banners, then the content count and then that
         * many contents, mirroring AppInformation.writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<AppInformation> {
            override fun createFromParcel(parcel: Parcel): AppInformation {
                return AppInformation(
                    banners = List(parcel.readInt()) {
                        Banner.createFromParcel(parcel)
                    },
                    contents = List(parcel.readInt()) {
                        Content.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<AppInformation?> {
                return arrayOfNulls(size)
            }
        }

        @Keep
        data class Banner(
            val imageUrl: String,
            val url: String?,
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Banner> {
                /**
                 * imageUrl is required, so checkNotNull throws IllegalStateException when a null
                 * string is read in its place. url is nullable and keeps a null as null.
                 */
                override fun createFromParcel(parcel: Parcel): Banner {
                    return Banner(
                        imageUrl = checkNotNull(parcel.readString()),
                        url = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Banner?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes imageUrl first and url second, the order Banner.createFromParcel reads them
             * in.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(imageUrl)
                parcel.writeString(url)
            }
        }

        @Keep
        data class Content(
            val title: String,
            val url: String,
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel): Content {
                    // Both strings are required, so a null read for either field throws
                    // IllegalStateException.
                    return Content(
                        title = checkNotNull(parcel.readString()),
                        url = checkNotNull(parcel.readString()),
                    )
                }

                override fun newArray(size: Int): Array<Content?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(url)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each count goes before its elements so the reader knows how many to read. For example, 2
         * banners and 0 contents are written as int 2, then 2 × 2 strings, then int 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(banners.size)
                banners.forEach { it.writeToParcel(this, flags) }

                writeInt(contents.size)
                contents.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    @Keep
    data class Event(
        val name: String,
        val title: String,
        val imageUrl: String,
        val targetUrl: String,
        val description: String,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Event> {
            /**
             * All five strings are required and are read in the order name, title, imageUrl,
             * targetUrl, description.
             */
            override fun createFromParcel(parcel: Parcel): Event {
                return Event(
                    name = checkNotNull(parcel.readString()),
                    title = checkNotNull(parcel.readString()),
                    imageUrl = checkNotNull(parcel.readString()),
                    targetUrl = checkNotNull(parcel.readString()),
                    description = checkNotNull(parcel.readString()),
                )
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            parcel.writeString(targetUrl)
            parcel.writeString(description)
        }
    }

    data class UpdateInformation(
        val message: String?,
        val update: UpdateTypeModel,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<UpdateInformation> {
            /**
             * message may be null. update is rebuilt from its constant name through valueOf, which
             * throws IllegalArgumentException if the name matches no UpdateTypeModel constant. A
             * null in that position fails earlier, in checkNotNull.
             */
            override fun createFromParcel(parcel: Parcel): UpdateInformation {
                return UpdateInformation(
                    message = parcel.readString(),
                    update = UpdateTypeModel.valueOf(checkNotNull(parcel.readString())),
                )
            }

            override fun newArray(size: Int): Array<UpdateInformation?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the enum's constant name, not its ordinal, so reading depends on the name
         * matching a constant.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeString(update.name)
        }
    }

    @Keep
    data class UserGuide(
        val iconUrl: String,
        val title: String,
        val url: String,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<UserGuide> {
            override fun createFromParcel(parcel: Parcel): UserGuide {
                return UserGuide(
                    iconUrl = checkNotNull(parcel.readString()),
                    title = checkNotNull(parcel.readString()),
                    url = checkNotNull(parcel.readString()),
                )
            }

            override fun newArray(size: Int): Array<UserGuide?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iconUrl)
            parcel.writeString(title)
            parcel.writeString(url)
        }
    }

    @Keep
    data class WebView(
        val name: String,
        val url: String,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<WebView> {
            /**
             * Public name value for a web view entry. Because it sits in the companion, other code
             * can reach it as WebView.FAQ.
             */
            const val FAQ = "faq"

            /**
             * Both name and url are required, and a null read for either throws
             * IllegalStateException.
             */
            override fun createFromParcel(parcel: Parcel): WebView {
                return WebView(
                    name = checkNotNull(parcel.readString()),
                    url = checkNotNull(parcel.readString()),
                )
            }

            override fun newArray(size: Int): Array<WebView?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(url)
        }
    }

    @Keep
    data class MenuItem(
        val name: String,
        val url: String,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<MenuItem> {
            override fun createFromParcel(parcel: Parcel): MenuItem {
                // Reads name and then url, both required, in the same order MenuItem.writeToParcel
                // writes them.
                return MenuItem(
                    name = checkNotNull(parcel.readString()),
                    url = checkNotNull(parcel.readString()),
                )
            }

            override fun newArray(size: Int): Array<MenuItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(url)
        }
    }

    @Keep
    data class Po(
        val p23p: Boolean,
        val drop: Boolean,
        val notice: Boolean,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Po> {
            override fun createFromParcel(parcel: Parcel): Po {
                // The three flags are read as ints in the order p23p, drop, notice, and any
                // nonzero value is true.
                return Po(
                    p23p = parcel.readInt() != 0,
                    drop = parcel.readInt() != 0,
                    notice = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Po?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each flag is written as 1 or 0. For example, p23p = true, drop = false, notice =
            // true is written as 1, 0, 1.
            parcel.writeInt(if (p23p) 1 else 0)
            parcel.writeInt(if (drop) 1 else 0)
            parcel.writeInt(if (notice) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes, in order: appInformation, the event presence flag and the event if there is one,
     * updateInformation, the counted userGuides, webViews and menuItems lists, po, and the two
     * booleans. Nested objects carry no type marker, so createFromParcel relies on this order
     * alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            appInformation.writeToParcel(this, flags)

            // The presence int lets the reader tell a missing event apart from the start of the
            // next field. event can be used without null checks in the else branch because it is a
            // val that was checked just before.
            if (event == null) {
                writeInt(0)
            } else {
                writeInt(1)
                event.writeToParcel(this, flags)
            }

            updateInformation.writeToParcel(this, flags)

            writeInt(userGuides.size)
            userGuides.forEach { it.writeToParcel(this, flags) }

            writeInt(webViews.size)
            webViews.forEach { it.writeToParcel(this, flags) }

            writeInt(menuItems.size)
            menuItems.forEach { it.writeToParcel(this, flags) }

            po.writeToParcel(this, flags)

            // Written as 1/0 ints, and read back with a nonzero check.
            writeInt(if (showQuestionMenu) 1 else 0)
            writeInt(if (isTeslaPromotionEnabled) 1 else 0)
        }
    }
}
