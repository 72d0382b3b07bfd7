/*
 * Local option group with five constants; toData returns the OptionGroup of the same name.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.vehicle.spec.OptionGroup

enum class OptionCategoryLocal : DataConvertible<OptionGroup> {
    MAJOR,
    SEAT,
    SAFETY,
    ADVANCED,
    BASIC,
    ;

    /**
     * The when is exhaustive, so a group added here without a branch will not compile.
     */
    override fun toData(): OptionGroup =
        when (this) {
            MAJOR -> OptionGroup.MAJOR
            SEAT -> OptionGroup.SEAT
            SAFETY -> OptionGroup.SAFETY
            ADVANCED -> OptionGroup.ADVANCED
            BASIC -> OptionGroup.BASIC
        }
}
