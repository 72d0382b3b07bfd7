/*
 * Two-way binding helpers for the checkbox: a null value leaves its state as is, and every check
 * change notifies the binding listener.
 */
@file:JvmName("CheckBoxBindingKt")

package binding

import androidx.databinding.InverseBindingListener
import kr.mimevik.design.component.checkbox.HeyDealerCheckBox

fun HeyDealerCheckBox.bindChecked(checked: Boolean?) {
    setChecked(checked ?: return)
}

fun HeyDealerCheckBox.bindOnCheckedChange(listener: InverseBindingListener) {
    setOnCheckedChangeListener { listener.onChange() }
}
