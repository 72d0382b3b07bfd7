/*
 * Abstract binding view for questions, adding nothing beyond passing its layout and context
 * upward.
 */
package app.view.question

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.view.base.BaseBindingView

abstract class QuestionBaseView<B : ViewDataBinding>(@LayoutRes layout: Int, context: Context) :
    BaseBindingView<B>(layout, context)
