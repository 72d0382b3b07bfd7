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

class SelreNixSelectActivity : SelreNixSelectBaseActivity(
    R.layout.activity_accident_repair_select,
    "사고부위 선택"
) {
    companion object : ActivityTemplate<SelreNixSelectActivity>() {
        /**
         * This key is internal rather than private, so other classes in this module can read the
         * car hash id from the intent.
         */
        internal const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        private const val KEY_SELECTED_ACCIDENT_REPAIRS = "KEY_SELECTED_ACCIDENT_REPAIRS"

        fun start(context: Context, hashId: String,
            list: List<RegisterSelreNixModel>?, subscribeAction: (List<RegisterSelreNixModel>) -> Unit
        ) {
            // The current selections go in and the result comes back under the same key. The
            // result intent must therefore carry the edited list as a Parcelable ArrayList.
            startActivityForResult(context,
                KEY_CAR_HASH_ID to hashId,
                KEY_SELECTED_ACCIDENT_REPAIRS to list
            ) {
                subscribeAction(getParcelableArrayListExtra<RegisterSelreNixModel>(KEY_SELECTED_ACCIDENT_REPAIRS)!!)
            }
        }
    }

    private val viewModel by viewModels<SelreNixSelectViewModel>()

    override fun getViewModel(): SelreNixSelectViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)

        withViewModel {
            withBinding {
                setStatus(
                    SelreNixPart(
                        layoutId = R.layout.popup_accident_repair_select,
                        topMargin = R.dimen.register_accident_parts_repair_popup_margin,
                        leftMargin = R.dimen.register_accident_parts_repair_popup_margin,
                        widthId = R.dimen.register_accident_parts_repair_popup_width,
                        heightId = R.dimen.register_accident_parts_repair_popup_height
                    )
                )
                // The second item uses 32-size weld and exchange icons with a 16 dp width. It is
                // rebuilt with the latest imageWidth each time this LiveData emits.
                getSelreNixInfo().observeLiveData { info ->
                    setSecondItem(
                        ViewResourceParam(
                            imageWidth = info.imageWidth,
                            widthDp = 16,
                            weld = R.drawable.ic_weld_32,
                            exchange = R.drawable.ic_exchange_32,
                            touchNone = R.drawable.ic_touch_none_selector,
                        )
                    )
                }

                // The first item uses 24-size icons with a 12 dp width. It is otherwise built the
                // same way as the second item.
                getPartsInfo().observeLiveData { info ->
                    setFirstItem(
                        ViewResourceParam(
                            imageWidth = info.imageWidth,
                            widthDp = 12,
                            weld = R.drawable.ic_weld_24,
                            exchange = R.drawable.ic_exchange_24,
                            touchNone = R.drawable.ic_touch_none_selector,
                        )
                    )
                }
            }
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
}
