/*
 * Three font weights, used by TextStyle entries and passed to setFontWeight.
 */
package kr.mimevik.design.component.text

enum class FontWeight {
    Light,
    Regular,
    Bold
}
