/*
 * Maps a two-case validation result onto the domain Validation: Valid becomes Validation.Valid,
 * and Invalid becomes Validation.Invalid with the same message.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Validation

sealed class ValidationResult : ToDomainMapper<Validation> {

    override fun toDomainModel(): Validation {
        return when (this) {
            Valid -> Validation.Valid
            is Invalid -> Validation.Invalid(message)
        }
    }

    object Valid : ValidationResult()

    data class Invalid(val message: String) : ValidationResult()
}
