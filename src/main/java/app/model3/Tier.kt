/*
 * Three ordered tiers, produced from the shared StepOrder by toTier.
 */
package app.model3

enum class Tier {
    FIRST,
    SECOND,
    THIRD
}
