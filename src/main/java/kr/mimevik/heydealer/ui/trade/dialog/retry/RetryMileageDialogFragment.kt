/*
 * Bottom dialog that asks for a mileage no lower than a minimum and reports the result to a
 * Listener. The Factory formats the approval date and passes it with the minimum as arguments, and
 * onViewCreated reads both back into the binding. confirmMileage and cancel both dismiss before
 * notifying the first Listener found on the target fragment, then the parent fragment, then the
 * activity.
 */
package kr.mimevik.heydealer.ui.trade.dialog.retry

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import app.databinding.RetryMileageDialogBinding
import app.util2.DateFormatter
import app.util2.ErrorHandler
import app.util2.Toaster
import activity.Singleton
import kr.mimevik.heydealer.R
import kr.mimevik.library.mvvm.LibraryBottomDialogFragment
import java.util.Date

class RetryMileageDialogFragment :
    LibraryBottomDialogFragment<RetryMileageDialogBinding, DefaultViewModel, Singleton>(R.layout.dialog_retry_mileage) {

    companion object Factory : DialogFragmentTemplate<RetryMileageDialogFragment>() {
        /**
         * The date is formatted here with the pattern shown, so the dialog receives a prepared
         * string, not a Date.
         */
        fun newInstance(targetFragment: Fragment, approvedAt: Date, mileage: Int) {
            show(targetFragment, "ARGUMENT_DATE_TEXT" to DateFormatter.format2(approvedAt, "yyyy년 MM월 dd일"), "ARGUMENT_MILEAGE" to mileage)
        }
    }

    /**
     * If none of the three candidates implements this, the dialog still closes but no callback
     * runs.
     */
    interface Listener {
        fun onMileageConfirmed(mileage: Int)
        fun onCancel()
    }

    override val viewModel: DefaultViewModel = DefaultViewModel()

    // Minimum mileage passed in the arguments; a value of the wrong type is reported and treated as missing
    private val mileageArgument: Int by lazy {
        // Missing arguments throw, while a missing key falls through to 0.
        val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
        val value = bundle.get("ARGUMENT_MILEAGE")
        var storedMileage: Int? = null
        if (value != null) {
            val number = value as? Int
            if (number == null) {
                ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]${value.javaClass}가 ${Int::class.javaObjectType} 타입이 아님"))
            } else {
                storedMileage = number
            }
        }
        storedMileage ?: 0
    }

    /**
     * Holds the value the user enters; null counts as 0 when confirming.
     */
    val mileage = ObservableField<Int>()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    fun cancel() {
        dismiss()

        ((targetFragment as? Listener)
            ?: (parentFragment as? Listener)
            ?: (activity as? Listener))?.onCancel()

    }

    fun confirmMileage() {
        val currentMileage = mileage.get() ?: 0
        // Equal values pass. With a minimum of 1000, entering 800 shows the toast and keeps the
        // dialog open, while entering 1000 dismisses it and reports 1000.
        if (currentMileage < mileageArgument) {
            Toaster.showDefaultRes(R.string.retry_mileage_validation_toast)

        } else {
            dismiss()

            ((targetFragment as? Listener)
                ?: (parentFragment as? Listener)
                ?: (activity as? Listener))?.onMileageConfirmed(currentMileage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches do not close the dialog, so closing is left to cancel
        // and confirmMileage.
        isCancelable = false

        withBinding {

            setDialog(this@RetryMileageDialogFragment)

            // Date text is optional; a value of the wrong type is reported and left out
            val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
            val value = bundle.get("ARGUMENT_DATE_TEXT")
            var dateTextArgument: String? = null
            if (value != null) {
                val text = value as? String
                if (text == null) {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]${value.javaClass}가 ${String::class.java} 타입이 아님"))
                } else {
                    dateTextArgument = text
                }
            }
            setText(dateTextArgument)

            // Passing the minimum here also triggers the lazy argument read as soon as the view
            // exists.
            setCount(mileageArgument)

        }

    }

}
