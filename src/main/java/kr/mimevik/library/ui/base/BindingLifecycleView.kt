/*
 * Provides a FrameLayout base that inflates a data-binding layout into itself and exposes two
 * separate lifecycle sources. The first is an RxLifecycle stream driven by window attach and
 * detach. The second is an AndroidX Lifecycle taken from ViewLifecycleOwner, which is fed window
 * visibility changes. Subclasses bind Rx streams with lifecycle(), run coroutine flows through
 * lifecycleScope or collectDataResource, and show toasts through Toaster with the show helpers.
 */
package kr.mimevik.library.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import activity.RxLifecycleProvider
import app.data.result.DataResource
import app.data.result.collectDataResource
import app.util2.ErrorHandler
import app.util2.Toaster
import app.util2.ViewLifecycleOwner
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.OutsideLifecycleException
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kr.mimevik.library.enums.ToastTypeModel
import org.koin.core.component.KoinComponent

abstract class BindingLifecycleView<B: ViewDataBinding> : FrameLayout, RxLifecycleProvider, KoinComponent, LifecycleOwner {
    private enum class LifecycleEvent {
        ATTACH, DETACH
    }

    /**
     * BehaviorSubject replays its latest event to late subscribers, so a stream bound after attach
     * still sees ATTACH and ends on the next DETACH.
     */
    private val lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    protected val binding: B
    /**
     * Created on first access, so getLifecycle and the visibility callback share one instance.
     */
    protected val viewLifecycleOwner by lazy { ViewLifecycleOwner(this) }

    constructor(layoutResId: Int, context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated root is added as this view's child and
        // binding.root sits inside the FrameLayout.
        binding = DataBindingUtil.inflate(inflater, layoutResId, this, true)
    }

    /**
     * Maps the last event seen when binding to the event that ends the stream: a binding made
     * while attached ends at DETACH, and one made after detach fails with
     * OutsideLifecycleException.
     */
    private fun outsideLifecycleEvent(lastEvent: LifecycleEvent): LifecycleEvent {
        @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
        return when (lastEvent) {
            LifecycleEvent.ATTACH -> LifecycleEvent.DETACH
            LifecycleEvent.DETACH -> throw OutsideLifecycleException("Cannot bind to CustomView lifecycle when outside of it")
        }
    }

    /**
     * Streams composed with this transformer complete at the event chosen by
     * outsideLifecycleEvent.
     */
    override fun <T : Any?> lifecycle(): LifecycleTransformer<T>
            = RxLifecycle.bind(lifecycleSubject, { outsideLifecycleEvent(it) })

    override fun getLifecycle(): Lifecycle = viewLifecycleOwner.lifecycle
    /**
     * Coroutines launched here follow the visibility-driven lifecycle from viewLifecycleOwner, not
     * attach and detach.
     */
    protected val lifecycleScope: CoroutineScope
        get() = lifecycle.coroutineScope

    /**
     * Forwards to the flow extension; unless a caller passes its own onError, errors go to
     * handleError, which subclasses can override.
     */
    protected suspend fun <T: Any> collectDataResource(
        flow: Flow<DataResource<T>>,
        onCollect: suspend (T) -> Unit,
        onError: (Throwable) -> Unit = ::handleError,
        onSuccess: (T?) -> Unit = {}
    ) {
        flow.collectDataResource(onCollect, onError, onSuccess)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleSubject.onNext(LifecycleEvent.ATTACH)
    }

    override fun onDetachedFromWindow() {
        // DETACH is emitted before the superclass call, so bound streams end before the view
        // finishes detaching.
        lifecycleSubject.onNext(LifecycleEvent.DETACH)
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Passes the raw visibility value on; how it maps to lifecycle states is decided by
        // ViewLifecycleOwner.
        viewLifecycleOwner.setActive(visibility)
    }

    protected open fun handleError(throwable: Throwable) {
        ErrorHandler.handleError(throwable)
    }

    protected open fun showDefaultRes(@StringRes resId: Int) {
        showResWithType(resId, ToastTypeModel.DEFAULT)
    }

    protected open fun showDefault(text: CharSequence) {
        showWithType(text, ToastTypeModel.DEFAULT)
    }

    protected fun showResWithType(@StringRes resId: Int, type: ToastTypeModel) {
        Toaster.showResWithType(resId, type)
    }

    protected fun showWithType(text: CharSequence, type: ToastTypeModel) {
        Toaster.showWithType(text, type)
    }
}
