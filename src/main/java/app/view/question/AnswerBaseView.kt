/*
 * Abstract binding view for answers; each subclass must declare through canModify whether it
 * allows modification.
 */
package app.view.question

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.view.base.BaseBindingView

abstract class AnswerBaseView<B : ViewDataBinding>(@LayoutRes layout: Int, context: Context) :
    BaseBindingView<B>(layout, context) {

    abstract val canModify: Boolean

}
