/*
 * Holds a car's editable condition items, an optional missing-input notice and the mutable
 * condition info, and arranges the editable items into a step sequence. The steps form a chain
 * through nextStep and preStep, and isNextStep and isPreStep walk that chain to test how two items
 * are ordered. getConditionsDesc reads info and builds a bullet summary, but only for the items
 * listed in editableItems.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import kr.mimevik.heydealer.R

@Parcelize
data class CarConditionModel(
    val editableItems: List<EditableItem>,
    val missingInfo: MissingInfo?,
    var info: CarConditionInfoModel,
) : Parcelable {

    /**
     * Each item carries the string resource that is shown when that item has no input.
     */
    enum class EditableItem(@StringRes val noInputErrorStringResId: Int) {
        AUX_KEY(noInputErrorStringResId = R.string.register_car_condition_need_input_aux_key),
        TIRE(noInputErrorStringResId = R.string.register_car_condition_need_input_tire),
        WHEEL_SCRATCH(noInputErrorStringResId = R.string.register_car_condition_need_input_wheel_scratch),
        OUTER_PANEL_SCRATCH(noInputErrorStringResId = R.string.register_car_condition_need_input_outer_panel_scratch),
        CORROSION(noInputErrorStringResId = R.string.register_car_condition_need_input_outer_corrosion),
        MAINTENANCE(noInputErrorStringResId = R.string.register_car_condition_need_input_maintenance),
        PROS(noInputErrorStringResId = R.string.register_car_condition_need_input_pros),
        ;

        /**
         * Walks forward from item and returns true if this appears anywhere later in the chain.
         * For example, PROS.isNextStep(TIRE) visits WHEEL_SCRATCH, OUTER_PANEL_SCRATCH,
         * MAINTENANCE and then PROS, so it returns true. An item is never its own next step, and
         * CORROSION.isNextStep is always false because no nextStep returns CORROSION. The loop
         * ends because the chain stops at PROS.
         */
        fun isNextStep(item: EditableItem): Boolean {
            var nextStep = item.nextStep()
            while (nextStep != null) {
                if (this == nextStep) {
                    return true
                }
                nextStep = nextStep.nextStep()
            }
            return false
        }

        /**
         * Mirrors isNextStep but walks backward. AUX_KEY.isPreStep(CORROSION) visits
         * WHEEL_SCRATCH, TIRE and then AUX_KEY, so it returns true. CORROSION.isPreStep is always
         * false because no preStep returns CORROSION.
         */
        fun isPreStep(item: EditableItem): Boolean {
            var preStep = item.preStep()
            while (preStep != null) {
                if (this == preStep) {
                    return true
                }
                preStep = preStep.preStep()
            }
            return false
        }

        fun nextStep(): EditableItem? {
            return when (this) {
                AUX_KEY -> TIRE
                TIRE -> WHEEL_SCRATCH
                WHEEL_SCRATCH -> OUTER_PANEL_SCRATCH
                // CORROSION shares the next step of OUTER_PANEL_SCRATCH, so it sits beside the
                // main chain rather than inside it.
                OUTER_PANEL_SCRATCH, CORROSION -> MAINTENANCE
                MAINTENANCE -> PROS
                PROS -> null
            }
        }

        fun preStep(): EditableItem? {
            return when (this) {
                AUX_KEY -> null
                TIRE -> AUX_KEY
                WHEEL_SCRATCH -> TIRE
                OUTER_PANEL_SCRATCH, CORROSION -> WHEEL_SCRATCH
                // Stepping back from MAINTENANCE lands on OUTER_PANEL_SCRATCH, never on CORROSION.
                MAINTENANCE -> OUTER_PANEL_SCRATCH
                PROS -> MAINTENANCE
            }
        }
    }

    @Parcelize
    data class MissingInfo(
        val items: List<EditableItem>,
        val message: String,
    ) : Parcelable

    /**
     * Produces one line for each of AUX_KEY, TIRE, WHEEL_SCRATCH and OUTER_PANEL_SCRATCH that
     * appears in editableItems, in list order, joined by newlines. An empty list gives an empty
     * string.
     */
    fun getConditionsDesc(): String {
        // Only an explicit true counts as having an aux key, so null falls into the one-key text.
        val hasAuxKeyDesc = "· 보조키 : ${if (info.hasAuxKey == true) "있음" else "없음 (키 1개)"}"
        val tireDesc = "· 타이어 : ${info.tireType?.description}"
        // When corrosion is present, the suffix shows its description. Otherwise a no-corrosion
        // marker appears only if CORROSION is editable, and is empty if not. Newlines are turned
        // into spaces so the suffix stays inside the single outer-panel line.
        val corrosionDesc = info.let {
            if (it.hasCorrosion == true) {
                "(부식있음, ${it.corrosionDescription})"
            } else {
                if (editableItems.contains(EditableItem.CORROSION)) {
                    "(부식없음)"
                } else {
                    ""
                }
            }
        }.replace("\n", " ")
        val outerPanelScratchDesc = "· 외판 : ${info.outerPanelScratchType?.description} $corrosionDesc"
        // Zero gives the none text, while a count such as 2 gives "2개 휠".
        val wheelScratchDesc = "· 휠 스크래치 : ${if (info.wheelScratch == 0) "없음" else "${info.wheelScratch}개 휠"}"

        // CORROSION, MAINTENANCE and PROS add no line of their own, and corrosion shows up only as
        // the outer-panel suffix.
        return editableItems.mapNotNull {
            when (it) {
                EditableItem.AUX_KEY -> hasAuxKeyDesc
                EditableItem.TIRE -> tireDesc
                EditableItem.WHEEL_SCRATCH -> wheelScratchDesc
                EditableItem.OUTER_PANEL_SCRATCH -> outerPanelScratchDesc
                EditableItem.CORROSION,
                EditableItem.MAINTENANCE,
                EditableItem.PROS,
                -> null
            }
        }.joinToString(separator = "\n")
    }
}
