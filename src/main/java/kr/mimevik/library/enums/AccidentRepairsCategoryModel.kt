/*
 * Presentation-side repair categories, mapped one-to-one from FrameType by toPresentation.
 */
package kr.mimevik.library.enums

enum class AccidentRepairsCategoryModel {
    OUTER_PANEL,
    FRAME,
}
