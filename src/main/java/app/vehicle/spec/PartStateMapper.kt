package app.vehicle.spec

import cardetail.PartLoadState

fun PartLoadState.toPartState(): PartState {
    return when (this) {
        PartLoadState.LOADED -> PartState.LOADED
        PartLoadState.ABSENT -> PartState.ABSENT
        PartLoadState.LOADED_AFTERMARKET -> PartState.LOADED_AFTERMARKET
    }
}
