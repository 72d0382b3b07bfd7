/*
 * Shows a dialog for picking or typing a car's meta info and passes the outcome to whichever host
 * implements RegisterPriceCarMetaListener. The view model raises events, and onViewCreated
 * observes them, notifies the listener and closes the dialog after a selection or custom text. The
 * companion opens the dialog with the car hash id and the last meta as arguments.
 */
package kr.mimevik.heydealer.ui.register.price.carmeta

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import car.info.CarInfo
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CarMetaInputBinding
import app.ui.base.DialogFragmentTemplate
import event.EmptyEvent
import app.binding.adapter.showKeyboard
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import listener.RegisterPriceCarMetaListener

@AndroidEntryPoint
class RegisterPriceCarMetaDialogFragment :
    Hilt_RegisterPriceCarMetaDialogFragment<CarMetaInputBinding, RegisterPriceCarMetaViewModel, EmptyEvent>(
        R.layout.dialog_register_price_car_meta
    ) {

    override val viewModel: RegisterPriceCarMetaViewModel by viewModels()

    override fun handleEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // A selected car info and custom truck text each close the dialog after notifying the
            // listener. The initial load and the empty-text error leave it open.
            selectedCarInfoEvent.observe {
                findListener()?.onCarMetaSelected(it)
                dismiss()
            }

            customTextEvent.observe {
                findListener()?.onTruckInfoSelected(it)
                dismiss()
            }

            initialLoaded.observe {
                findListener()?.onInitialLoaded()
            }

            emptyTextError.observe {
                showToast(R.string.truck_car_name_empty_message)
            }
        }

        withBinding {
            // Posting waits until the input is laid out, then opens the keyboard and puts the
            // cursor after any existing text. For example, five characters put the cursor at index
            // 5.
            if (viewModel.customInput) inputView.post {
                inputView.showKeyboard()
                inputView.text.toString().length
                    .let { inputView.setSelection(it) }
            }
        }
    }

    /**
     * Checks the target fragment, then the parent fragment, then the activity, and the first that
     * implements the listener is used. A null result skips the listener call, but the dialog still
     * dismisses.
     */
    private fun findListener(): RegisterPriceCarMetaListener? = targetFragment as? RegisterPriceCarMetaListener
        ?: parentFragment as? RegisterPriceCarMetaListener
        ?: activity as? RegisterPriceCarMetaListener

    @Suppress("KDocMissingDocumentation")
    companion object : DialogFragmentTemplate<RegisterPriceCarMetaDialogFragment>() {

        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        private const val KEY_LAST_CAR_META = "KEY_LAST_CAR_META"

        /**
         * Opens the dialog through the template's show, passing both values as keyed arguments,
         * and casts the returned fragment.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            carHashId: String,
            lastCarMeta: CarInfo?
        ): RegisterPriceCarMetaDialogFragment = show(
            fragmentManager,
            KEY_CAR_HASH_ID to carHashId,
            KEY_LAST_CAR_META to lastCarMeta
        ) as RegisterPriceCarMetaDialogFragment
    }
}
