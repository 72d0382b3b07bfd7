/*
 * Three inspection tabs in a plain enum with no domain conversion.
 */
package app.model3

enum class InspectionTabView {
    INSPECTION_RESULT, INSPECTION_RECORDS, REGISTRATION
}
