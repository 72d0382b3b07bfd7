/*
 * Front and back inspection record images, with indices 0 and 1 stored explicitly.
 */
package kr.mimevik.heydealer.enums

enum class InspectionRecordImageTypeModel(val index: Int) {
    FRONT(0),
    BACK(1),
}
