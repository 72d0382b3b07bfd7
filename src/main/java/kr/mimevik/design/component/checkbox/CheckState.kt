/*
 * The three states a checkbox can show: checked, unchecked, or neither.
 */
package kr.mimevik.design.component.checkbox

enum class CheckState {
    ON, OFF, INDETERMINATE
}
