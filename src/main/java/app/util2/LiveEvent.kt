/*
 * Wraps each posted value in ConsumableEvent2 inside LiveData, so only the first observer callback
 * that receives it runs onResult.
 */
package app.util2

import androidx.lifecycle.LifecycleOwner

/**
 * 일회성 이벤트를 표현하는 추상 클래스
 */
abstract class LiveEvent<out T> protected constructor() {

    private val liveData = androidx.lifecycle.MutableLiveData<ConsumableEvent2<T>>()

    fun observe(owner: LifecycleOwner, onResult: (T) -> Unit) {
        liveData.observe(owner) { event ->
            event.ifNotHandled(onResult)
        }
    }

    /**
     * Rapid successive posts may collapse to the last value.
     */
    protected open fun postResult(value: @UnsafeVariance T) {
        liveData.postValue(
            ConsumableEvent2(value)
        )
    }
}
