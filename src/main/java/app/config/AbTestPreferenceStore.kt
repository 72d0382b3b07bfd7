/*
 * Decides whether a feature is on by reading one of two sources: a Firebase Remote Config boolean,
 * or a per-user A/B group map stored as JSON in the default shared preferences. saveAbTestGroups
 * turns each group label into a boolean and writes the whole map under one preference key, and
 * server-sourced lookups depend on it having run first. resolveFeature picks the source from the
 * feature's remoteType. A missing value or a JSON parse failure is reported to ErrorHandler and
 * resolves to false.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import app.binding.adapter.JsonUtils
import app.featureflag.FeatureFlagStore
import app.util2.ErrorHandler
import cardetail.ConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import feature.FeatureToggle
import remoteconfig.RemoteConfig

class AbTestPreferenceStore(private val context: Context) : FeatureFlagStore {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Obtained lazily, so the Remote Config instance is first fetched on the first REMOTE_CONFIG
     * lookup.
     */
    private val remoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * remote config 값을 반환
     * 값이 없을 경우 error 기록 후 false
     */
    private fun getRemoteConfigFlag(remoteConfigKey: RemoteConfig.Key): Boolean {
        var isRemoteTrue = false

        // The key is checked against all fetched values first, so an absent key is recorded as an
        // error instead of silently reading as false.
        if (this.remoteConfig.all.containsKey(remoteConfigKey.value)) {
            isRemoteTrue = remoteConfig.getBoolean(remoteConfigKey.value)
        } else {
            val message = "RemoteConfig [${remoteConfigKey.value}]값이 없음"
            ErrorHandler.recordError(IllegalArgumentException(message))
        }

        return isRemoteTrue
    }

    /**
     * ab test 그룹 값을 반환
     *
     * ab test 그룹 정보가 없을 경우 error 기록 후 false
     */
    private fun isInAbTestGroup(abTestGroupKey: String): Boolean {
        // An unsaved map reads as an empty string, which Gson parses to null, so that case reaches
        // the missing-data branch below rather than onFailure.
        val abTestGroupMap = sharedPreferences.getString(PREF_USER_AB_TEST_MAP, "")?.let { jsonString ->
            jsonString.runCatching {
                JsonUtils.gson.fromJson(jsonString, Map::class.java)
            }.onFailure { e ->
                val message = "[존재할 수 없는 case]" +
                        "[${Map::class.java.name}] json 파싱 오류 발생 - ${e.message} : $jsonString"
                ErrorHandler.handleError(IllegalArgumentException(message))
            }.getOrNull()
        } as? Map<*, *>

        if (abTestGroupMap == null) {
            val message = "PREF_USER_AB_TEST_MAP 데이터가 Preference에 없음"
            // 데이터가 없을 경우 error 로 처리합니다
            ErrorHandler.recordError(IllegalArgumentException(message))
            return false
        }

        // A key that is absent or mapped to null records an error and returns false. For example,
        // after saving {"x":"b"}, key "x" gives true and "y" gives false plus an error.
        return (abTestGroupMap[abTestGroupKey] as Boolean?).also { abTestGroup ->
            if (abTestGroup == null) {
                val errorMessage = "abTestGroupMap [$abTestGroupKey]값이 없음"
                ErrorHandler.recordError(IllegalArgumentException(errorMessage))
            }
        } ?: false
    }

    override fun saveAbTestGroups(abTest: Map<String, String>) {
        // Each call replaces the whole stored map, so groups not in abTest are dropped. For
        // example, {"p":"b","q":"a"} is stored as {"p":true,"q":false}. The match is exact, so "B"
        // maps to false.
        val newMap = mutableMapOf<String, Boolean>().apply {
            abTest.forEach {
                // b 그룹일 경우 true 로 저장합니다
                put(it.key, it.value == "b")
            }
        }

        sharedPreferences.edit {
            putString(PREF_USER_AB_TEST_MAP, JsonUtils.toJson(newMap))
        }
    }

    override fun isFeatureEnabled(featureInfo: FeatureToggle.Feature): Boolean {
        return resolveFeature(featureInfo)
    }

    fun resolveFeature(featureInfo: FeatureToggle.Feature): Boolean {
        // SERVER features are looked up by featureInfo.key, while REMOTE_CONFIG features use the
        // separate remoteConfigKey.
        return when (featureInfo.remoteType) {
            ConfigSource.REMOTE_CONFIG -> getRemoteConfigFlag(featureInfo.remoteConfigKey)
            ConfigSource.SERVER -> isInAbTestGroup(featureInfo.key)
        }
    }

    companion object {
        private const val PREF_USER_AB_TEST_MAP = "PREF_USER_AB_TEST_MAP"
    }
}
