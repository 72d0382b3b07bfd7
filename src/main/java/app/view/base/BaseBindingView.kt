/*
 * Abstract base that forwards a layout resource, context and optional attributes to
 * BindingLifecycleView.
 */
package app.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import kr.mimevik.library.ui.base.BindingLifecycleView

/**
 * JvmOverloads adds a constructor without attr for Java callers.
 */
abstract class BaseBindingView<B : ViewDataBinding> @JvmOverloads constructor(
    @LayoutRes layout: Int,
    context: Context,
    attr: AttributeSet? = null
) : BindingLifecycleView<B>(layout, context, attr)
