/*
 * Progress steps in declared order, ending with the COMPLETED marker.
 */
package app.common

enum class ProgressItem {
    OWNER_NAME,
    CAR_SPEC,
    CAR_META,
    ESTIMATE_MILEAGE,
    COMPLETED,
}
