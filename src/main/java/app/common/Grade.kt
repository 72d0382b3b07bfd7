/*
 * Three grades, A to C, with ordinals 0 to 2.
 */
package app.common

enum class Grade {
    A,
    B,
    C,
}
