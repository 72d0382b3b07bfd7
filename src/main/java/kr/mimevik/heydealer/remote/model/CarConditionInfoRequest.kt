package kr.mimevik.heydealer.remote.model

import json.ApiValue

/**
 * Every field is nullable so any subset can be left unset; the tire and scratch enums reuse
 * CarConditionResponse's types.
 */
data class CarConditionInfoRequest(

    @ApiValue("has_aux_key")
    val hasAuxKey: Boolean?,

    @ApiValue("tire")
    val tireType: CarConditionResponse.TireType?,

    @ApiValue("wheel_scratch")
    val wheelScratch: Int?,

    @ApiValue("outer_panel_scratch")
    val outerPanelScratchType: CarConditionResponse.OuterPanelScratchType?,

    @ApiValue("has_corrosion")
    val hasCorrosion: Boolean?,

    @ApiValue("corrosion_description")
    val corrosionDescription: String?,

    @ApiValue("requires_maintenance")
    val requiresMaintenance: Boolean?,

    @ApiValue("maintenance_description")
    val maintenanceDescription: String?,

    @ApiValue("pros")
    val pros: String?

)
