package base.common.core.analytics

/**
 * The name of an analytics event in Korean and in English.
 */
data class AnalyticsEventName(
    val koName: String,
    val enName: String
)
