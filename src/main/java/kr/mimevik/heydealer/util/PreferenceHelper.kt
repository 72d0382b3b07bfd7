package kr.mimevik.heydealer.util

import app.prefs.PreferenceStore
import app.util2.PrefsStore

/**
 * The per-car flags of PreferenceStore under the names the register and trade screens use.
 */
object PreferenceHelper {

    @JvmField
    val preferences: PrefsStore = PreferenceStore

    /**
     * True while the register step was not yet logged for this car.
     */
    @JvmStatic
    fun shouldLogStep(hashId: String, step: String): Boolean = PreferenceStore.isStepPending(hashId, step)

    @JvmStatic
    fun saveStep(hashId: String, step: String) = PreferenceStore.addRegisterLogStep(hashId, step)

    @JvmStatic
    fun isRegistered(hashId: String): Boolean = PreferenceStore.getCarHashIds().contains(hashId)

    @JvmStatic
    fun shouldShowGuideVideo(hashId: String): Boolean = PreferenceStore.isGuideBannerNeeded(hashId)

    @JvmStatic
    fun setGuideVideoClosed(hashId: String) = PreferenceStore.clearGuideBannerNeeded(hashId)

    @JvmStatic
    fun shouldShowRetryRecommend(hashId: String): Boolean = PreferenceStore.isRetryRecommendNeeded(hashId)

    @JvmStatic
    fun setRetryRecommendSkipped(hashId: String) = PreferenceStore.clearRetryRecommendNeeded(hashId)

    @JvmStatic
    fun setPreference(key: String, value: String) {
        PreferenceStore.put(key, value)
    }
}
