/*
 * Declares app feature toggles. Each has a key, a display title and summary, a config source and a
 * developer-mode flag.
 */
package kr.mimevik.heydealer.enums

import cardetail.ConfigSource
import feature.FeatureToggle
import remoteconfig.RemoteConfig
enum class FeatureInfo(
    override val key: String,
    val title: String,
    val summary: String,
    override val remoteType: ConfigSource,
    val useDeveloperMode: Boolean,
) : FeatureToggle.Feature {
    IN_APP_REVIEW("in_app_review", "인앱리뷰", "앱안에서 리뷰를 남길 수 있는 API 사용 제어", ConfigSource.REMOTE_CONFIG, true),
    ;

    /**
     * Only IN_APP_REVIEW has a remote config key. Any other entry would throw
     * UnsupportedOperationException when this property is read.
     */
    override val remoteConfigKey: RemoteConfig.Key
        get() = when (this) {
            IN_APP_REVIEW -> RemoteConfigKey.IN_APP_REVIEW
            else -> throw UnsupportedOperationException("${this}은 RemoteConfig를 지원하지 않음")
        }
}
