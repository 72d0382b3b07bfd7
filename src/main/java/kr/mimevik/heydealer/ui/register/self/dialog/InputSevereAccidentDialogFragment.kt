/*
 * Collects a free-text description of a severe accident and passes it back to whichever host
 * implements AccidentInfoListener. The companion shows the dialog with the description and a
 * MyCarAccident under two keys; InputSevereAccidentViewModel reads those keys from its
 * SavedStateHandle, so the key strings must stay equal on both sides. When the ViewModel emits
 * descriptionEventLive, the fragment wraps the text in PanelAccidentInfoModel.None, notifies the
 * listener and dismisses. It cannot be cancelled, resizes for the soft keyboard, and keeps its
 * scroll view pinned to the bottom.
 */
package kr.mimevik.heydealer.ui.register.self.dialog

import app.databinding.InputSevereAccidentBinding
import activity.Singleton
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import app.util2.ErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import decoration.DividerItemDecoration
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.MyCarAccident
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import register.accident.AccidentInfoListener
import kotlin.math.roundToInt

@AndroidEntryPoint
class InputSevereAccidentDialogFragment :
    Hilt_InputSevereAccidentDialogFragment<InputSevereAccidentBinding, InputSevereAccidentViewModel, Singleton>(R.layout.dialog_input_severe_accident) {
    /**
     * viewModels() scopes the ViewModel to this fragment, and its SavedStateHandle is seeded from
     * the fragment arguments; that is how the show keys reach it.
     */
    override val viewModel by viewModels<InputSevereAccidentViewModel>()

    companion object : DialogFragmentTemplate<InputSevereAccidentDialogFragment>() {
        private const val KEY_ACCIDENT_DESCRIPTION = "KEY_ACCIDENT_DESCRIPTION"
        private const val KEY_MY_CAR_ACCIDENT = "KEY_MY_CAR_ACCIDENT"

        // description may be null, in which case the ViewModel starts with no text and submitting
        // shows a toast until the user enters some.
        fun show(
            fragment: Fragment,
            description: String?,
            myCarAccident: MyCarAccident,
        ) {
            show(
                fragment,
                KEY_ACCIDENT_DESCRIPTION to description,
                KEY_MY_CAR_ACCIDENT to myCarAccident,
            )
        }

        // Shown through the activity's supportFragmentManager, so parentFragment is null and the
        // listener lookup falls through to the activity.
        fun show(
            activity: FragmentActivity,
            description: String?,
            myCarAccident: MyCarAccident,
        ) {
            show(
                activity.supportFragmentManager,
                KEY_ACCIDENT_DESCRIPTION to description,
                KEY_MY_CAR_ACCIDENT to myCarAccident,
            )
        }
    }

    init {
        // Set in init so it is already in place before the dialog exists; back presses and outside
        // touches don't dismiss it.
        isCancelable = false
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog window exists by then; ADJUST_RESIZE makes the window
        // shrink above the soft keyboard.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            descriptionEventLive.observe { sendAccidentInfo(it) }
        }

        addDividers()
        scrollToBottom()
    }

    private fun addDividers() {
        // One decoration is built and shared by both lists; 8dp is converted with the system
        // display metrics, so a density of 2.0 gives 16 px.
        val divider =
            DividerItemDecoration(
                1,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).roundToInt(),
            ) { requireContext().getDrawable(R.drawable.ic_divider_pale_gray)!! }

        binding.firstAccidentInfo.recyclerView.addItemDecoration(divider)
        binding.secondAccidentInfo.recyclerView.addItemDecoration(divider)
    }

    private fun scrollToBottom() = with(binding) {
        // Runs on every layout change, such as a keyboard resize or list content arriving; post
        // defers the scroll until layout finishes, so the child's bottom plus paddingBottom is
        // final when read.
        scrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scrollView.post { scrollView.scrollTo(0, (scrollView.getChildAt(0)?.bottom ?: 0) + scrollView.paddingBottom) }
        }
    }

    private fun sendAccidentInfo(description: String) {
        val accidentInfo: PanelAccidentInfoModel = PanelAccidentInfoModel.None(description)

        // Checks parentFragment, then targetFragment, then activity; the first host that
        // implements the interface receives the result.
        val listener = (parentFragment as? AccidentInfoListener)
            ?: (targetFragment as? AccidentInfoListener)
            ?: (activity as? AccidentInfoListener)
        if (listener != null) {
            listener.onAccidentInfoSelected(accidentInfo)
            // The dialog closes only after the listener has the value; the state-loss variant
            // avoids a throw if this runs after state was saved.
            dismissAllowingStateLoss()
        } else {
            // With no listener the error is recorded and the dialog stays open.
            ErrorHandler.recordError(
                IllegalStateException(
                    "Activity가 OnInputSevereAccidentCompleteListener를 impl 하고 있지 않아서 데이터를 전달 할 수 없음",
                ),
            )
        }
    }
}
