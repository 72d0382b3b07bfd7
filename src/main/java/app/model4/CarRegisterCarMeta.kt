/*
 * Pairs a car's hash id with its name as one immutable value.
 */
package app.model4

data class CarRegisterCarMeta(
    val hashId: String,
    val name: String
)
