/*
 * Screen for choosing accident repair parts for a car. It is started for a result with the car's
 * hash id and any earlier selection. The caller's callback gets the selected list back out of the
 * result intent. onCreate sets a bottom-up transition, binds the view model, and configures the
 * popup layout and dimensions. It then turns two LiveData streams into two ViewResourceParam items
 * that differ only in icon size and corner radius.
 */
package kr.mimevik.heydealer.ui.register.self.accident

import app.selrenix.popup.SelreNixPart
import app.selrenix.popup.ViewResourceParam
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import activity.Singleton
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterSelreNixModel
import kr.mimevik.library.enums.ActivityTransitionType
import app.ui.base.ActivityTemplate
import app.databinding.SelreNixSelectBinding

class SelreNixSelectActivity : HiltSelreNixSelectActivity<SelreNixSelectBinding, SelreNixSelectViewModel, Singleton>(
    R.layout.activity_accident_repair_select,
    "사고부위 선택"
) {
    companion object : ActivityTemplate<SelreNixSelectActivity>() {
        /**
         * internal rather than private, so code elsewhere in the module can read the car hash id
         * from the intent.
         */
        internal const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        private const val KEY_SELECTED_ACCIDENT_REPAIRS = "KEY_SELECTED_ACCIDENT_REPAIRS"

        fun start(context: Context, hashId: String,
            list: List<RegisterSelreNixModel>?, subscribeAction: (List<RegisterSelreNixModel>) -> Unit
        ) {
            startActivityForResult(context,
                KEY_CAR_HASH_ID to hashId,
                KEY_SELECTED_ACCIDENT_REPAIRS to list
            ) {
                // The !! means a result without this list throws NullPointerException instead of
                // calling subscribeAction.
                subscribeAction(getParcelableArrayListExtra<RegisterSelreNixModel>(KEY_SELECTED_ACCIDENT_REPAIRS)!!)
            }
        }
    }

    /**
     * The viewModels delegate creates the view model lazily and keeps it across configuration
     * changes.
     */
    override val viewModel by viewModels<SelreNixSelectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)

        withViewModel { viewModel ->
            withBinding {
                setVariable(kr.mimevik.heydealer.BR.viewModel, viewModel)
                // Top and left margins share one dimension resource, so changing it moves the
                // popup on both axes.
                setStatus(
                    SelreNixPart(
                        layoutId = R.layout.popup_accident_repair_select,
                        topMargin = R.dimen.register_accident_parts_repair_popup_margin,
                        leftMargin = R.dimen.register_accident_parts_repair_popup_margin,
                        widthId = R.dimen.register_accident_parts_repair_popup_width,
                        heightId = R.dimen.register_accident_parts_repair_popup_height
                    )
                )
                // The second item uses 32-size weld and exchange icons with radius 16, and its
                // image width comes from selreNixInfo.imageWidth converted to Float dp.
                viewModel.selreNixInfo.observeLiveData { info ->
                    setSecondItem(
                        ViewResourceParam(
                            imgWidthDp = info.imageWidth.toFloat(),
                            iconRadius = 16,
                            weldIconResId = R.drawable.ic_weld_32,
                            exchangeIconResId = R.drawable.ic_exchange_32,
                            noneIconResId = R.drawable.ic_touch_none_selector,
                        )
                    )
                }

                // The first item mirrors the second but uses 24-size icons and radius 12, with its
                // width taken from partsInfo.
                viewModel.partsInfo.observeLiveData { info ->
                    setFirstItem(
                        ViewResourceParam(
                            imgWidthDp = info.imageWidth.toFloat(),
                            iconRadius = 12,
                            weldIconResId = R.drawable.ic_weld_24,
                            exchangeIconResId = R.drawable.ic_exchange_24,
                            noneIconResId = R.drawable.ic_touch_none_selector,
                        )
                    )
                }
            }
        }
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
}
