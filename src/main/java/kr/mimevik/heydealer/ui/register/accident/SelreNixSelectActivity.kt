/*
 * Opens a bottom-up screen for marking exterior and interior repairs. It builds its view model
 * from the intent's id and any previously chosen repairs. newIntent packs both extras, and the
 * viewModel delegate reads them back with fallbacks: a missing id becomes an empty string and a
 * missing list becomes an empty list. On create, the binding gets one popup config. It then gets
 * an icon config for each side whenever the view model emits a non-null touch element, carrying
 * that element's image width.
 */
package kr.mimevik.heydealer.ui.register.accident

import android.content.Context
import android.content.Intent
import android.os.Bundle
import common.android.util.extension.putParcelableListExtra
import common.android.util.log.Logger
import kr.mimevik.heydealer.R
import app.databinding.SelreNixSelectBinding
import kr.mimevik.heydealer.model.RegisterSelreNixModel
import kr.mimevik.heydealer.ui.base.mvvm.MvvmActivity
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.ui.selrenix.SelreNixIconConfig
import kr.mimevik.library.ui.selrenix.SelreNixPopupConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelreNixSelectActivity : MvvmActivity<SelreNixSelectBinding, SelreNixSelectViewModel>(R.layout.activity_accident_repair_select) {
    override val viewModel: SelreNixSelectViewModel by viewModel {
        // A missing id is logged rather than treated as fatal, and an empty string is passed on,
        // so the view model must cope with "".
        val hashId =
            intent?.getStringExtra(EXTRA_HASH_ID)
                ?: run {
                    Logger.rLog("hash_id is null in SelreNixSelectActivity")
                    ""
                }

        // Koin hands these values to the view model in this order, id first and repairs list
        // second, so the order must match what the view model expects.
        parametersOf(
            hashId,
            intent?.getParcelableArrayListExtra<RegisterSelreNixModel>(EXTRA_ACCIDENT_REPAIRS) ?: listOf(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openFrom(ActivityTransitionType.BOTTOM_UP)

        bindViewModel {
            withBinding {
                setPopupConfig(
                    SelreNixPopupConfig(
                        layoutId = R.layout.popup_accident_repair_select,
                        marginHorizontal = R.dimen.space_x_small,
                        marginVertical = R.dimen.space_x_small,
                        widthId = R.dimen.register_accident_parts_repair_popup_width,
                        heightId = R.dimen.register_accident_parts_repair_popup_height,
                    ),
                )

                // The exterior config uses 16 images with the 32-size weld and exchange icons, and
                // it is rebuilt each time a non-null element arrives, so a new image width
                // replaces the old config.
                viewModel.exteriorTouchElement.observeNotNull {
                    setExteriorIconConfig(
                        SelreNixIconConfig(
                            imageWidth = it.imageWidth,
                            imageCount = 16,
                            weldingResId = R.drawable.ic_weld_32,
                            exchangeResId = R.drawable.ic_exchange_32,
                            touchNoneResId = R.drawable.ic_touch_none_selector,
                        ),
                    )
                }

                // Mirrors the exterior branch but with 12 images and the 24-size icons; both sides
                // share the same touch-none selector.
                viewModel.interiorTouchElement.observeNotNull {
                    setInteriorIconConfig(
                        SelreNixIconConfig(
                            imageWidth = it.imageWidth,
                            imageCount = 12,
                            weldingResId = R.drawable.ic_weld_24,
                            exchangeResId = R.drawable.ic_exchange_24,
                            touchNoneResId = R.drawable.ic_touch_none_selector,
                        ),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These keys are shared by newIntent and the viewModel delegate; renaming one side alone
         * makes the reader fall back to its default.
         */
        private const val EXTRA_HASH_ID = "EXTRA_HASH_ID"
        private const val EXTRA_ACCIDENT_REPAIRS = "EXTRA_ACCIDENT_REPAIRS"

        fun newIntent(
            context: Context,
            hashId: String,
            accidentRepairs: List<RegisterSelreNixModel>?,
        ): Intent {
            val intent = Intent(context, SelreNixSelectActivity::class.java)
            intent.putExtra(EXTRA_HASH_ID, hashId)
            // A null list is written as given; the reading side turns a missing list into an empty
            // one.
            intent.putParcelableListExtra(EXTRA_ACCIDENT_REPAIRS, accidentRepairs)
            return intent
        }
    }
}
