/*
 * Shows the inspection result screen and turns the view model's one-shot events into navigation:
 * an image viewer, a report dialog or a text dialog. onCreate subscribes to all four event
 * streams, then scrolls to the inspection record section if the launch asked for it. The
 * companion's start builds the launch extras, and the view model reads them back from its saved
 * state under the same keys. When the report dialog finishes, it calls back through
 * DismissListener, and the activity hands that on to the view model.
 */
package kr.mimevik.heydealer.ui.trade.inspectionresult

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import activity.Singleton
import app.ui.base.ActivityTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.InspectionRecordImageTypeModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultDialogFragment
import kr.mimevik.library.ui.base.dialog.SimpleTextDialogFragment
import kr.mimevik.library.ui.image.CarImageDetailActivity
import app.databinding.InspectionResultBinding

class InspectionResultActivity :
    InspectionResultActivityBase<InspectionResultBinding, InspectionResultViewModel, Singleton>(
        R.layout.activity_inspection_result,
        "검차결과 보기"
    ),
    ReportTradeResultDialogFragment.DismissListener {
    override val viewModel: InspectionResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each observer only passes its payload to a private method that opens the matching
        // screen, so all the decisions about what to show stay in the view model.
        withViewModel { viewModel ->
            viewModel.inspectionImagesLive.observeFlow { openImageDetail(it) }
            viewModel.reportResultLive.observeFlow { showReportTradeResult(it) }
            viewModel.recordImageLive.observeFlow { openRecordImageDetail(it) }
            // The Unit payload is ignored, and the dialog text comes entirely from string
            // resources.
            viewModel.dialogLive.observeFlow { showInspectionRecordDialog() }
        }
        scrollToInspectionIfNeeded()
    }

    /**
     * The report dialog calls this through DismissListener, and the view model then finishes the
     * screen and shows a toast.
     */
    override fun onReportDone() {
        viewModel.onRequestSubmitted()
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * first is the URL list and second the start position; for example, (["a","b","c"], 2) opens
     * the viewer on the third image.
     */
    private fun openImageDetail(imageList: Pair<List<String>, Int>) {
        CarImageDetailActivity.start(
            context = this,
            imageUrlList = imageList.first,
            scrollToPosition = imageList.second
        )
    }

    /**
     * The enum's index is the start position in a list of at most two URLs, front before back,
     * unless that index is past the end of the list, in which case the viewer starts at 0.
     */
    private fun openRecordImageDetail(imageList: Pair<List<String>, InspectionRecordImageTypeModel>) {
        CarImageDetailActivity.start(
            context = this,
            imageUrlList = imageList.first,
            scrollToPosition = if (imageList.second.index < imageList.first.size) imageList.second.index else 0
        )
    }

    private fun showInspectionRecordDialog() {
        SimpleTextDialogFragment.TextBuilder {
            this.title = getString(R.string.inspection_record)
            this.content = getString(R.string.inspection_records_content)
        }.show(this)
    }

    private fun showReportTradeResult(resultPair: Pair<String, Int>) {
        ReportTradeResultDialogFragment.showReport(
            fragmentManager = supportFragmentManager,
            carHashId = resultPair.first,
            tradedPrice = resultPair.second
        )
    }

    /**
     * The container's y is its offset inside its parent, and it is only meaningful after layout.
     * That is why the scroll waits for a layout pass when the view is not yet laid out or has a
     * layout pending.
     */
    private fun scrollToInspectionIfNeeded() {
        val binding = binding
        if (viewModel.isNeedScrollToInspection) {
            val view = binding.llInspectionRecordContainer
            // Scroll right away if laid out, otherwise after the next layout pass
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                val y = binding.llInspectionRecordContainer.y.toInt()
                binding.scrollView.scrollTo(0, y)
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the scroll runs once and not again
                        // on later layout changes.
                        view.removeOnLayoutChangeListener(this)
                        val y = binding.llInspectionRecordContainer.y.toInt()
                        binding.scrollView.scrollTo(0, y)
                    }
                })
            }
        }
    }

    /**
     * The extra keys here must match exactly the keys the view model reads from SavedStateHandle,
     * or the screen starts without its trade car or scroll flag.
     */
    companion object : ActivityTemplate<InspectionResultActivity>() {
        fun start(
            context: Context,
            tradeCar: TradeCarModel,
            isNeedScrollToInspection: Boolean
        ) {
            val extras = arrayOf(
                "KEY_TRADE_CAR" to tradeCar,
                "KEY_NEED_SCROLL_TO_INSPECTION" to isNeedScrollToInspection
            )
            startActivity(context, *extras)
        }
    }
}
