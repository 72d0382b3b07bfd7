/*
 * Plain enum of three display modes, with no domain conversion.
 */
package app.model3

enum class DisplayMode {
    LABEL, MESSAGE, MARGIN
}
