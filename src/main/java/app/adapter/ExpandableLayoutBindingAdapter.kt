@file:JvmName("ExpandableLayoutBindingAdapter")

package app.adapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import kr.mimevik.library.ui.widget.ExpandableLayout

/**
 * Tells a binding each time the layout's state changes (and with it isSelected), so the binding
 * can re-read what depends on it.
 */
@BindingAdapter("stateAttrChanged")
fun setStateListener(view: ExpandableLayout, listener: InverseBindingListener?) {
    if (listener == null) return
    view.addStateListener(object : ExpandableLayout.StateListener {
        override fun onStateChanged(newState: ExpandableLayout.State) {
            listener.onChange()
        }
    })
}
