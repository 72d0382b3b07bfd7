/*
 * Keeps the splash-type list, the last splash type and signed-in user fields in PreferenceStore
 * under fixed keys, and parses stored JSON back with Gson. update writes the user's hash id, chat
 * id and verified flag, forces auto-login on, then sets the analytics user id. delete stores a
 * whole auth result: it runs update with the auth's user, then saves the JWT token.
 */
package app.data

import app.analytics.AnalyticsManager
import app.binding.adapter.gson
import app.entity.AuthEntity
import app.entity.UserEntity
import app.model.toDataList
import app.model3.InspectionItemView
import app.prefs.PreferenceStore
import com.google.gson.reflect.TypeToken
import datasource.ListStore
import kr.mimevik.heydealer.local.enums.SplashTypeLocal
import kr.mimevik.heydealer.local.enums.toLocal
import kr.mimevik.heydealer.local.model.toLocal

/**
 * Keeps the splash types and the signed-in user in preferences.
 */
class UserPreferenceRepository : ListStore {

    private val preferences = PreferenceStore

    /**
     * Subclassing TypeToken keeps the generic List<SplashTypeLocal> type at runtime for Gson,
     * which erasure would otherwise lose.
     */
    private class SplashTypeListToken : TypeToken<List<SplashTypeLocal>>()

    override fun saveAll(splashTypes: List<InspectionItemView>) {
        preferences.put(
            "PREF_SPLASH_TYPES",
            splashTypes.map { it.toLocal() }
        )
    }

    override fun insert(splashType: InspectionItemView) {
        preferences.put(
            "PREF_LAST_SPLASH_TYPE",
            splashType.toLocal()
        )
    }

    override fun update(user: UserEntity) {
        val localUser = user.toLocal()
        preferences.apply {
            saveUserHashId(localUser.hashId)
            put("PREF_CHAT_ID", localUser.chatId)
            put("PREF_IS_VERIFIED_USER", localUser.isVerified)
            // Auto-login is set true on every user update, whatever it held before.
            put("preferenceKeyIsAutoLogin", true)
        }
        AnalyticsManager.setUserId2(localUser.hashId)
    }

    /**
     * Retrieves a list of all currently saved [InspectionItemView] objects.
     *
     * It attempts to fetch the list from the `PREF_SPLASH_TYPES` preference.
     * If no list is found or it is empty, it defaults to a list containing only [InspectionItemView.AUCTION].
     */
    override fun getAll(): List<InspectionItemView> {
        // A missing key, a null parse or an empty list all end in the default; for example, a
        // stored "[]" returns [AUCTION]. filterNotNull drops null entries before the cast.
        return preferences.preferences
            .getString("PREF_SPLASH_TYPES", null)
            ?.let { gson.fromJson<Any>(it, SplashTypeListToken().type) }
            ?.let { if (it is List<*>) it.filterNotNull() else it }
            ?.let { it as List<SplashTypeLocal> }
            ?.toDataList()
            .orEmpty()
            .ifEmpty { listOf(InspectionItemView.AUCTION) }
    }

    override fun delete(auth: AuthEntity) {
        // User fields are written first, then the token.
        update(auth.user)
        preferences.saveJwtToken(auth.token)
    }

    private class SplashTypeToken : TypeToken<SplashTypeLocal>()

    override fun getCurrent(): InspectionItemView? {
        /**
         * Returns null when no last splash type has been stored.
         */
        return preferences.preferences
            .getString("PREF_LAST_SPLASH_TYPE", null)
            ?.let { gson.fromJson<Any>(it, SplashTypeToken().type) }
            ?.let { if (it is List<*>) it.filterNotNull() as? SplashTypeLocal else it }
            ?.let { it as SplashTypeLocal }
            ?.toData()
    }
}
