/*
 * Shows a dialog that cannot be cancelled. Its view model is built from an optional accident
 * description and the current-owner and former-owner accident lists in a parcelable argument. When
 * the view model's description emits, the dialog wraps the value in PanelAccidentInfoModel.None
 * and hands it to the host activity through OnInputAccidentCompleteListener. It dismisses itself
 * only when that hand-off produces a value. Both owner lists share one vertical divider, and the
 * scroll view is pushed to its bottom after every layout change. Callers go through show, which
 * skips creating a dialog while one with the same tag exists.
 */
package kr.mimevik.heydealer.ui.register.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import kr.mimevik.heydealer.R
import app.databinding.InputSevereAccidentBinding
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.heydealer.ui.register.contract.OnInputAccidentCompleteListener
import lib.android.common.ui.recyclerview.decoration.DividerDecoration
import lib.android.common.util.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InputSevereAccidentDialogFragment : BaseDialogFragment<InputSevereAccidentBinding, InputSevereAccidentViewModel>(R.layout.dialog_input_severe_accident) {

    /**
     * A missing message-data argument is logged and then thrown. Null owner lists become empty
     * lists, so the view model always gets non-null lists in the order description, current owner,
     * former owner.
     */
    override val viewModel by viewModel<InputSevereAccidentViewModel> {
        val description = arguments?.getString(ARGUMENT_ACCIDENT_DESCRIPTION)
        val messageData = arguments?.getParcelable<CarRegisterMessageDataModel>(ARGUMENT_CAR_REGISTER_MESSAGE_DATA)
            ?: run {
                val exception = IllegalArgumentException("CarRegisterMessageDataModel is null")
                ErrorLogger.log(exception)
                throw exception
            }
        parametersOf(
            description,
            messageData.myCarCurrentOwnerAccidentList ?: emptyList(),
            messageData.myCarFormerOwnerAccidentList ?: emptyList()
        )
    }

    init {
        // Back presses and outside touches do not close the dialog, so it closes when code
        // dismisses it, as completeWithNoneInfo does.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Resize the dialog content when the soft keyboard is shown
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // The received value, possibly null, is passed on as the None description, which ends
            // the dialog.
            observe(description) { description ->
                description
                    .completeWithNoneInfo()
            }
        }

        addDividers()

        val scrollView = binding.scrollView
        // This runs on every layout pass, including the shrink caused by the
        // SOFT_INPUT_ADJUST_RESIZE mode set in onStart, so the bottom of the content stays visible
        // above the keyboard.
        scrollView.addOnLayoutChangeListener(ScrollToBottomListener(scrollView))
    }

    private fun addDividers() {
        // 8 dp becomes pixels through the system display metrics, and toInt drops the fraction.
        // For example, density 2.625 gives 8 × 2.625 = 21.0, so 21 px.
        val dividerThickness = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            Resources.getSystem().displayMetrics
        ).toInt()
        // The !! throws if the divider drawable cannot be loaded.
        val dividerDrawable = requireContext().getDrawable(R.drawable.ic_divider_pale_gray)!!
        val decoration = DividerDecoration(
            DividerItemDecoration.VERTICAL,
            dividerThickness,
            dividerDrawable
        )

        // One decoration instance is attached to both recycler views.
        binding.currentOwnerList.recyclerView.addItemDecoration(decoration)
        binding.formerOwnerList.recyclerView.addItemDecoration(decoration)
    }

    private fun String?.completeWithNoneInfo() {
        val severelAccidentInfo = PanelAccidentInfoModel.None(this)

        (activity as? OnInputAccidentCompleteListener)?.onInputAccidentComplete(severelAccidentInfo)
            ?.also { dismiss() }
            ?: ErrorLogger.log(IllegalStateException("Activity가 OnInputSevereAccidentCompleteListener를 impl 하고 있지 않아서 데이터를 전달 할 수 없음"))
    }

    private class ScrollToBottomListener(private val scrollView: NestedScrollView) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Posting defers the scroll until the current layout pass finishes, so the child's
            // bottom already reflects the new size.
            scrollView.post {
                // The target is the child's bottom plus bottom padding, or 0 plus padding when
                // there is no child.
                scrollView.scrollTo(0, (scrollView.getChildAt(0)?.bottom ?: 0) + scrollView.paddingBottom)
            }
        }
    }

    companion object {
        private const val ARGUMENT_ACCIDENT_DESCRIPTION = "ARGUMENT_ACCIDENT_DESCRIPTION"
        private const val ARGUMENT_CAR_REGISTER_MESSAGE_DATA = "ARGUMENT_CAR_REGISTER_MESSAGE_DATA"

        private val TAG: String = InputSevereAccidentDialogFragment::class.java.simpleName

        private fun findFragment(activity: FragmentActivity): InputSevereAccidentDialogFragment? {
            // The lookup by TAG is what lets show avoid stacking duplicate dialogs.
            return activity.supportFragmentManager.findFragmentByTag(TAG) as? InputSevereAccidentDialogFragment
        }

        private fun newInstance(
            description: String?,
            carRegisterMessageData: CarRegisterMessageDataModel
        ) = InputSevereAccidentDialogFragment()
            .apply {
                // These keys must match the ones read in the viewModel parameter block.
                arguments = bundleOf(
                    ARGUMENT_ACCIDENT_DESCRIPTION to description,
                    ARGUMENT_CAR_REGISTER_MESSAGE_DATA to carRegisterMessageData
                )
            }

        fun show(activity: FragmentActivity, description: String?, messageData: CarRegisterMessageDataModel) {
            // If a dialog with this tag is already attached, the call does nothing and the new
            // description and data are dropped.
            if (findFragment(activity) == null) {
                newInstance(description, messageData).show(activity.supportFragmentManager, TAG)
            }
        }
    }
}
