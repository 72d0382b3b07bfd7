package feature

import app.featureflag.FeatureFlagStore

/**
 * Feature switches for the screens: stores the user's A/B test groups and tells whether a feature
 * is on.
 */
class FeatureUtil(private val featureFlagStore: FeatureFlagStore) {

    fun setAbTest(abTest: Map<String, String>) {
        featureFlagStore.saveAbTestGroups(abTest)
    }

    fun isEnabled(feature: FeatureToggle.Feature): Boolean = featureFlagStore.isFeatureEnabled(feature)
}
