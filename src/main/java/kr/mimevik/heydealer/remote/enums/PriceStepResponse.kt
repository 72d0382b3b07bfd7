/*
 * Gson decodes step names such as "car_spec" or "completed" into these constants, and toData turns
 * each into the ChecklistItemView of the same name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.ChecklistItemView
import com.google.gson.annotations.SerializedName

enum class PriceStepResponse : DataConvertible<ChecklistItemView> {
    @SerializedName("owner_name")
    OWNER_NAME,

    @SerializedName("car_spec")
    CAR_SPEC,

    @SerializedName("car_meta")
    CAR_META,

    @SerializedName("estimate_mileage")
    ESTIMATE_MILEAGE,

    @SerializedName("completed")
    COMPLETED;

    /**
     * A new constant must be added to this when before the file compiles, because it has no else
     * branch.
     */
    override fun toData(): ChecklistItemView {
        return when (this) {
            OWNER_NAME -> ChecklistItemView.OWNER_NAME
            CAR_SPEC -> ChecklistItemView.CAR_SPEC
            CAR_META -> ChecklistItemView.CAR_META
            ESTIMATE_MILEAGE -> ChecklistItemView.ESTIMATE_MILEAGE
            COMPLETED -> ChecklistItemView.COMPLETED
        }
    }
}
