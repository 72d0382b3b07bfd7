package app.featureflag

import feature.FeatureToggle

/**
 * Keeps the user's A/B test groups and answers whether a feature is on.
 */
interface FeatureFlagStore {
    /**
     * abTest maps each A/B test to the user's group in it.
     */
    fun saveAbTestGroups(abTest: Map<String, String>)

    fun isFeatureEnabled(featureInfo: FeatureToggle.Feature): Boolean
}
