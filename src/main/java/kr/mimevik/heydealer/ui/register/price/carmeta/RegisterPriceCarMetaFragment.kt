/*
 * Hosts a car-meta selection screen for price registration and relays what its view model emits to
 * whichever enclosing component implements RegisterPriceCarMetaListener. Callers create it through
 * newInstance, which adds it to a container with the car hash id and the optional previous car
 * meta as arguments. Once the view exists, each view model stream is wired to a listener callback
 * or a toast. setLoading and setSubmitting let the host push state back into the view model.
 */
package kr.mimevik.heydealer.ui.register.price.carmeta

import app.databinding.RegisterPriceCarMetaBinding
import event.EmptyEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.FragmentTemplate
import car.info.CarInfo
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import listener.RegisterPriceCarMetaListener

@AndroidEntryPoint
class RegisterPriceCarMetaFragment :
    Hilt_RegisterPriceCarMetaFragment<RegisterPriceCarMetaBinding, RegisterPriceCarMetaViewModel, EmptyEvent>(
        R.layout.fragment_register_price_car_meta
    ) {

    companion object : FragmentTemplate<RegisterPriceCarMetaFragment>() {
        fun newInstance(
            fragmentManager: FragmentManager,
            containerId: Int,
            carHashId: String,
            lastCarMeta: CarInfo?,
        ): RegisterPriceCarMetaFragment {
            // Arguments go in as key/value pairs, and lastCarMeta may be null when there is no
            // earlier selection.
            return addToContainer(
                fragmentManager = fragmentManager,
                containerId = containerId,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_LAST_CAR_META" to lastCarMeta,
            ) as RegisterPriceCarMetaFragment
        }
    }

    override val viewModel: RegisterPriceCarMetaViewModel by viewModels()

    override fun releaseResources() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no listener is found, the selection, custom truck text and initial-load signals are
        // dropped silently, but the empty-text error still shows a toast.
        withViewModel {
            selectedCarInfoEvent.observeFlow {
                findListener()?.onCarMetaSelected(it)
            }

            customTextEvent.observeFlow {
                findListener()?.onTruckInfoSelected(it)
            }

            initialLoaded.observeFlow {
                findListener()?.onInitialLoaded()
            }

            emptyTextError.observeFlow {
                showToast(R.string.truck_car_name_empty_message)
            }
        }

        withBinding {
            // Setting a click listener makes the frame clickable, so taps on it are consumed
            // rather than reaching views beneath it.
            leftFrame.setOnClickListener {
                // Do-nothing
            }
        }
    }

    /**
     * The parent fragment is tried first, then the target fragment, then the activity; the result
     * is null when none of them implements the interface.
     */
    private fun findListener(): RegisterPriceCarMetaListener? {
        return parentFragment as? RegisterPriceCarMetaListener
            ?: targetFragment as? RegisterPriceCarMetaListener
            ?: activity as? RegisterPriceCarMetaListener
    }

    fun setLoading(loading: Boolean) {
        viewModel.nextEnabled.postValue(loading)
    }

    fun setSubmitting(submitting: Boolean) {
        if (submitting) viewModel.showLoading() else viewModel.hideLoading()
    }

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }
}
