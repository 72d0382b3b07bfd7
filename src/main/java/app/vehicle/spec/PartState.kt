/*
 * Three load states for a part, each converted to the same-named PartLoadState; PartStateMapper
 * performs the reverse, so changes belong in both files.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper
import cardetail.PartLoadState

enum class PartState : ToDomainMapper<PartLoadState> {
    LOADED, ABSENT, LOADED_AFTERMARKET;

    override fun toDomainModel(): PartLoadState {
        return when (this) {
            LOADED -> PartLoadState.LOADED
            ABSENT -> PartLoadState.ABSENT
            LOADED_AFTERMARKET -> PartLoadState.LOADED_AFTERMARKET
        }
    }
}
