/*
 * Bottom dialog whose inputs live in RetrySellingInfoViewModel, so the fragment only reacts to
 * that model's two event streams. Each submit request dismisses the dialog and passes the schedule
 * and reason to the first Listener found on the target fragment, then the parent fragment, then
 * the activity. Each validation event shows a toast and leaves the dialog open.
 */
package kr.mimevik.heydealer.ui.trade.dialog.retry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import activity.Singleton
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.model.RetryRequirementInfoModel
import kr.mimevik.heydealer.R
import app.databinding.RetrySellingInfoBinding
import app.util2.Toaster

@AndroidEntryPoint
class RetrySellingInfoDialogFragment : Hilt_RetrySellingInfoDialogFragment<RetrySellingInfoBinding, RetrySellingInfoViewModel, Singleton>(R.layout.dialog_retry_selling_info) {

    companion object Factory : DialogFragmentTemplate<RetrySellingInfoDialogFragment>()

    interface Listener {

        fun onSellingInfoConfirmed(sellingSchedule: RetryRequirementInfoModel.SellingSchedule?, sellingReason: String?)
    }

    override val viewModel: RetrySellingInfoViewModel by viewModels()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        withViewModel {
            // The pair is destructured as schedule, then reason. A resetSubmission call also
            // arrives here and reports null for both.
            submitRequests.observe { (sellingSchedule, sellingReason) ->
                dismiss()

                ((targetFragment as? Listener)
                    ?: (parentFragment as? Listener)
                    ?: (activity as? Listener))?.onSellingInfoConfirmed(sellingSchedule, sellingReason)

            }

            validationEvents.observe {
                Toaster.showDefaultRes(R.string.retry_selling_info_validation_toast)
            }

        }
    }

}
