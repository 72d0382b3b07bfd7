/*
 * Loads the bank list once when the view model is created, maps each entry to a BankModel and
 * publishes the result in banks. selectBank turns a user's pick into a one-shot event.
 */
package kr.mimevik.heydealer.ui.trade.dialog.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.EmptyEvent
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.BankModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.GetBankListUseCase

class SelectBankViewModel(
        getBanksUseCase: GetBankListUseCase
) : BaseViewModel<EmptyEvent>() {

    /**
     * Holds no value until loading data or the final list arrives.
     */
    private val _banks = MutableLiveData<List<BankModel>>()
    val banks: LiveData<List<BankModel>> = _banks

    private val _bankSelectEvents = EventSubject<BankModel>()
    val bankSelectEvents: LiveEvent<BankModel> = _bankSelectEvents

    init {
        viewModelScope.launch {
            // A non-null value passed while loading is shown first, and later data replaces it;
            // errors go to handleError.
            collectResource(
                getBanksUseCase.getBankList()
                    .mapDataFlow {
                        it.map { model -> model.toPresentation() }
                    },
                block = _banks::setValue,
                onLoading = { d ->
                    if (d != null) _banks.value = d
                },
            )
        }
    }

    /**
     * Emits the bank on bankSelectEvents, which SelectBankDialogFragment observes to notify its
     * host and close.
     */
    fun selectBank(bank: BankModel) {
        _bankSelectEvents.postResult(bank)
    }
}
