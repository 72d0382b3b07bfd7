/*
 * Part load states: loaded, absent, or loaded as aftermarket.
 */
package cardetail

enum class PartLoadState {
    LOADED,
    ABSENT,
    LOADED_AFTERMARKET
}
