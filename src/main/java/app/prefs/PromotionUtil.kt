/*
 * Takes a promotion code from the clipboard, checks its length, checks it through a validation use
 * case, asks the user to confirm it and then adds it through a second use case. Each use-case step
 * collects its result into a local flag, errors go to ErrorHandler, and a successful add shows a
 * toast.
 */
package app.prefs

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import app.data.result.collectDataResource
import app.util2.ErrorHandler
import app.util2.Toaster
import dialog.ConfirmDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kr.mimevik.heydealer.R
import usecase.AddPromotionCodeUseCase
import usecase.PromotionCodeUseCase

class PromotionUtil(
    private val validatePromotionCodeUseCase: PromotionCodeUseCase,
    private val addPromotionCodeUseCase: AddPromotionCodeUseCase
) {

    /**
     * The first failing step returns false, so the dialog appears only for a 1 to 99 character
     * code that validation accepted.
     */
    suspend fun checkPromotionCode(context: Context): Boolean {
        val code = readClipboardText(context)
        if (!isValidLength(code)) {
            return false
        }
        if (!validatePromotionCode(code)) {
            return false
        }
        if (!showConfirmDialog(context, code)) {
            return false
        }
        return addPromotionCode(code)
    }

    /**
     * The flag is set only in the success callback and read after collection returns, so an error
     * leaves it false.
     */
    private suspend fun addPromotionCode(code: String): Boolean {
        var succeed = false
        addPromotionCodeUseCase.add(code).collectDataResource(
            onSuccess = {
                Toaster.showSuccessRes(R.string.promotion_add_complete)
                succeed = true
            },
            onError = ErrorHandler::handleError
        )
        return succeed
    }

    private suspend fun validatePromotionCode(code: String): Boolean {
        var validate = false
        validatePromotionCodeUseCase.checkPromotion(code).collectDataResource(
            onSuccess = { validate = it },
            onError = ErrorHandler::handleError
        )
        return validate
    }

    /**
     * Returns an empty string when the service, clip or text is missing, and that fails the length
     * check. Trimming means surrounding whitespace is not counted.
     */
    private fun readClipboardText(context: Context): String {
        return ContextCompat.getSystemService(context, ClipboardManager::class.java)
            ?.primaryClip?.getItemAt(0)?.text?.trim()?.toString() ?: ""
    }

    private suspend fun showConfirmDialog(context: Context, promotionCode: String): Boolean {
        return suspendCoroutine { cont ->
            var isCompleted = false

            // Resumes only once, whichever of the answer or the dismissal comes first
            fun completeOnce(value: Boolean) {
                // Resuming a continuation twice throws, which a dismissal after a confirmation
                // would otherwise cause.
                if (isCompleted) return
                isCompleted = true
                cont.resume(value)
            }

            val builder = ConfirmDialog(context)
                .negativeText(R.string.cancel)
                .positiveText(R.string.input)
                .message(context.getString(R.string.promotion_copy_popup_content_fmt, promotionCode))

            val disposable = builder.confirmations()
                .subscribe { confirmed ->
                    completeOnce(confirmed)
                }

            // Dismissal counts as a refusal and also disposes of the confirmation subscription.
            builder.setOnDismissListener {
                completeOnce(false)
                disposable.dispose()
            }
        }
    }

    companion object {
        /**
         * A 5-character code passes, but an empty or 100-character one fails.
         */
        fun isValidLength(code: String): Boolean {
            return code.length in 1..99
        }
    }
}
