/*
 * Two-valued choice between Self and Zero, with no behavior defined here.
 */
package accident

enum class SelfOrZero {
    Self,
    Zero
}
