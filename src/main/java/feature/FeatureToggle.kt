package feature

import cardetail.ConfigSource
import remoteconfig.RemoteConfig

/**
 * A feature that can be switched on or off from outside the app.
 */
interface FeatureToggle {
    /**
     * remoteType says where the switch is read: REMOTE_CONFIG reads remoteConfigKey, SERVER reads
     * the user's A/B test group stored under key.
     */
    interface Feature {
        val key: String
        val remoteType: ConfigSource
        val remoteConfigKey: RemoteConfig.Key
    }
}
