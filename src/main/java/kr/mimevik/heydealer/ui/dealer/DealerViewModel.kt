/*
 * Loads a dealer's profile, a photo-review summary and pages of self reviews for one screen, using
 * hash ids and an optional bid read from SavedStateHandle. Construction starts three coroutines:
 * the dealer flow, the summary flow and the first review page. They finish in no fixed order and
 * each fills its own LiveData. Paging fields are shared across loadSelfReviews calls, so each call
 * continues from the last page received. Dial, share and review requests go out as one-shot
 * events, and the SelfReviewListener callbacks come back into this class.
 */
package kr.mimevik.heydealer.ui.dealer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import callback2.SelfReviewListener
import app.binding.time.takeFirst
import app.config2.AppConfig
import app.binding.adapter.applyToValue
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.DealerModel
import kr.mimevik.heydealer.model.PhotoSummaryReviewInfoModel
import kr.mimevik.heydealer.model.SelfReviewModel
import kr.mimevik.heydealer.model.toPresentation
import event.EmptyEvent
import kotlinx.coroutines.Dispatchers
import usecase.DealerInfoUseCase
import usecase.GetDealerReviewListUseCase
import usecase.GetReviewUseCase
import usecase2.PhoneNumberUseCase
import usecase2.UrlUseCase
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import app.util2.LogFacade

/**
 * Implements SelfReviewListener, so list item callbacks are handled against the review list held
 * here.
 */
class DealerViewModel(
    savedStateHandle: SavedStateHandle,
    getDealerUseCase: DealerInfoUseCase,
    private val getPhotoSummaryReviewInfoUseCase: GetReviewUseCase,
    private val getDealerReviewListUseCase: GetDealerReviewListUseCase,
    private val dialUseCase: PhoneNumberUseCase,
    private val showWebUseCase: UrlUseCase
) : BaseViewModel<EmptyEvent>(), SelfReviewListener {

    /**
     * getRequired treats the dealer hash as mandatory, while the car hash may be null; both are
     * passed to every use case call.
     */
    val dealerHashId: String = savedStateHandle.getRequired(KEY_DEALER_HASH_ID)
    private val carHashId: String? = savedStateHandle[KEY_CAR_HASH_ID]
    /**
     * phoneNumber and selectDealer derive from this bid and are both null when no bid was saved.
     */
    val bid: BidModel? = savedStateHandle[KEY_BID]

    private val canUpdate: Boolean = true
    private var page = 1
    private var hasNext = true
    private var pageLoading = false
    private var reviewEnabled = false

    val phoneNumber: String? = bid?.phoneNumber

    /**
     * The bid this screen offers to select: the one passed in, unless it is already selected.
     */
    val selectDealer: BidModel? = bid?.takeUnless { it.isSelected }

    private val _dealer = MutableLiveData<DealerModel>()
    val dealer: LiveData<DealerModel> = _dealer

    private val _photoSummary = MutableLiveData<PhotoSummaryReviewInfoModel>()
    val photoSummary: LiveData<PhotoSummaryReviewInfoModel> = _photoSummary

    /**
     * For a summary count of 12 this gives 12 - 5 + 1 = 8.
     */
    val reviewCount: LiveData<Int> = Transformations.map(photoSummary) { it.toReviewCount() }

    /**
     * Starts as a mutable empty list so the MutableList cast in loadSelfReviews holds.
     */
    private val _selfReviews = MutableLiveData<List<SelfReviewModel>>(mutableListOf())
    val selfReviews: LiveData<List<SelfReviewModel>> = _selfReviews

    /**
     * Turns false only when a review page arrives, not when the dealer or the summary loads.
     */
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _dialRequests = EventSubject<Unit>()
    val dialRequests: LiveEvent<Unit> = _dialRequests

    private val _shareRequests = EventSubject<DealerModel>()
    val shareRequests: LiveEvent<DealerModel> = _shareRequests

    private val _reviewRequests = EventSubject<String>()
    val reviewRequests: LiveEvent<String> = _reviewRequests

    init {
        viewModelScope.launch {
            // flowOn moves the use case's upstream work to the IO dispatcher, and mapDataFlow
            // converts each data item to its presentation model.
            val remoteDealerModel = getDealerUseCase.getDealerInfo(dealerHashId, carHashId)
                .flowOn(Dispatchers.IO)
                .mapDataFlow { it.toPresentation() }
            collectResource(
                remoteDealerModel,
                block = { model ->
                    _dealer.value = model
                    LogFacade.debug("remote dealer: $model")
                },
                onLoading = { model ->
                    clearLoading()
                    if (model != null) {
                        // A model delivered during loading is shown at once; block later replaces
                        // it with the remote dealer.
                        _dealer.value = model
                    }
                    LogFacade.debug("로컬 dealer: $model")
                }
            )
        }

        // Both calls launch their own coroutines, so they do not wait for the dealer request.
        loadPhotoReviewSummary()
        loadSelfReviews()
    }

    private fun loadPhotoReviewSummary() {
        viewModelScope.launch {
            val remoteDealerReviewInfo =
                getPhotoSummaryReviewInfoUseCase.getReview(dealerHashId, carHashId)
                    .mapDataFlow {
                        // Keeps at most five image urls, which is why isPhotoReviewLimitReached
                        // checks index 4.
                        it.copy(reviewImageUrls = it.reviewImageUrls.takeFirst(5)).toPresentation()
                    }

            collectResource(
                remoteDealerReviewInfo,
                block = _photoSummary::setValue
            )
        }
    }

    private fun PhotoSummaryReviewInfoModel.toReviewCount(): Int {
        return count - 5 + 1
    }

    fun dial() {
        phoneNumber?.let { dialUseCase.sendPhoneNumber(it) }
    }

    // True for the fifth shown image while more photos exist than are shown
    fun isPhotoReviewLimitReached(reviewImage: String): Boolean {
        val photoSummary = _photoSummary.value ?: return false
        // Returns false before the summary loads and for a url not in the list, since indexOf then
        // gives -1.
        return photoSummary.reviewImageUrls.indexOf(reviewImage) == 4 && photoSummary.count > 5
    }

    fun loadSelfReviews() {
        // pageLoading is cleared only when a remote page arrives, so calls made before then, or after
        // the last page, do nothing.
        if (pageLoading || !hasNext) return
        pageLoading = true
        viewModelScope.launch {
            val remoteReviews = getDealerReviewListUseCase.getDealerReviewList(dealerHashId, carHashId, page)
            collectResource(
                remoteReviews,
                block = { dealer ->
                    ++page
                    hasNext = dealer.hasNextPage
                    pageLoading = false
                    _isLoading.value = false
                    _selfReviews.applyToValue { (this as MutableList<SelfReviewModel>).addAll(dealer.toPresentation()) }
                }
            )
        }
    }

    fun requestDial() {
        _dialRequests.postResult(Unit)
    }

    fun share() {
        // Does nothing until the dealer has loaded.
        _dealer.value?.let { _shareRequests.postResult(it) }
    }

    fun showWeb() {
        showWebUseCase.openUrl(AppConfig.reductionUrl)
    }

    override fun isEditable(): Boolean {
        return reviewEnabled
    }

    override fun onTitleChanged(reviewHashId: String) {
        // Reporting is unsupported on this screen, so the call is only recorded as an error.
        ErrorHandler.recordError(UnsupportedOperationException("딜러 화면에서는 리뷰신고 기능을 지원하지 않음"))
    }

    override fun onMessage(message: String) {
    }

    override fun isSubmitting(): Boolean {
        return canUpdate
    }

    override fun onReviewSubmitted(item: SelfReviewModel) {
        _selfReviews.applyToValue {
            // Only the first review with a matching car hash is changed.
            find { it.carHashId == item.carHashId }?.inspection?.needShowAllReview = false
        }
    }

    override fun showError(carHashId: String) {
        // Passes the car hash on as a review request event.
        _reviewRequests.postResult(carHashId)
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_DEALER_HASH_ID = "KEY_DEALER_HASH_ID"
        const val KEY_BID = "KEY_BID"
    }
}
