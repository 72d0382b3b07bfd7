/*
 * Holds a car's condition report as read from JSON by Gson through the @SerializedName keys, and
 * turns it into domain entities through toData. The top-level toData splits the data in two. The
 * editable items and the missing info go straight into CarConditionEntity. The remaining condition
 * fields are grouped into a CarConditionInfoEntity. Each nested enum maps one-to-one onto its
 * entity counterpart through an exhaustive when, and the top-level conversion calls these.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CarConditionEntity
import app.entity.CarConditionInfoEntity
import com.google.gson.annotations.SerializedName

/**
 * editableItems is the one non-nullable property; every other condition value is nullable, and
 * toData carries those nulls into the entities unchanged.
 */
data class CarConditionResponse(
    @SerializedName("editable_items")
    val editableItems: List<EditableItem>,
    @SerializedName("missing_info")
    val missingInfo: MissingInfo?,
    @SerializedName("has_aux_key")
    val hasAuxKey: Boolean?,
    @SerializedName("tire")
    val tireType: TireType?,
    @SerializedName("wheel_scratch")
    val wheelScratch: Int?,
    @SerializedName("outer_panel_scratch")
    val outerPanelScratchType: OuterPanelScratchType?,
    @SerializedName("has_corrosion")
    val hasCorrosion: Boolean?,
    @SerializedName("corrosion_description")
    val corrosionDescription: String?,
    @SerializedName("requires_maintenance")
    val requiresMaintenance: Boolean?,
    @SerializedName("maintenance_description")
    val maintenanceDescription: String?,
    @SerializedName("pros")
    val pros: String?
) : DataConvertible<CarConditionEntity> {

    /**
     * Nested objects and enums are converted only when present, through ?.toData(), so a null
     * tireType stays null in the info entity and gets no default. Booleans, strings and the
     * wheelScratch count are copied as they are.
     */
    override fun toData(): CarConditionEntity {
        return CarConditionEntity(
            editableItems = editableItems.toDataList(),
            missingInfo = missingInfo?.toData(),
            info = CarConditionInfoEntity(
                hasAuxKey = hasAuxKey,
                tireType = tireType?.toData(),
                wheelScratch = wheelScratch,
                outerPanelScratchType = outerPanelScratchType?.toData(),
                hasCorrosion = hasCorrosion,
                corrosionDescription = corrosionDescription,
                requiresMaintenance = requiresMaintenance,
                maintenanceDescription = maintenanceDescription,
                pros = pros,
            )
        )
    }

    /**
     * Pairs the items that still need input with a message; the item list is converted by the same
     * EditableItem mapping that the top-level list uses.
     */
    data class MissingInfo(
        @SerializedName("items")
        val items: List<EditableItem>,
        @SerializedName("message")
        val message: String,
    ) : DataConvertible<CarConditionEntity.MissingInfo> {

        override fun toData(): CarConditionEntity.MissingInfo {
            return CarConditionEntity.MissingInfo(items.toDataList(), message)
        }

    }

    /**
     * Gson matches the JSON string from each annotation, not the constant name. For example,
     * "outer_panel_scratch" is read as OUTER_PANEL_SCRATCH.
     */
    enum class EditableItem : DataConvertible<CarConditionEntity.EditableItem> {
        @SerializedName("aux_key")
        AUX_KEY,

        @SerializedName("tire")
        TIRE,

        @SerializedName("wheel_scratch")
        WHEEL_SCRATCH,

        @SerializedName("outer_panel_scratch")
        OUTER_PANEL_SCRATCH,

        @SerializedName("corrosion")
        CORROSION,

        @SerializedName("maintenance")
        MAINTENANCE,

        @SerializedName("pros")
        PROS;

        /**
         * The when has no else branch, so adding a constant here fails to compile until a matching
         * branch and entity constant exist.
         */
        override fun toData(): CarConditionEntity.EditableItem {
            return when (this) {
                AUX_KEY -> CarConditionEntity.EditableItem.AUX_KEY
                TIRE -> CarConditionEntity.EditableItem.TIRE
                WHEEL_SCRATCH -> CarConditionEntity.EditableItem.WHEEL_SCRATCH
                OUTER_PANEL_SCRATCH -> CarConditionEntity.EditableItem.OUTER_PANEL_SCRATCH
                CORROSION -> CarConditionEntity.EditableItem.CORROSION
                MAINTENANCE -> CarConditionEntity.EditableItem.MAINTENANCE
                PROS -> CarConditionEntity.EditableItem.PROS
            }
        }
    }

    /**
     * The constant names are shorter than their JSON values. For example,
     * "rear_replacement_required" becomes REAR, and toData turns that into
     * CarConditionInfoEntity.TireType.REAR.
     */
    enum class TireType : DataConvertible<CarConditionInfoEntity.TireType> {
        @SerializedName("ok")
        OK,

        @SerializedName("front_replacement_required")
        FRONT,

        @SerializedName("rear_replacement_required")
        REAR,

        @SerializedName("total_replacement_required")
        TOTAL;

        override fun toData(): CarConditionInfoEntity.TireType {
            return when (this) {
                OK -> CarConditionInfoEntity.TireType.OK
                FRONT -> CarConditionInfoEntity.TireType.FRONT
                REAR -> CarConditionInfoEntity.TireType.REAR
                TOTAL -> CarConditionInfoEntity.TireType.TOTAL
            }
        }
    }

    /**
     * Each JSON value names a range. For example, "five_to_six" is read as FIVE_TO_SIX and mapped
     * to the entity constant of the same name.
     */
    enum class OuterPanelScratchType : DataConvertible<CarConditionInfoEntity.OuterPanelScratchType> {
        @SerializedName("none")
        NONE,

        @SerializedName("one_to_two")
        ONE_TO_TWO,

        @SerializedName("three_to_four")
        THREE_TO_FOUR,

        @SerializedName("five_to_six")
        FIVE_TO_SIX,

        @SerializedName("seven_or_more")
        SEVEN_OR_MORE;

        /**
         * The mapping goes by name, not by ordinal, so reordering the constants on either side
         * does not change the result.
         */
        override fun toData(): CarConditionInfoEntity.OuterPanelScratchType {
            return when (this) {
                NONE -> CarConditionInfoEntity.OuterPanelScratchType.NONE
                ONE_TO_TWO -> CarConditionInfoEntity.OuterPanelScratchType.ONE_TO_TWO
                THREE_TO_FOUR -> CarConditionInfoEntity.OuterPanelScratchType.THREE_TO_FOUR
                FIVE_TO_SIX -> CarConditionInfoEntity.OuterPanelScratchType.FIVE_TO_SIX
                SEVEN_OR_MORE -> CarConditionInfoEntity.OuterPanelScratchType.SEVEN_OR_MORE
            }
        }
    }

}
