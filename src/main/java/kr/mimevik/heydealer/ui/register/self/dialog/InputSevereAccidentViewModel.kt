/*
 * Holds the state behind the severe-accident dialog. It splits a car's accident history into
 * current-owner and former-owner lists of severe accidents, and turns a submitted description into
 * a one-shot event. groupAccidents runs once at construction from the MyCarAccident in
 * SavedStateHandle. submitDescription checks description and emits through descriptionEvent, which
 * the fragment observes.
 */
package kr.mimevik.heydealer.ui.register.self.dialog

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.heydealer.model.MyCarAccident
import kr.mimevik.library.model.AccidentInfoModel

class InputSevereAccidentViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<Singleton>() {
    /**
     * Read once at construction; this key and KEY_ACCIDENT_DESCRIPTION must equal the fragment's
     * keys.
     */
    private val myCarAccident = savedStateHandle.getRequired<MyCarAccident>(KEY_MY_CAR_ACCIDENT)

    /**
     * Stays unset when one owner has no accidents among the 15 kept; if that owner has accidents
     * but none are severe, it gets an empty list instead.
     */
    private val currentAccidents = MutableLiveData<List<AccidentInfoModel>>()
    val currentAccidentsLive: LiveData<List<AccidentInfoModel>> = currentAccidents

    private val formerAccidents = MutableLiveData<List<AccidentInfoModel>>()
    val formerAccidentsLive: LiveData<List<AccidentInfoModel>> = formerAccidents

    /**
     * Backed by SavedStateHandle, so the typed text survives process recreation.
     */
    val description = savedStateHandle.getLiveData<String>(KEY_ACCIDENT_DESCRIPTION)

    private val descriptionEvent: EventSubject<String> = EventSubject()
    val descriptionEventLive: LiveEvent<String> = descriptionEvent

    init {
        groupAccidents()
    }

    /**
     * Tags each accident with its owner key, ranks the accidents by amount, keeps the 15 largest,
     * re-sorts those newest first, then groups them by owner and keeps only the severe ones.
     * Because the severity filter runs after take, non-severe accidents count toward the 15: with
     * 20 accidents, 15 are kept and perhaps only 4 of those are shown.
     */
    private fun groupAccidents() {
        // 현소유자의 사고이력 + 이전소유자의 사고이력
        val sortedAccidents =
            ((myCarAccident.myCarCurrentOwnerAccidentList ?: emptyList()).map { KEY_CURRENT to it } +
                (myCarAccident.myCarFormerOwnerAccidentList ?: emptyList()).map { KEY_FORMER to it })
                // 수리 금액을 기준으로 sorting
                .sortedByDescending {
                    // A positive estimate wins. Estimate 0 with insurance 300 ranks as 300;
                    // estimate 500 ranks as 500 whatever the insurance amount.
                    val amountIt = if (it.second.repairEstimateAmount > 0) {
                        it.second.repairEstimateAmount
                    } else {
                        it.second.insuranceAmount
                    }

                    amountIt
                }
                // 수리 금액이 큰 순으로 분류 된 걸 기준으로 배열을 나눈다.
                .take(15)
                // 최신 순으로 sorting
                .sortedByDescending { it.second.accidentDate }

        val groupedAccidents = sortedAccidents
            .groupBy { it.first }
            .mapValues { it.value.map { value -> value.second } }
            .mapValues { it.value.filter { value -> value.isSevereAccident == true } }

        groupedAccidents.forEach { (key, value) ->
            when (key) {
                KEY_CURRENT -> {
                    currentAccidents.value = value
                }

                KEY_FORMER -> {
                    formerAccidents.value = value
                }
            }
        }
    }

    fun submitDescription() {
        with(description.value) {
            // Only null triggers the toast; an empty string is emitted as it is.
            if (this == null) {
                showToast("보험이력의 내용을 알려주세요!")
            } else {
                // The fragment observes this event to deliver the text to its host and dismiss.
                descriptionEvent.postResult(this)
            }
        }
    }

    companion object {
        private const val KEY_ACCIDENT_DESCRIPTION = "KEY_ACCIDENT_DESCRIPTION"
        private const val KEY_MY_CAR_ACCIDENT = "KEY_MY_CAR_ACCIDENT"
        private const val KEY_CURRENT = "KEY_CURRENT"
        private const val KEY_FORMER = "KEY_FORMER"
    }
}
