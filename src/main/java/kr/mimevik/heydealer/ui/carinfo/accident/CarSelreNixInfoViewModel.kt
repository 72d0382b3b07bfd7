/*
 * Holds the car hash id and detail for the repair info view, and converts them to and from a
 * parcelable state. setCarDetail is the only write path, and restoreState replays a saved state
 * through it. saveState produces a state only when both values are set.
 */
package kr.mimevik.heydealer.ui.carinfo.accident

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import activity.Singleton
import kotlinx.android.parcel.Parcelize
import kr.mimevik.heydealer.model.CarDetailModel
import kr.mimevik.library.mvvm.view.MvvmViewModel

class CarSelreNixInfoViewModel :
    MvvmViewModel<CarSelreNixInfoViewModel.CarSelreNixInfoState, Singleton>() {

    private var carHashId: String? = null

    private val mutableDetail = MutableLiveData<CarDetailModel>()
    val detail: LiveData<CarDetailModel> = mutableDetail

    /**
     * For example, if an id was set but no detail value exists yet, this returns null and nothing
     * is saved.
     */
    override fun saveState(): CarSelreNixInfoState? = carHashId?.let { carHashId ->
        detail.value?.let { detail ->
            CarSelreNixInfoState(
                carHashId = carHashId,
                detail = detail
            )
        }
    }

    override fun restoreState(state: CarSelreNixInfoState) {
        setCarDetail(state.carHashId, state.detail)
    }

    fun setCarDetail(carHashId: String, detail: CarDetailModel) {
        this.carHashId = carHashId
        this.mutableDetail.value = detail
    }

    @Parcelize
    class CarSelreNixInfoState(val carHashId: String, val detail: CarDetailModel) :
        MvvmViewModel.ViewState
}
