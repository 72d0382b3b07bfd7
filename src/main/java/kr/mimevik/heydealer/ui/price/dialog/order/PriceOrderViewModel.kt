/*
 * Holds the dialog's state: the selected order type, read from saved state, and every
 * PriceOrderTypeModel constant in declaration order. A selection updates that state and also emits
 * the item as a one-off event, which the fragment turns into a host callback and a dismiss.
 */
package kr.mimevik.heydealer.ui.price.dialog.order

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel
import activity.Singleton
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.heydealer.enums.PriceOrderTypeModel

class PriceOrderViewModel @ViewModelInject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<Singleton>() {
    /**
     * This holds no value until something is stored under this key, for example the dialog's show
     * arguments.
     */
    private val _selectedType: MutableLiveData<PriceOrderTypeModel> =
        savedStateHandle.getLiveData<PriceOrderTypeModel>("KEY_SELECTED_ORDER_TYPE")
    val selectedOrderType: LiveData<PriceOrderTypeModel> = _selectedType

    private val _typeList: MutableLiveData<List<PriceOrderTypeModel>> =
        MutableLiveData(PriceOrderTypeModel.values().toList())
    val typeList: LiveData<List<PriceOrderTypeModel>> = _typeList

    private val eventChannel = EventSubject<PriceOrderTypeModel>()
    val eventFlow: LiveEvent<PriceOrderTypeModel> = eventChannel

    fun selectOrderType(item: PriceOrderTypeModel) {
        // LiveData.setValue must be called on the main thread, so this method should only be
        // invoked from UI code.
        _selectedType.value = item
        eventChannel.postResult(item)
    }
}
