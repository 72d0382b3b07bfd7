package kr.mimevik.heydealer.ui.register.price.chart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import app.view.base.BaseBindingView;


import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for {@link RegisterPriceChartWebView}. It exposes the view's component through
 * {@link #generatedComponent()} and injects the view once when it is constructed.
 */
public abstract class Hilt_RegisterPriceChartWebView<B extends ViewDataBinding>
    extends BaseBindingView<B>
    implements GeneratedComponentManager {
  /** The cached component manager for this class. **/
  private ViewComponentManager componentManager;

  /** Whether or not this instance has been injected or not. **/
  private boolean injected;

  /**
   * The BaseBindingView constructor runs before inject(), so code it runs cannot see injected
   * fields yet. The subclass constructor body runs after, and can.
   */
  Hilt_RegisterPriceChartWebView(
    int res, Context context, AttributeSet attrs
  ) {
    super(res, context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    // Built lazily without a lock. Views are used from one thread here, unlike the fragment and
    // activity bases, which use double-checked locking.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }

    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    // Setting the flag before injecting makes repeat calls no-ops, including from subclasses. If
    // injection throws, it is not retried.
    if (!injected) {
      injected = true;
      ((RegisterPriceChartWebViewComponent) generatedComponent()).inject(
          UnsafeCasts.<RegisterPriceChartWebView>unsafeCast(this));
    }
  }
}
