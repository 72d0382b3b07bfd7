package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ValidationResult
import app.util2.ErrorHandler
import com.google.gson.annotations.SerializedName

data class RegisterInputResultResponse(
    @SerializedName("is_valid") val isValid: Boolean,
    @SerializedName("message") val message: String?
) : DataConvertible<ValidationResult> {
    override fun toData(): ValidationResult {
        // A valid result drops any message the server sent, even a non-null one.
        return if (isValid) ValidationResult.Valid
        else {
            // An invalid result is expected to carry a message; report the gap and fall back to an empty one
            val safeMessage = message ?: run {
                ErrorHandler.handleError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                            "입력이 유효하지 않은데 message가 비어 있음"
                    )
                )
                ""
            }
            // Invalid always gets a non-null string here, but it may be empty.
            ValidationResult.Invalid(safeMessage)
        }
    }
}
