/*
 * Two body-part kinds, outer panel and frame, each converted by name into the domain FrameType.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper
import cardetail.FrameType

enum class PanelPart : ToDomainMapper<FrameType> {
    OUTER_PANEL, FRAME;

    override fun toDomainModel(): FrameType {
        return when (this) {
            OUTER_PANEL -> FrameType.OUTER_PANEL
            FRAME -> FrameType.FRAME
        }
    }
}
