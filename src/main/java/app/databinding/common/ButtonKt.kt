/*
 * Binds text to the design button; a null value keeps the current text.
 */
@file:JvmName("ButtonKt")

package app.databinding.common

import androidx.databinding.BindingAdapter
import kr.mimevik.design.component.button.HeyDealerButton

@BindingAdapter("text")
fun HeyDealerButton.setButtonText(text: String?) {
    text?.let {
        setText(it)
    }
}
