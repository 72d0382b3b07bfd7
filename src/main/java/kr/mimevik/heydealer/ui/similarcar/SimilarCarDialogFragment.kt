/*
 * Shows similar cars in a dialog for an info model passed in its arguments. The companion's show
 * puts the model under KEY_SIMILAR_CAR_INFO, and SimilarCarViewModel reads that key from its
 * SavedStateHandle, so no fetch is started in that case. After the base view setup, the bottom
 * sheet is made non-hideable and fully expanded. Singleton is the event type passed to the base
 * class.
 */
package kr.mimevik.heydealer.ui.similarcar

import activity.Singleton
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.SimilarCarBinding4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.ui.similarcar.SimilarCarViewModel.Companion.KEY_SIMILAR_CAR_INFO

class SimilarCarDialogFragment : Hilt_SimilarCarDialogFragment<SimilarCarBinding4, SimilarCarViewModel, Singleton>(R.layout.dialog_similar_car) {

    companion object : DialogFragmentTemplate<SimilarCarDialogFragment>() {
        fun show(fragmentManager: FragmentManager, similarCarInfo: SimilarCarInfoModel) = showDialog(
            fragmentManager,
            KEY_SIMILAR_CAR_INFO to similarCarInfo
        )

        /**
         * Forwards the key-value pairs to the template's show, which receives them as extras.
         */
        private fun showDialog(fragmentManager: FragmentManager, vararg extras: Pair<String, Any?>): DialogFragment =
            show(fragmentManager, *extras)
    }

    override val viewModel: SimilarCarViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when there is no bottom sheet behavior; the sheet then keeps its defaults.
        getBottomSheetBehavior()?.apply {
            // With hiding off, dragging the sheet down cannot hide it.
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
