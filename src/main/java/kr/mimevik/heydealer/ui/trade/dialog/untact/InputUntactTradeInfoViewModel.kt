/*
 * Holds the inputs for an untact trade dialog (address, date, bank and memo) together with a
 * consignment calendar loaded at construction for the car id taken from saved state. A
 * MediatorLiveData recomputes canComplete whenever the address, date or memo changes. The request
 * methods call dismiss and then post one-shot events through EventSubject channels, which the view
 * reads as LiveEvent streams. completeReservation sends the collected values to the create-trade
 * use case and posts on finishFlow from collectResource's block.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import activity.ViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataListFlow
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.BankModel
import kr.mimevik.heydealer.model.ConsignmentPolicyModel
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.model.toPresentation
import usecase.CreateTradeUseCase
import usecase.TradeListUseCase2
import java.util.Date

class InputUntactTradeInfoViewModel(
  savedStateHandle: SavedStateHandle,
  private val sendConsignmentInfoUseCase: CreateTradeUseCase,
  private val getConsignmentCalendarUseCase: TradeListUseCase2
) : BaseViewModel<InputUntactTradeInfoViewModel.UiEvent>() {

  sealed class UiEvent : activity.ViewEvent {
    object Finish : UiEvent()
  }

  companion object
  
  /**
   * Both keys are read once at construction; carHashId is used for the calendar fetch and again
   * for trade creation.
   */
  private val carHashId: String = savedStateHandle.getRequired("KEY_CAR_HASH_ID")
  val consignmentPolicy: ConsignmentPolicyModel = savedStateHandle.getRequired("KEY_CONSIGNMENT_POLICY")
  
  private val mutableConsignmentCalendar: MutableLiveData<List<ReservationTimeModel>> = MutableLiveData()
  val consignmentTimes: LiveData<List<ReservationTimeModel>> = mutableConsignmentCalendar
  
  private val mutableAddress: MutableLiveData<AddressInfoModel> = MutableLiveData()
  val address: LiveData<AddressInfoModel> = mutableAddress
  
  private val mutableDate: MutableLiveData<Date> = MutableLiveData()
  val date: LiveData<Date> = mutableDate
  
  private val mutableBank: MutableLiveData<BankModel> = MutableLiveData()
  val bank: LiveData<BankModel> = mutableBank
  
  /**
   * This is exposed as MutableLiveData so callers can write the memo directly, and each write
   * re-runs updateCanComplete through the mediator.
   */
  val mutableMemo: MutableLiveData<String> = MutableLiveData()
  
  private val canCompleteMediator: MediatorLiveData<Boolean> = MediatorLiveData()
  val canComplete: LiveData<Boolean> = canCompleteMediator
  
  /**
   * The event carries a callback rather than a value: whoever receives it invokes it with the
   * chosen address, which sets mutableAddress and so re-triggers the mediator.
   */
  private val addressChannel = EventSubject<(AddressInfoModel) -> Unit>()
  val addressFlow: LiveEvent<(AddressInfoModel) -> Unit> = addressChannel

  private val confirmChannel = EventSubject<Unit>()
  val confirmFlow: LiveEvent<Unit> = confirmChannel

  private val reservationChannel = EventSubject<Pair<List<ReservationTimeModel>, Date?>>()
  val reservationFlow: LiveEvent<Pair<List<ReservationTimeModel>, Date?>> = reservationChannel

  private val finishChannel = EventSubject<Unit>()
  val finishFlow: LiveEvent<Unit> = finishChannel

  /**
   * Only address, date and memo are sources, so selecting a bank never changes canComplete.
   */
  init {
    canCompleteMediator.addSource(address) {
      onAddressChanged(it)
    }
    
    canCompleteMediator.addSource(date) {
      onDateChanged(it)
    }
    
    canCompleteMediator.addSource(mutableMemo) {
      onMemoChanged(it)
    }
    
    // Until this fetch delivers a value, consignmentTimes stays null and requestReservation
    // returns without doing anything.
    fetchConsignmentCalendar()
  }
  
  private fun fetchConsignmentCalendar() {
    viewModelScope.launch {
      // mapDataListFlow converts each fetched item with toPresentation, and the block stores the
      // converted list as the calendar.
      collectResource(getConsignmentCalendarUseCase.getTradeList(carHashId).mapDataListFlow {
        it.toPresentation()
      }, block = {
        mutableConsignmentCalendar.value = it
      })
    }
  }
  
  private fun onAddressChanged(model: AddressInfoModel?) {
    updateCanComplete()
  }
  
  private fun onDateChanged(date: Date?) {
    updateCanComplete()
  }
  
  private fun onMemoChanged(memo: String?) {
    updateCanComplete()
  }
  
  // Completion is possible once an address, a date and a non-blank memo are set
  private fun updateCanComplete() {
    canCompleteMediator.value = address.value != null && date.value != null && mutableMemo.value.orEmpty()
      .isNotBlank()
  }
  
  /**
   * If any of the four values is null, the method returns before dismiss or any request. A blank
   * memo still passes, because only null is checked here.
   */
  fun completeReservation() {
    val addressValue = mutableAddress.value?.address ?: return
    val dateValue = date.value ?: return
    val bankValue = bank.value?.code ?: return
    val memoValue = mutableMemo.value ?: return
    
    // dismiss is called before the coroutine starts, so it runs whatever the request's outcome.
    dismiss()
    
    viewModelScope.launch {
      collectResource(
        sendConsignmentInfoUseCase.createTrade(carHashId, addressValue, dateValue, bankValue, memoValue)
      , block = {
        finishChannel.postResult(Unit)
      })
    }
  }
  
  fun requestAddressSelection() {
    dismiss()
    
    addressChannel.postResult {
      mutableAddress.value = it
    }
  }

  fun confirm() {
    dismiss()
    confirmChannel.postResult(Unit)
  }

  /**
   * This goes through BaseViewModel's post as UiEvent.Finish, which is separate from finishFlow;
   * finishFlow is only posted after a trade is created.
   */
  fun onClose() {
    post(UiEvent.Finish)
  }

  /**
   * The current date, possibly null, is sent along with the times, for example (times, null) on
   * the first request.
   */
  fun requestReservation() {
    val times = consignmentTimes.value ?: return
    dismiss()
    reservationChannel.postResult(times to date.value)
  }

  fun selectBank(bank: BankModel) {
    mutableBank.value = bank
  }

  fun selectDate(date: Date) {
    mutableDate.value = date
  }
}
