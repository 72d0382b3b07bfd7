/*
 * Converts a domain validation result into the presentation result, carrying the message over only
 * when it is invalid.
 */
package kr.mimevik.heydealer.model

import app.model4.Validation

fun Validation.toPresentation(): RegisterInputResultModel = when (this) {
    Validation.Valid -> RegisterInputResultModel.Valid
    is Validation.Invalid -> RegisterInputResultModel.Invalid(this.message)
}
