/*
 * Shows a gifticon's detail screen and saves the barcode image whenever the view model emits a
 * barcode URL. The companion launches the activity with the gifticon stored under KEY_GIFTICON,
 * the key DealerGiftDetailViewModel reads from saved state when it is created. Saves happen only
 * when loadBarcodeUrl runs on the view model, because only that call posts a URL.
 */
package kr.mimevik.heydealer.ui.trade.gift.detail

import activity.Singleton
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.ActivityTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.GifticonModel
import kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailViewModel.Companion.KEY_GIFTICON
import kr.mimevik.library.enums.ActivityTransitionType
import app.util2.ImageLoader
import app.databinding.DealerGiftDetailBinding

class DealerGiftDetailActivity :
    HiltDealerGiftDetailActivity<DealerGiftDetailBinding, DealerGiftDetailViewModel, Singleton>(R.layout.activity_dealer_gift_detail, "선물상세") {

    override val viewModel by viewModels<DealerGiftDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)

        withViewModel { viewModel ->
            viewModel.barcodeUrl.observeFlow {
                saveBarcodeImage(it)
            }
        }
    }

    private fun saveBarcodeImage(url: String) {
        ImageLoader.saveImage(url)
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    companion object : ActivityTemplate<DealerGiftDetailActivity>() {
        /**
         * The pair is put into the launch extras so the view model can read the gifticon from its
         * saved state.
         */
        fun start(context: Context, gifticon: GifticonModel) {
            startActivity(context, KEY_GIFTICON to gifticon)
        }
    }
}
