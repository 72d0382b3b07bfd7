/*
 * Exposes the car's guide video URL and sends logs keyed by the car's hashId: one access-path log
 * on creation, one watch log per logVideoWatchType call. Logs show no loading, and their results
 * and errors are ignored.
 */
package kr.mimevik.heydealer.ui.trade.guidevideo

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.common.EntryPoint
import app.common.VideoAction
import app.mvvm.BaseViewModel
import kr.mimevik.heydealer.model.TradeCarModel
import usecase.UploadVideoLogUseCase
import usecase.VideoLogUseCase
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GuideVideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    logVideoPopupAccessPathUseCase: UploadVideoLogUseCase,
    private val logVideoWatchTypeUseCase: VideoLogUseCase,
) : BaseViewModel<Singleton>() {
    /**
     * Set by GuideVideoActivity.start.
     */
    private val tradeCar = savedStateHandle.getRequired<TradeCarModel>("KEY_TRADE_CAR")
    /**
     * Null when the car has no guide video.
     */
    private val mutableVideoUrl = MutableLiveData<String>(tradeCar.etc.guideVideo?.url)

    val videoUrl: LiveData<String> = mutableVideoUrl

    /**
     * Runs once per view model, so a configuration change that keeps it does not log again.
     */
    init {
        val accessPathType = savedStateHandle.getRequired<EntryPoint>("KEY_ACCESS_PATH_TYPE")
        viewModelScope.launch {
            collectResource(
                logVideoPopupAccessPathUseCase.uploadVideoLog(
                    tradeCar.hashId,
                    accessPathType,
                ),
                block = {},
                withLoading = false,
                onError = {},
            )
        }
    }

    /**
     * Position is in seconds; -1 means none, as for END and START.
     */
    fun logVideoWatchType(type: VideoAction, currentPosition: Int = -1) {
        viewModelScope.launch {
            collectResource(logVideoWatchTypeUseCase.getVideoLogs(tradeCar.hashId, type, currentPosition), block = {}, withLoading = false, onError = {})
        }
    }

    companion object
}
