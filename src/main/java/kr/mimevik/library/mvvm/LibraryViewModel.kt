/*
 * Base ViewModel that counts loading per tag, sends one-shot UI events (toast, haptic, finish,
 * clear) and subclass-typed `VE` events through flows from `createEventFlow`, and turns
 * `DataResource` flows or Rx observables into `LiveData` or `StateFlow`. Coroutine work runs in
 * `viewModelScope` with a handler that passes uncaught exceptions to `ErrorHandler`, and a tagged
 * launch cancels the earlier job with the same tag. Rx streams bound through `lifecycle()` end
 * when `onCleared` moves `lifecycleSubject` from `INIT` to `CLEAR`. Loading shows on a resource's
 * loading signal and hides on success or error, and errors reach `handleError` unless a caller
 * supplies its own handler.
 */
package kr.mimevik.library.mvvm

import activity.BaseViewEvent
import activity.RxLifecycleProvider
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.OutsideLifecycleException
import com.trello.rxlifecycle2.RxLifecycle
import app.util2.ErrorHandler
import app.util2.asReadOnlyEventFlow
import app.util2.createEventFlow
import app.binding.adapter.applySchedulersWithLifecycle
import app.binding.adapter.getOrDefault
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.binding.adapter.mapResourceData
import app.binding.adapter.subscribeResource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.library.util.Haptics.HapticType
import app.data.result.DataResource
import app.data.result.collectDataResource
abstract class LibraryViewModel<VE : BaseViewEvent> : ViewModel(), RxLifecycleProvider {
    enum class LifecycleEvent {
        INIT, CLEAR,
    }

    /**
     * Starts at `INIT`, so a stream bound before clearing ends when `onCleared` emits `CLEAR`.
     */
    private val lifecycleSubject = BehaviorSubject.createDefault(LifecycleEvent.INIT)

    override fun <T> lifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bind(lifecycleSubject) { nextLifecycleEvent(it) }
    }

    /**
     * Gives `RxLifecycle` the event that ends a binding made after `lastEvent`. Binding after
     * `CLEAR` has no later event, so it signals `OutsideLifecycleException`.
     */
    private fun nextLifecycleEvent(lastEvent: LifecycleEvent): LifecycleEvent {
        return when (lastEvent) {
            LifecycleEvent.INIT -> LifecycleEvent.CLEAR
            LifecycleEvent.CLEAR -> throw OutsideLifecycleException(
                "Cannot bind to viewmodel lifecycle when outside of it"
            )
        }
    }

    /**
     * The default `onError` and `onLoading` lambdas read the earlier `withLoading` and
     * `loadingTag` parameters. With `withLoading = false`, no path here touches the loading
     * counts, and errors still reach `handleError`.
     */
    protected suspend fun <T> collectResource(
        source: Flow<DataResource<T>>,
        block: suspend (T) -> Unit,
        withLoading: Boolean = true,
        loadingTag: String = DEFAULT_LOADING_TAG,
        onError: (Throwable) -> Unit = {
            if (withLoading) {
                hideLoading(loadingTag)
            }
            // Loading was hidden above for this load's own tag, so handleError (which a subclass
            // may override) must not hide the default tag's once more.
            loadingHiddenForError = true
            handleError(it)
            loadingHiddenForError = false
        },
        onLoading: (T?) -> Unit = {
            if (withLoading) {
                showLoading(loadingTag)
            }
        },
    ) {
        // Loading is hidden before `block` runs, so a `block` that starts its own load is counted
        // on top of an already settled count.
        source.collectDataResource(
            onSuccess = {
                if (withLoading) {
                    hideLoading(loadingTag)
                }

                block(it)
            },
            onError = onError,
            onLoading = onLoading,
        )
    }

    /**
     * Stays true while the sum of all tag counts is above zero.
     */
    val loading: LiveData<Boolean> get() = _loading
    private val _loading = MutableLiveData(false)

    // loading stays visible while any tag still has a positive count
    private val loadingCounts = mutableMapOf<String, Int>()

    // True while collectResource's default onError hands an error to handleError
    private var loadingHiddenForError = false

    /**
     * Only the step from a total of zero sets `true`. For example, `show("a")` then `show("b")`
     * gives counts a=1, b=1. `hide("a")` keeps loading, and `hide("b")` turns it off.
     */
    fun showLoading(tag: String = DEFAULT_LOADING_TAG) {
        if (loadingCounts.values.sum() == 0) {
            _loading.value = true
        }
        loadingCounts[tag] = (loadingCounts[tag] ?: 0) + 1
    }

    fun hideLoading(tag: String = DEFAULT_LOADING_TAG) {
        // Clamped at zero, so an extra hide for a tag never drives its count negative or hides
        // loading owed to other tags.
        loadingCounts[tag] = max((loadingCounts[tag] ?: 0) - 1, 0)
        // Example: with a=0 and b=2, `hide("a")` keeps a at 0 and the total at 2, so loading stays
        // shown.
        if (loadingCounts.values.sum() == 0) {
            _loading.value = false
        }
    }

    /**
     * Drops every pending show for one tag at once. For example, a=3 becomes 0 and loading ends if
     * no other tag is counted.
     */
    fun clearLoading(tag: String = DEFAULT_LOADING_TAG) {
        loadingCounts[tag] = 0
        if (loadingCounts.values.sum() == 0) {
            _loading.value = false
        }
    }

    // coroutine jobs map
    private val jobs = mutableMapOf<String, Job>()
    /**
     * Jobs under `DEFAULT_JOB_TAG` are not tracked and never cancel one another. Any other tag
     * cancels its previous job first, so only the newest job launched here for that tag stays
     * live.
     */
    protected fun launchTagged(
        tag: String = DEFAULT_JOB_TAG,
        context: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        if (tag == DEFAULT_JOB_TAG) {
            return launchInScope(context, start, block)
        }

        jobs[tag]?.cancel()

        val job = launchInScope(context, start, block)
        jobs[tag] = job
        return job
    }

    /**
     * Emission goes through a new coroutine in `viewModelScope`, so callers never suspend. Once
     * the scope is cancelled on clear, these emits no longer run.
     */
    private val eventChannel = createEventFlow<ViewEvent>()
    val events = eventChannel.asReadOnlyEventFlow()

    /**
     * Carries the subclass's own `VE` events, separate from the base `ViewEvent`s on `events`.
     */
    private val stateChannel = createEventFlow<VE>()
    val viewState = stateChannel.asReadOnlyEventFlow()

    private fun sendEvent(event: ViewEvent) = viewModelScope.launch {
        eventChannel.emit(event)
    }

    open fun post(event: VE) = viewModelScope.launch {
        stateChannel.emit(event)
    }

    fun finish() = finishWith(false, null)
    /**
     * `data` is an optional result map passed along with the completion flag.
     */
    fun finishWith(isComplete: Boolean = false, data: Map<String, Any>? = null) {
        sendEvent(ViewEvent.Finish(isComplete, data))
    }

    private fun performHaptic(type: HapticType) = sendEvent(ViewEvent.Haptic(type))
    fun hapticFailure() = performHaptic(HapticType.FAILURE)
    fun hapticInteract() = performHaptic(HapticType.INTERACT)
    fun hapticSuccess() = performHaptic(HapticType.SUCCESS)

    open fun dismiss() {
        sendEvent(ViewEvent.Clear)
    }

    fun showToast(@StringRes textResId: Int) = sendToastRes(textResId, ToastTypeModel.DEFAULT)

    // 여기도 뭔가 tag 가 있어야 하지 않을까?
    fun showToast(text: CharSequence) = sendToast(text, ToastTypeModel.DEFAULT)

    fun showSuccessToast(@StringRes textResId: Int) = sendToastRes(textResId, ToastTypeModel.SUCCESS)

    fun showSuccessToast(text: CharSequence) = sendToast(text, ToastTypeModel.SUCCESS)

    fun showErrorToast(@StringRes textResId: Int) = sendToastRes(textResId, ToastTypeModel.ERROR)

    private fun sendToastRes(@StringRes textResId: Int, type: ToastTypeModel) {
        sendEvent(ViewEvent.ShowToastRes(textResId, type))
    }

    private fun sendToast(text: CharSequence, type: ToastTypeModel) {
        sendEvent(ViewEvent.ShowToast(text, type))
    }

    /**
     * Registered under the `CoroutineExceptionHandler` key, so a coroutine context holding it
     * sends uncaught exceptions to `ErrorHandler`.
     */
    private class ErrorHandlerContext(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorHandler.handleError(exception)
        }
    }

    /**
     * `launchInScope` adds this with `context + exceptionHandler`. The right-hand side wins on a
     * key clash, so any handler passed in `context` is replaced.
     */
    private val exceptionHandler: ErrorHandlerContext = ErrorHandlerContext(CoroutineExceptionHandler)

    /**
     * launchInScope(): 뭐 따로 없고 기본적으로 viewModelScope 의 lifecycle 을 따름
     * */
    private fun launchInScope(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch(context + exceptionHandler, start, block)

    /**
     * Subclasses may override this. During `collectResource`'s default error path the flag is set,
     * so the default-tag hide is skipped there.
     */
    open fun handleError(throwable: Throwable?) {
        handleErrorWithTag(throwable, DEFAULT_LOADING_TAG)
    }

    fun handleErrorWithTag(throwable: Throwable?, tag: String) {
        if (!loadingHiddenForError) {
            hideLoading(tag)
        }
        // A null `throwable` is wrapped in a new `Throwable` with a null cause, so `ErrorHandler`
        // always receives a non-null value.
        ErrorHandler.handleError(throwable ?: Throwable(cause = throwable))
    }

    /**
     * liveData: 그냥 기본적으로는 안에 있는 collect 도 bind 를 해 놓은 상태임
     * */
    protected fun <Domain, Presentation> liveData(
        useCaseBlock: suspend () -> Flow<DataResource<Domain>>,
        mapper: (Domain) -> Presentation,
    ): LiveData<Presentation> = liveData {
        // Runs inside the `androidx` `liveData` builder, which starts collecting when the
        // `LiveData` becomes active. Each success is emitted mapped, under the default loading
        // tag.
        collectResource(
            source = useCaseBlock().mapDataFlow(mapper),
            block = { emit(it) },
        )
    }

    /**
     * The subscription starts as soon as the object is created, not when it is first observed.
     * Errors use `subscribeDataResourceImpl`'s default, which calls `ErrorHandler` directly rather
     * than `handleError`.
     */
    protected fun <Domain : Any, Presentation : Any> Observable<DataResource<Domain>>.liveDataFrom(
        mapper: (Domain) -> Presentation,
    ): LiveData<Presentation> = object : LiveData<Presentation>() {

        init {
            this@liveDataFrom
                .applySchedulersWithLifecycle(this@LibraryViewModel)
                .mapResourceData(mapper)
                .subscribeDataResourceImpl(
                    onNext = {
                        value = it
                    },
                )
        }
    }

    /**
     * `data` is written once, after the source finishes. If there was no success or the last value
     * was null, `data` stays unchanged.
     */
    protected fun <T> Flow<DataResource<T>>.assign(
        data: MutableStateFlow<T>,
    ): Job = launchInScope {
        await(this@assign)?.let {
            data.value = it
        }
    }

    /**
     * Suspends until `source` completes and returns the last success value, or null if none came.
     * Errors go through `collectResource`'s default `onError`.
     */
    protected suspend fun <T> await(source: Flow<DataResource<T>>): T? {
        var value: T? = null

        collectResource(
            source,
            block = {
                value = it
            },
        )

        return value
    }

    protected fun <Domain, Presentation> Flow<DataResource<Domain>>.toStateFlow(
        initialValue: Presentation,
        mapper: (Domain) -> Presentation,
    ): StateFlow<Presentation> {
        // Holds `initialValue` until the first success arrives. Collection starts right away and
        // runs until `viewModelScope` is cancelled.
        val flow = MutableStateFlow(initialValue)

        launchInScope {
            collectResource(
                this@toStateFlow.mapDataFlow(mapper),
                block = { flow.emit(it) },
            )
        }

        return flow.asStateFlow()
    }

    /**
     * Rx counterpart of `collectResource`: a success hides loading and then calls `onNext`. The
     * default error path skips `handleError` and the `loadingHiddenForError` flag.
     */
    protected fun <T : Any> Observable<DataResource<T>>.subscribeDataResourceImpl(
        onNext: (T) -> Unit,
        withLoading: Boolean = true,
        loadingTag: String = DEFAULT_LOADING_TAG,
        onError: (Throwable) -> Unit = {
            if (withLoading) {
                hideLoading(loadingTag)
            }

            ErrorHandler.handleError(it)
        },
        onLoading: (T?) -> Unit = {
            if (withLoading) {
                showLoading(loadingTag)
            }
        },
    ): Disposable = subscribeResource(
        onNext = {
            if (withLoading) {
                hideLoading(loadingTag)
            }

            onNext(it)
        },
        onError = onError,
        onLoading = onLoading,
    )

    override fun onCleared() {
        super.onCleared()

        // 실제 job 취소는 viewModelScope 로부터 진행된다.
        jobs.clear()
        // Ends every stream bound through `lifecycle()` before clearing.
        lifecycleSubject.onNext(LifecycleEvent.CLEAR)
    }

    protected fun <T> SavedStateHandle.savedStateFlow(
        key: String,
    ): MutableStateFlow<T> {
        // A `StateFlow` replays its current value to the collector below, so the initial value is
        // written back to the handle too. Every later assignment is mirrored under `key`.
        val flow = MutableStateFlow(getRequired<T>(key))

        flow.onEach {
            this@savedStateFlow[key] = it
        }.launchIn(viewModelScope)

        return flow
    }

    protected fun <T> SavedStateHandle.savedStateFlowOr(
        key: String,
        default: T,
    ): MutableStateFlow<T> {
        // When `key` is absent, `default` is used and then stored under `key` once the mirror
        // first collects.
        val flow = MutableStateFlow(getOrDefault(key, default))

        flow.onEach {
            this@savedStateFlowOr[key] = it
        }.launchIn(viewModelScope)

        return flow
    }

    /**
     * Base UI events sent on `events`. Finish, toast and haptic carry their data, and `Clear` is
     * sent by `dismiss`.
     */
    sealed class ViewEvent : BaseViewEvent {
        object Clear : ViewEvent()

        data class Haptic(val type: HapticType) : ViewEvent()

        data class ShowToastRes(@StringRes val textResId: Int, val type: ToastTypeModel) :
            ViewEvent()

        data class ShowToast(val text: CharSequence, val type: ToastTypeModel) : ViewEvent()

        data class Finish(val isComplete: Boolean, val data: Map<String, Any>?) : ViewEvent()
    }

    companion object {
        private const val DEFAULT_LOADING_TAG = "DEFAULT_LOADING_TAG"
        /**
         * Compared by value in `launchTagged`: launches under this tag skip the jobs map.
         */
        private const val DEFAULT_JOB_TAG = "DEFAULT_JOB_TAG"
    }
}
