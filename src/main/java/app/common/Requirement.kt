/*
 * Three requirement levels, from REQUIRED through RECOMMENDED down to NONE.
 */
package app.common

enum class Requirement {
    REQUIRED,
    RECOMMENDED,
    NONE,
}
