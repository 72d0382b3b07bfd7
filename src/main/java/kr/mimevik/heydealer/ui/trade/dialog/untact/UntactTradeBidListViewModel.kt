/*
 * Supplies the bid list for the car dialog and decides which bids are new since the last visit to
 * that car's list. Construction first reads the car's stored last-shown time and then overwrites
 * it with the current time. Because of that order, isValidOn compares bid times against the
 * previous visit, not the one in progress.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import app.prefs.PreferenceStore
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.date.DateValidator
import app.mvvm.BaseViewModel
import activity.Singleton
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kr.mimevik.heydealer.model.BidModel

@HiltViewModel
class UntactTradeBidListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<Singleton>(), DateValidator {

    /**
     * The stored visit time is keyed by this car's hash id, so each car keeps its own last-shown
     * time.
     */
    private val carHashId =
        savedStateHandle.getRequired<String>(UntactTradeBidListDialogFragment.KEY_CAR_HASH_ID)
    val bids = savedStateHandle.getRequired<List<BidModel>>(UntactTradeBidListDialogFragment.KEY_BIDS)

    // Read the previous visit time before recording the current one.
    private val lastViewedAt = PreferenceStore.getUntactTradeDealerLastShownAt(carHashId)

    init {
        PreferenceStore.saveUntactTradeDealerLastShownAt(carHashId, Date())
    }

    // Bids created after the previous visit count as new.
    override fun isValidOn(bidCreatedAt: Date): Boolean {
        // Date.after is strict, so a bid created exactly at lastViewedAt is not new. For example,
        // a bid at 10:00 counts as new after a 09:30 visit.
        return bidCreatedAt.after(lastViewedAt)
    }

    companion object
}
