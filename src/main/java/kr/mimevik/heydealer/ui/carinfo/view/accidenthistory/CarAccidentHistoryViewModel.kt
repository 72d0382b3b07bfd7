/*
 * Holds the accident-history view's state: the summary, the viewer's user id and the car id, which
 * loadSummary sets together. Derived LiveData report whether the user id matches PreferenceStore's
 * stored id and whether any accidents are listed. emitCarHashId posts the car id on events2, and
 * saveState/restoreState round-trip the same three values through loadSummary.
 */
package kr.mimevik.heydealer.ui.carinfo.view.accidenthistory

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.binding.adapter.letIfNotNull
import app.prefs.PreferenceStore
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.android.parcel.Parcelize
import kr.mimevik.heydealer.model.CarHistorySummaryModel
import kr.mimevik.library.mvvm.view.MvvmViewModel

class CarAccidentHistoryViewModel : MvvmViewModel<CarAccidentHistoryViewModel.CarAccidentHistoryState, Singleton>() {

    private val mutableSummary = MutableLiveData<CarHistorySummaryModel>()
    val summary: LiveData<CarHistorySummaryModel> = mutableSummary

    private val mutableUserHashId = MutableLiveData<String>()
    /**
     * Compared only when a new user id is set, not when the stored preference changes later.
     */
    val mappedUserHashId = mutableUserHashId.map { it == PreferenceStore.getUserHashId() }

    private var carHashId: String? = null

    /**
     * False when the accident list is null or empty, and it has no value until the first summary
     * arrives.
     */
    val hasAccidents = summary.map { !it?.myCarAccidentList.isNullOrEmpty() }

    fun emitCarHashId() {
        // Posts nothing if no car id has been loaded yet.
        mutableEvents2.postResult(carHashId ?: return)
    }

    override fun saveState(): CarAccidentHistoryState? {
        // Saves nothing (returns null) unless both ids are set, while the summary may be null.
        return CarAccidentHistoryState(
            userHashId = mutableUserHashId.value ?: return null,
            carHashId = carHashId ?: return null,
            summary = summary.value
        )
    }

    override fun restoreState(viewState: CarAccidentHistoryState) {
        loadSummary(viewState.summary, viewState.userHashId, viewState.carHashId)
    }

    private val mutableEvents2 = EventSubject<String>()
    val events2: LiveEvent<String> = mutableEvents2

    fun loadSummary(historyModel: CarHistorySummaryModel?, userHashId: String, carHashId: String) {
        // A null model leaves the previous summary in place instead of clearing it.
        historyModel.letIfNotNull {
            mutableSummary.value = it
        }
        this.carHashId = carHashId
        this.mutableUserHashId.value = userHashId
    }

    @Parcelize
    class CarAccidentHistoryState(
        val userHashId: String,
        val carHashId: String,
        val summary: CarHistorySummaryModel?
    ) : MvvmViewModel.ViewState

}
