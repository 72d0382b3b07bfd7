/*
 * Holds a registration progress position as a current step and a total.
 */
package app.model4

data class CarRegisterStep(
    val current: Int,
    val total: Int,
)
