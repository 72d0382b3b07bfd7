/*
 * Holds a registerCar with its messages, completeMessages and inputtedFields strings.
 */
package app.model4

data class RegisterDetail(
        val registerCar: RegisterCar,
        val messages: List<Message>,
        val completeMessages: List<Message>,
        val inputtedFields: List<String>
)
