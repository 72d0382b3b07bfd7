/*
 * Keeps app-wide and per-car settings in a key-value store: login and push tokens, the user hash
 * id, registered car ids, a shared car link, tutorial and tooltip flags, and per-car prompts, bid
 * prices, registration steps and timestamps. All members sit in a companion object that inherits
 * put and the typed getters from PrefsStore, so callers use them without an instance. Per-car
 * values use keys made of a base constant, "::" and the car hash id. Set-valued entries are read,
 * copied into a new HashSet, changed and written back whole.
 */
package app.prefs

import app.util2.ErrorHandler
import app.util2.PrefsStore
import java.util.Date

class PreferenceStore {

    companion object : PrefsStore() {

        private val chatNotificationIdListKey = "PREF_CHAT_NOTIFICATION_ID_LIST"

        private const val PREF_TUTORIAL_CAR_ID = "PREF_TUTORIAL_CAR_ID"

        /** 예약 시간 선택 다이얼로그 노출 여부 **/
        private const val PREF_NEED_SHOW_ENABLE_SCHEDULE_SELECT_DIALOG = "PREF_NEED_SHOW_ENABLE_SCHEDULE_SELECT_DIALOG"
        /**
         * Builds a per-car key. For example, scheduleSelectDialogKey("c1") gives
         * "PREF_NEED_SHOW_ENABLE_SCHEDULE_SELECT_DIALOG::c1", so clearing the flag for one car
         * leaves it true for every other car.
         */
        private fun scheduleSelectDialogKey(carHashId: String) = "$PREF_NEED_SHOW_ENABLE_SCHEDULE_SELECT_DIALOG::$carHashId"

        private const val PREF_NEED_SHOW_GUIDE_BANNER = "PREF_NEED_SHOW_GUIDE_BANNER"
        private fun guideBannerKey(carHashId: String) = "$PREF_NEED_SHOW_GUIDE_BANNER::$carHashId"


        /** 이전 입찰 최고 금액 **/
        private const val PREF_HIGHEST_BID_PRICE = "PREF_HIGHEST_BID_PRICE"
        private fun highestBidPriceKey(carHashId: String) = "$PREF_HIGHEST_BID_PRICE::$carHashId"

        /** 리뷰 노출 여부 **/
        private const val PREF_NEED_SHOW_REDUCTION_REVIEW = "PREF_NEED_SHOW_REDUCTION_REVIEW"
        private fun reductionReviewKey(carHashId: String) = "$PREF_NEED_SHOW_REDUCTION_REVIEW::$carHashId"

        private const val PREF_REGISTER_LOG_STEP = "PREF_REGISTER_LOG_STEP"
        private fun registerLogStepKey(carHashId: String) = "$PREF_REGISTER_LOG_STEP::$carHashId"

        private const val PREF_UNTACT_TRADE_DEALER_LAST_SHOWN_AT = "PREF_UNTACT_TRADE_DEALER_LAST_SHOWN_AT"
        private fun untactTradeDealerLastShownAtKey(carHashId: String) = "$PREF_UNTACT_TRADE_DEALER_LAST_SHOWN_AT::$carHashId"

        /** 다시 시도 추천 노출 여부 **/
        private const val PREF_NEED_SHOW_RETRY_RECOMMEND = "PREF_NEED_SHOW_RETRY_RECOMMEND"
        private fun retryRecommendKey(carHashId: String) = "$PREF_NEED_SHOW_RETRY_RECOMMEND::$carHashId"

        /** 인감증명서 안내 노출 여부 **/
        private const val PREF_NEED_SHOW_SEAL_CERTIFICATE_INFO = "PREF_NEED_SHOW_SEAL_CERTIFICATE_INFO"
        private fun sealCertificateInfoKey(carHashId: String) = "$PREF_NEED_SHOW_SEAL_CERTIFICATE_INFO::$carHashId"

        /**
         * A step counts as pending until addRegisterLogStep records it for this car. With nothing
         * stored the set is empty, so every step is pending.
         */
        fun isStepPending(hashId: String, step: String): Boolean {
            val logSteps = getRegisterLogSteps(hashId)
            return !logSteps.contains(step)
        }

        /**
         * The per-car show flags read true until one of the clear methods below writes false for
         * that car.
         */
        fun isScheduleSelectDialogNeeded(hashId: String): Boolean {
            return getBoolean2(scheduleSelectDialogKey(hashId), true)
        }

        fun isGuideBannerNeeded(hashId: String): Boolean {
            return getBoolean2(guideBannerKey(hashId), true)
        }


        private const val PREF_JWT_TOKEN = "PREF_JWT_TOKEN"

        fun saveJwtToken(token: String) {
            // The token is stored with a "JWT " prefix, so "abc" is saved as "JWT abc" rather than
            // the raw token.
            put(PREF_JWT_TOKEN, "JWT $token")
        }

        private const val PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN"
        fun saveFcmToken(value: String) {
            put(PREF_PUSH_TOKEN, value)
        }

        fun getPushToken(): String = getString2(PREF_PUSH_TOKEN, "")

        private const val PREF_USER_HASH_ID = "PREF_USER_HASH_ID"

        private const val preferenceKeyUserHashId = "preferenceKeyUserHashId"
        /**
         * Reads only preferenceKeyUserHashId, not PREF_USER_HASH_ID, and falls back to the literal
         * "empty" when nothing is stored.
         */
        fun getUserHashId(): String {
            return getString2(preferenceKeyUserHashId, "empty")
        }

        private const val PREF_REGISTERED_HASH_ID_LIST = "PREF_REGISTERED_HASH_ID_LIST"
        fun getCarHashIds(): HashSet<String> {
            // When no set is stored, a fresh empty set is returned.
            return (preferences.getStringSet(PREF_REGISTERED_HASH_ID_LIST, null) ?: hashSetOf<String>()) as HashSet<String>
        }

        fun putCarHashId(hashId: String) {
            // The ids are copied into a new HashSet before adding, so the set returned by the read
            // is not changed in place. An id that is already present leaves the stored set as it
            // was.
            val savedHashIds = HashSet(getCarHashIds())
            savedHashIds.add(hashId)
            put(PREF_REGISTERED_HASH_ID_LIST, savedHashIds)
        }


        fun saveUserHashId(value: String) {
            // An empty id is rejected: the error is recorded along with the current stored id, and
            // nothing is written, so an existing id is never replaced by an empty one.
            if (value.isEmpty()) {
                ErrorHandler.recordError(IllegalArgumentException("사용자 hash id를 빈값으로 저장하려고 함, 기존: ${getUserHashId()}"))
                return
            }

            // The same value is written under two keys, and getUserHashId reads the first.
            put(preferenceKeyUserHashId, value)
            put(PREF_USER_HASH_ID, value)
        }

        private const val PREF_IS_FIRST_TUTORIAL = "PREF_IS_FIRST_TUTORIAL"
        /**
         * The car whose registration the tutorial finished with.
         */
        fun putTutorialCarId(carHashId: String) = put(PREF_TUTORIAL_CAR_ID, carHashId)

        fun isFirstTutorial(): Boolean {
            return getBoolean2(PREF_IS_FIRST_TUTORIAL, true)
        }

        fun setFirstTutorial(isFirst: Boolean) {
            put(PREF_IS_FIRST_TUTORIAL, isFirst)
        }

        private const val PREF_CAR_LINK_HASH_ID = "PREF_CAR_LINK_HASH_ID"
        private const val PREF_CAR_LINK_TOKEN = "PREF_CAR_LINK_TOKEN"

        /**
         * The hash id and the token are written as a pair, because getCarLinkInfo needs both of
         * them to be non-blank.
         */
        fun saveCarLink(carHashId: String, token: String) {
            put(PREF_CAR_LINK_HASH_ID, carHashId)
            put(PREF_CAR_LINK_TOKEN, token)
        }

        fun getCarLinkInfo(): Pair<String, String>? {
            val carHashId = getString2(PREF_CAR_LINK_HASH_ID, "")
            val carLinkToken = getString2(PREF_CAR_LINK_TOKEN, "")

            // Whitespace-only counts as blank, so if either half is blank the link reads as
            // absent.
            return if (carHashId.isNotBlank() && carLinkToken.isNotBlank()) {
                carHashId to carLinkToken
            } else null
        }

        /**
         * Writing blank values makes getCarLinkInfo return null without removing the keys.
         */
        fun clearCarLinkInfo() {
            saveCarLink("", "")
        }

        fun isReductionReviewNeeded(carHashId: String): Boolean {
            return getBoolean2(reductionReviewKey(carHashId), true)
        }

        private const val PREF_IS_FIRST_MILEAGE_TOOLTIP = "PREF_IS_FIRST_MILEAGE_TOOLTIP"

        fun isFirstMileageTooltip() = getBoolean2(PREF_IS_FIRST_MILEAGE_TOOLTIP, true)

        /**
         * This flag is app-wide, not per car, so once it is marked the tooltip counts as shown for
         * every car.
         */
        fun markFirstMileageTooltipShown() {
            put(PREF_IS_FIRST_MILEAGE_TOOLTIP, false)
        }

        fun isRetryRecommendNeeded(hashId: String): Boolean {
            return getBoolean2(retryRecommendKey(hashId), true)
        }

        fun isSealCertificateInfoNeeded(carHashId: String): Boolean {
            return getBoolean2(sealCertificateInfoKey(carHashId), true)
        }

        fun clearScheduleSelectDialogNeeded(hashId: String) {
            put(scheduleSelectDialogKey(hashId), false)
        }

        /**
         * This is the only per-car flag that can be turned back on after it has been cleared.
         */
        fun setScheduleSelectDialogNeeded(hashId: String) {
            put(scheduleSelectDialogKey(hashId), true)
        }

        fun clearGuideBannerNeeded(hashId: String) {
            put(guideBannerKey(hashId), false)
        }

        fun clearReductionReviewNeeded(carHashId: String) {
            put(reductionReviewKey(carHashId), false)
        }

        fun clearRetryRecommendNeeded(hashId: String) {
            put(retryRecommendKey(hashId), false)
        }

        /**
         * Writes false like the clear methods, so isSealCertificateInfoNeeded then returns false
         * for this car.
         */
        fun recordSealCertificate(carHashId: String)
            = put(sealCertificateInfoKey(carHashId), false)

        /**
         * [carHashId]에 해당하는 입찰 최고 금액을 저장합니다.
         *
         * @param carHashId: 매물의 Hash ID
         * @param bidPrice: 입찰 최고 금액
         */
        fun saveHighestBidPrice(carHashId: String, bidPrice: Int) = put(highestBidPriceKey(carHashId), bidPrice)

        /**
         * Falls back to -1 when no bid price has been saved for the car.
         */
        fun getHighestBidPrice(carHashId: String) = getInt2(highestBidPriceKey(carHashId), -1)

        fun addRegisterLogStep(hashId: String, step: String) {
            // Uses the same copy-then-write pattern as putCarHashId. Recording the same step twice
            // changes nothing.
            val logSteps = HashSet(getRegisterLogSteps(hashId))
            logSteps.add(step)
            put(registerLogStepKey(hashId), logSteps)
        }

        private fun getRegisterLogSteps(carHashId: String): HashSet<String> {
            return (preferences.getStringSet(registerLogStepKey(carHashId), null) ?: hashSetOf<String>()) as HashSet<String>
        }

        fun saveUntactTradeDealerLastShownAt(carHashId: String, lastShownAt: Date)
            = put(untactTradeDealerLastShownAtKey(carHashId), lastShownAt)

        fun getUntactTradeDealerLastShownAt(carHashId: String): Date {
            val key = untactTradeDealerLastShownAtKey(carHashId)
            // The default is created on each call, so when nothing is stored for the car the
            // result is the moment of the call.
            val defaultDate = Date()
            // Dates are stored as epoch milliseconds
            return Date(preferences.getLong(key, defaultDate.time))
        }

        fun addChatNotificationId(id: Int) {
            // Ids are kept as strings in a string set, so id 7 is stored as "7" and adding 7 again
            // stores it only once.
            val chatNotificationIds = HashSet(preferences.getStringSet(chatNotificationIdListKey, null) ?: hashSetOf<String>())
            chatNotificationIds.add(id.toString())
            put(chatNotificationIdListKey, chatNotificationIds)
        }

        val chatNotificationIdList: List<Int> get() {
            val ids = ArrayList<Int>()
            val chatNotificationIds = (preferences.getStringSet(chatNotificationIdListKey, null) ?: hashSetOf<String>()) as HashSet<String>
            // Each string is parsed back with toInt. Values written by addChatNotificationId
            // always parse. The list follows the set's iteration order, not the order in which ids
            // were added.
            chatNotificationIds.forEach {
                ids.add(it.toInt())
            }
            return ids
        }
    }
}
