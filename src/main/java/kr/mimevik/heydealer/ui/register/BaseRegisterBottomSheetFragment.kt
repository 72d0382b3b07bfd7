/*
 * Serves as a base for register bottom sheets whose view model is a RegisterDetailViewModel. It
 * passes the collapse and expand layouts and the height mode on to PersistBottomSheetFragment. In
 * onViewCreated it closes the sheet whenever the view model's closeEvent emits, and it adds a
 * slide callback that recolours the status bar as the sheet moves. Callers push new data through
 * setRegisterDetail, which writes into the view model's registerDetail.
 */
package kr.mimevik.heydealer.ui.register

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.ScaffoldBinding
import activity.ViewEvent
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.library.ui.base.PersistBottomSheetFragment
import kr.mimevik.library.ui.base.PersistBottomSheetFragment.HeightMode
import register.detail.RegisterDetailViewModel

abstract class BaseRegisterBottomSheetFragment<VM, VE : ViewEvent, CollapseBinding : ViewDataBinding, ExpandBinding : ViewDataBinding>(
    @LayoutRes collapseLayoutId: Int,
    @LayoutRes expandLayoutId: Int,
    heightType: HeightMode
) : PersistBottomSheetFragment<VM, VE, CollapseBinding, ExpandBinding>(collapseLayoutId, expandLayoutId, heightType) where VM : RegisterDetailViewModel<VE> {
    /**
     * Picks one of two colours from the flag, clears the translucent-status flag so a solid
     * statusBarColor can apply, then sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the header
     * layout. The or / and-not keeps the header's other visibility bits. The cast needs the
     * binding to be a ScaffoldBinding, or it throws ClassCastException.
     */
    private fun setLightStatusBar(enable: Boolean) {
        val color = if (enable) {
            R.color.black_a_60
        } else {
            R.color.navy_0
        }

        activity?.window?.apply {
            if (statusBarColor == color) return

            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBarColor = ContextCompat.getColor(context, color)
        }

        (binding as ScaffoldBinding).headerLayout.apply {
            systemUiVisibility = if (enable) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * Skips the write when the current value equals the new one, so registerDetail observers are
     * not notified again for an equal model.
     */
    fun setRegisterDetail(registerDetail: RegisterDetailModel) {
        if (viewModel.registerDetail.value != registerDetail) {
            viewModel.registerDetail.value = registerDetail
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A closeEvent emission closes the sheet, so the view model can dismiss it without holding
        // a fragment reference.
        withViewModel {
            closeEvent.observeFlow {
                closeBottomSheet()
            }
        }

        bottomSheetBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset grows toward 1 as the sheet expands, and this runs on every slide frame.
            // At 0.5 the flag is true, giving black_a_60 and the light flag; at 0.2 it is false,
            // giving navy_0 and clearing the flag.
            override fun onSlide(bottomSheet: View, slideOffset: Float) = setLightStatusBar(slideOffset > 0.3f)

            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        })
    }
}
