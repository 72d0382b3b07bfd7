/*
 * Shows a dialog for entering a car's mileage, started with a mileage info object and the mileage
 * entered so far as arguments. The view model reads those arguments from saved state. Each mileage
 * it emits is handed to the first parent fragment, target fragment or activity that implements
 * PositionListener, and the dialog then dismisses itself. When the view is created, the input
 * field gets focus, the keyboard opens and the cursor moves to the end of any existing text.
 */
package kr.mimevik.heydealer.ui.register.price.mileage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import activity.Singleton
import app.binding.adapter.showKeyboard
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import app.ui.base.DialogFragmentTemplate
import callback.PositionListener
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import app.databinding.RegisterPriceMileageBinding
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel

@AndroidEntryPoint
class RegisterPriceMileageDialogFragment : Hilt_RegisterPriceMileageDialogFragment<RegisterPriceMileageBinding, RegisterPriceMileageViewModel, Singleton>(
    R.layout.dialog_register_price_mileage,
) {
    companion object : DialogFragmentTemplate<RegisterPriceMileageDialogFragment>() {
        /**
         * The argument keys must match the view model's KEY_MILEAGE_INFO and KEY_INPUTTED_MILEAGE
         * constants, because the view model reads these values back from its SavedStateHandle
         * under those names.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            mileageInfo: CarRegisterMessageDataModel.MileageInfo,
            inputtedMileage: Int
        ) = show(
            fragmentManager,
            "KEY_MILEAGE_INFO" to mileageInfo,
            "KEY_INPUTTED_MILEAGE" to inputtedMileage
        ) as RegisterPriceMileageDialogFragment
    }

    override val viewModel: RegisterPriceMileageViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only nonzero values reach this observer, since emitInputtedMileage drops zero, so an
        // empty entry leaves the dialog open.
        withViewModel {
            mileage.observe { mileage ->
                // The first of parent fragment, target fragment or activity that listens gets the mileage
                (
                    parentFragment as? PositionListener
                        ?: targetFragment as? PositionListener
                        ?: activity as? PositionListener
                )?.onPositionChanged(mileage)

                dismiss()
            }
        }

        withBinding {
            // The keyboard call is posted to the view's message queue rather than run straight
            // away, so it runs after onViewCreated returns. The selection is then set to the text
            // length, so a prefilled value such as 12000 leaves the cursor after its last digit.
            mInputText.post {
                mInputText.showKeyboard()
                mInputText.setSelection(mInputText.text.length)
            }
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
}
