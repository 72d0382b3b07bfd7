/*
 * Loads a dealer's photo reviews page by page as a PageLoader, using the dealer hash id and name
 * read from SavedStateHandle. Each successful page updates the total count, hasNext and position.
 * It then passes hasNextPage to the caller's finish action and appends the mapped items to
 * photoReviews. selectItem checks against itemCount, so it accepts a selection only after a page
 * has loaded.
 */
package kr.mimevik.heydealer.ui.reviews.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import event.PhotoReviewEvent
import app.binding.adapter.getRequired
import extension.update
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.PhotoReviewModel
import kr.mimevik.heydealer.model.toPhotoReviewPresentation
import app.mvvm.BaseViewModel
import app.paging.PageLoader
import usecase.GetDealerPhotoReviewListUseCase

class PhotoReviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val getDealerPhotoReviewListUseCase: GetDealerPhotoReviewListUseCase,
) : BaseViewModel<PhotoReviewEvent>(), PageLoader {

    private val dealerHashId: String = savedStateHandle.getRequired(KEY_DEALER_HASH_ID)
    val dealerName: String = savedStateHandle.getRequired(KEY_DEALER_NAME)

    private val itemCountData = MutableLiveData<Int>()
    val itemCount: LiveData<Int> = itemCountData

    /**
     * Starts as an empty list, not null, so observers have a list before any page loads.
     */
    private val photoReviewsData = MutableLiveData<MutableList<PhotoReviewModel>>(mutableListOf())
    val photoReviews: LiveData<MutableList<PhotoReviewModel>> = photoReviewsData

    private val selectedIndexData = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = selectedIndexData

    // Page number of the most recent successful load
    var position: Int = 0
    /**
     * Stays true until a loaded page reports no next page.
     */
    var hasNext = true

    override fun loadPage(page: Int, loadFinishAction: (hasNext: Boolean) -> Unit) {
        viewModelScope.launch {
            // Only this result handler changes state, so a load that does not reach it leaves
            // count, position and the list unchanged.
            collectResource(
                getDealerPhotoReviewListUseCase(dealerHashId, page),
                { result ->
                    position = page
                    itemCountData.value = result.totalCount
                    hasNext = result.hasNextPage
                    loadFinishAction.invoke(result.hasNextPage)
                    photoReviewsData.update {
                        // Pages are appended, not replaced. For example, two pages of 20 give 40
                        // items at indices 0 to 39.
                        addAll(result.list.map { it.toPhotoReviewPresentation() })
                    }
                },
            )
        }
    }

    /**
     * Selecting the current index again is ignored. Until itemCount has a value the count is 0, so
     * no position passes.
     */
    fun selectItem(position: Int) {
        if (selectedIndex.value == position) {
            return
        }
        (itemCount.value ?: 0).also { count ->
            if (position < 0 || position >= count) {
                return
            }
        }
        selectedIndexData.value = position
    }

    /**
     * Argument keys under which the dealer hash id and name must be present in the
     * SavedStateHandle.
     */
    companion object {
        const val KEY_DEALER_HASH_ID = "KEY_DEALER_HASH_ID"
        const val KEY_DEALER_NAME = "KEY_DEALER_NAME"
    }
}
