/*
 * Screen for picking an address, opened bottom-up with a divider-styled result list and the search
 * field focused. The companion launches it for a result, passing the zero-policy note HTML as an
 * extra, and hands the chosen AddressInfoModel back to the caller's callback. Layout, title and
 * view model reach AbstractAddressActivity through the constructor and the viewModel override.
 */
package kr.mimevik.heydealer.ui.address

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import activity.BaseActivity2
import activity.Singleton
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.model.AddressInfoModel
import app.databinding.SelectAddressBinding2
import decoration.DividerItemDecoration
import io.reactivex.disposables.Disposable
import app.ui.base.ActivityTemplate

class ExperimentalSelectAddressActivity : AbstractAddressActivity<SelectAddressBinding2, SelectAddressViewModel, Singleton>(
    R.layout.activity_experimental_select_address,
    "주소 선택",
) {

    companion object AddressSelectorLauncher : ActivityTemplate<ExperimentalSelectAddressActivity>() {

        private const val BUNDLE_KEY_ADDRESS = "KEY_ADDRESS"
        private const val BUNDLE_KEY_ZERO_POLICY_NOTE_HTML = "KEY_ZERO_POLICY_NOTE_HTML"

        /**
         * Returns the Disposable produced by startActivityForResultAlways so the caller can
         * dispose of it.
         */
        fun launchExperimentalSelectAddressActivity(
            context: Context,
            zeroPolicyNoteHtml: String,
            onSelect: (AddressInfoModel) -> Unit,
        ): Disposable {
            // The result carries BUNDLE_KEY_ADDRESS when an address is chosen. If it is absent,
            // the result is ignored and onSelect is not called.
            return startActivityForResultAlways(
                context,
                BUNDLE_KEY_ZERO_POLICY_NOTE_HTML to zeroPolicyNoteHtml,
            ) {
                val addressInfoModel =
                    it.data?.getParcelableExtra<AddressInfoModel?>(BUNDLE_KEY_ADDRESS)
                        ?: return@startActivityForResultAlways

                onSelect(addressInfoModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(
            ActivityTransitionType.BOTTOM_UP
        )

        // -------------------------------------------------------------------------------------
        //                                  Bind Properties
        // -------------------------------------------------------------------------------------
        ContextCompat.getDrawable(this, R.drawable.bg_divider_address)!!.run {
            val drawable = this
            val divider = DividerItemDecoration(RecyclerView.VERTICAL, drawable.intrinsicHeight) { drawable }
            binding.recyclerView.addItemDecoration(divider)
        }

        binding.searchInput.requestFocus()
    }

    /**
     * Created lazily by viewModels, scoped to this activity, and exposed to the base class through
     * the override.
     */
    override val viewModel by viewModels<SelectAddressViewModel>()
    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
}
