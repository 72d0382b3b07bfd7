/*
 * Reads the traded car and the scroll flag from saved state and exposes four one-shot event
 * streams that the activity turns into screens or dialogs. Each request method builds its payload
 * from the trade car and posts it to a private subject. Only the LiveEvent view is public, so
 * events can be posted only from inside this class. The two image requests post nothing when there
 * are no URLs, so the activity then opens nothing.
 */
package kr.mimevik.heydealer.ui.trade.inspectionresult

import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getOrDefault
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import activity.Singleton
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.heydealer.enums.InspectionRecordImageTypeModel
import kr.mimevik.heydealer.model.TradeCarModel
import usecase2.UrlUseCase

class InspectionResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val showWebUseCase: UrlUseCase
) : BaseViewModel<Singleton>() {
    val tradeCar: TradeCarModel = savedStateHandle.getRequired("KEY_TRADE_CAR")
    /**
     * Defaults to false, so the screen scrolls only when the launcher explicitly asked for it.
     */
    val isNeedScrollToInspection: Boolean = savedStateHandle.getOrDefault("KEY_NEED_SCROLL_TO_INSPECTION", false)

    private val _inspectionImages = EventSubject<Pair<List<String>, Int>>()
    val inspectionImagesLive: LiveEvent<Pair<List<String>, Int>> = _inspectionImages

    private val _reportResult = EventSubject<Pair<String, Int>>()
    val reportResultLive: LiveEvent<Pair<String, Int>> = _reportResult

    private val _recordImage = EventSubject<Pair<List<String>, InspectionRecordImageTypeModel>>()
    val recordImageLive: LiveEvent<Pair<List<String>, InspectionRecordImageTypeModel>> = _recordImage

    private val _dialog = EventSubject<Unit>()
    val dialogLive: LiveEvent<Unit> = _dialog

    /**
     * Runs after the report dialog signals that the review request was submitted.
     */
    fun onRequestSubmitted() {
        finishWith()
        showSuccessToast("검토요청이 접수되었습니다.")
    }

    fun requestInspectionImages(index: Int) {
        // A null image list returns without posting, but an empty non-null list is still posted.
        // The index is passed through without a bounds check.
        val imageUrlList = tradeCar.trade.inspectionImages?.map { it.url } ?: return
        _inspectionImages.postResult(imageUrlList to index)
    }

    fun requestRecordImages(imageTypeModel: InspectionRecordImageTypeModel) {
        // Missing front or back URLs are dropped. With only the back URL, the list holds one
        // element, and the activity's bound check then falls back to position 0.
        val urlList = listOfNotNull(
            tradeCar.trade.inspectionRecordsImageFrontUrl,
            tradeCar.trade.inspectionRecordsImageBackUrl
        )
        if (urlList.isEmpty()) return
        _recordImage.postResult(urlList to imageTypeModel)
    }

    fun requestDialog() {
        _dialog.postResult(Unit)
    }

    fun requestReport() {
        // A missing traded price is sent as 0.
        _reportResult.postResult(tradeCar.hashId to (tradeCar.trade.tradedPrice ?: 0))
    }

    fun openInspectionPost() {
        showWebUseCase.openUrl("http://api.carsales.example/posts/p4J3n5wr/")
    }
}
