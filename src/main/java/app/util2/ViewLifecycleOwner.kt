/*
 * Gives a view its own lifecycle. Attaching the view to a window moves a lazily built registry to
 * CREATED, detaching sends ON_DESTROY and drops the registry, and setActive moves it between
 * resumed and paused. Events that arrive while no registry exists are ignored. The next
 * getLifecycle after a detach builds a fresh registry and creates it at once if the view is
 * already attached.
 */
package app.util2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleOwner(private val view: View) : LifecycleOwner {
    private var registry: LifecycleRegistry? = null

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                dispatchCreate()
            }
            override fun onViewDetachedFromWindow(v: View) {
                dispatchDestroy()
            }
        })
    }

    override fun getLifecycle(): Lifecycle {
        if (registry == null) {
            registry = LifecycleRegistry(this)
            if (view.isAttachedToWindow) {
                dispatchCreate()
            }
        }
        return registry!!
    }

    fun setActive(isActive: Int) {
        // Zero means resume; any other value, such as 1, pauses.
        if (isActive == 0) {
            dispatchResume()
        } else {
            dispatchPause()
        }
    }

    private fun dispatchLifecycleEvent(event: Event) {
        registry?.handleLifecycleEvent(event)
    }

    private fun dispatchCreate() {
        dispatchLifecycleEvent(Event.ON_CREATE)
    }

    private fun dispatchDestroy() {
        dispatchLifecycleEvent(Event.ON_DESTROY)
        registry = null
    }

    private fun dispatchResume() {
        dispatchLifecycleEvent(Event.ON_RESUME)
    }

    private fun dispatchPause() {
        dispatchLifecycleEvent(Event.ON_PAUSE)
    }
}
