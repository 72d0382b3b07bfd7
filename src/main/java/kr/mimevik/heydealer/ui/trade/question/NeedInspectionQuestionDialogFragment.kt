/*
 * A bottom-sheet dialog that cannot be cancelled and needs a car hash id in its arguments. It
 * opens the inspection question screen with that id. When the callback passed to that screen runs,
 * the dialog tells the nearest DismissListener and then closes itself. The companion's create both
 * builds and shows the dialog through the template, using the argument key it defines.
 */
package kr.mimevik.heydealer.ui.trade.question

import activity.Singleton
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.base.DialogFragmentTemplate
import app.databinding.NeedInspectionQuestionBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment
import listener.DismissListener
import app.mvvm.DefaultViewModel
import app.util2.ErrorHandler

class NeedInspectionQuestionDialogFragment: LibraryRoundedBottomSheetDialogFragment<NeedInspectionQuestionBinding, DefaultViewModel, Singleton>(R.layout.dialog_need_inspection_question) {
    companion object : DialogFragmentTemplate<NeedInspectionQuestionDialogFragment>() {
        private const val ARGUMENT_CAR_HASH_ID = "ARGUMENT_CAR_HASH_ID"

        /**
         * The id goes in as a key-value pair for the template's show, and the result is cast back
         * to this class, so the caller gets the live instance.
         */
        fun create(
            fragmentManager: FragmentManager,
            carHashId: String,
        ): NeedInspectionQuestionDialogFragment = show(fragmentManager,
            ARGUMENT_CAR_HASH_ID to carHashId) as NeedInspectionQuestionDialogFragment
    }

    override val viewModel: DefaultViewModel = DefaultViewModel()
    /**
     * Lazy, so the arguments are first read when openInspectionQuestion runs, not when the dialog
     * is created; a missing arguments bundle throws there.
     */
    private val carHashId: String by lazy {
        val bundle = arguments ?: throw IllegalArgumentException("arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c")
        val value = bundle.get(ARGUMENT_CAR_HASH_ID)
        var result: String? = null
        if (value != null) {
            val typed = value as? String
            if (typed == null) {
                // A value of another type is reported and treated as missing
                ErrorHandler.recordError(IllegalArgumentException("[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]" +
                    "${value.javaClass}\uac00 ${String::class.java} \ud0c0\uc785\uc774 \uc544\ub2d8"))
            } else {
                result = typed
            }
        }
        // Both an absent key and a value of the wrong type leave result null, so either case
        // throws here instead of opening the screen with no id.
        result ?: throw IllegalArgumentException("Bundle.get($ARGUMENT_CAR_HASH_ID)\uc5d0 \uac12\uc774 \uc5c6\uc74c")
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling turned off, back press and outside taps do not close the sheet; it stays
        // until code calls dismiss, as the callback below does.
        setCancelable(false)
    }

    fun openInspectionQuestion() {
        // The trailing lambda is handed to start as a callback; when it runs, the listener is told
        // before the dialog goes away.
        InspectionQuestionActivity.start(requireContext(), carHashId) {
            // Notify the first listener found among parent fragment, target fragment and activity
            (parentFragment as? DismissListener ?: targetFragment as? DismissListener ?: activity as? DismissListener)?.onInspectionDismissed()
            dismiss()
        }
    }
}
