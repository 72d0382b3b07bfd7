/*
 * Carries the car condition answers to the server, and Gson writes each property under its
 * snake_case key.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a caller may send only part of the answers. The enum fields take
 * the CarConditionResponse types that the entity's toRemote fills in.
 */
data class CarConditionInfoRequest(

    @SerializedName("has_aux_key")
    val hasAuxKey: Boolean?,

    @SerializedName("tire")
    val tireType: CarConditionResponse.TireType?,

    @SerializedName("wheel_scratch")
    val wheelScratch: Int?,

    @SerializedName("outer_panel_scratch")
    val outerPanelScratchType: CarConditionResponse.OuterPanelScratchType?,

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

)
