/*
 * Three-way accident result, with UNCERTAIN kept apart from a plain NONE.
 */
package app.common

enum class AccidentStatus {
    ACCIDENT,
    NONE,
    UNCERTAIN,
}
