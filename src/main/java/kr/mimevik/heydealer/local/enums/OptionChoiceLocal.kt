/*
 * Local state of an option part, converted by toData to the PartState of the same name.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.vehicle.spec.PartState

enum class OptionChoiceLocal : DataConvertible<PartState> {
    LOADED,
    ABSENT,
    LOADED_AFTERMARKET,
    ;

    /**
     * LOADED_AFTERMARKET stays distinct from LOADED when converting in either direction.
     */
    override fun toData(): PartState =
        when (this) {
            LOADED -> PartState.LOADED
            ABSENT -> PartState.ABSENT
            LOADED_AFTERMARKET -> PartState.LOADED_AFTERMARKET
        }
}
