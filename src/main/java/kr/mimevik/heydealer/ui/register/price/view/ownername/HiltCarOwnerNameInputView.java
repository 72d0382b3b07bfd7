/*
 * Serves as the base for a data-binding custom view that injects its own dependencies while it is
 * being constructed. The constructor passes the layout id and attributes to BaseBindingView and
 * then calls inject, which asks componentManager for the view component and casts it to
 * CarOwnerNameInputInjector. The manager is created on the first request and reused afterwards,
 * with no synchronization around its creation.
 */
package kr.mimevik.heydealer.ui.register.price.view.ownername;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;


import app.view.base.BaseBindingView;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCarOwnerNameInputView<B extends ViewDataBinding>
    extends BaseBindingView<B>
    implements GeneratedComponentManager {
  /**
   * Set before the injector runs, so a second inject call, for example from a subclass override
   * that calls super, does nothing.
   */
  private boolean injected;

  private ViewComponentManager componentManager;

  HiltCarOwnerNameInputView(int layoutId, Context context, AttributeSet attributeSet) {
    super(layoutId, context, attributeSet);

    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Created lazily on first use.
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // Builds a new manager on every call; go through componentManager to get the cached one.
    return new ViewComponentManager(this, false);
  }

  // Injects the view's dependencies only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      CarOwnerNameInputInjector injector = (CarOwnerNameInputInjector) generatedComponent();
      // Throws ClassCastException unless this instance is a CarOwnerNameInputView.
      CarOwnerNameInputView view = (CarOwnerNameInputView) UnsafeCasts.unsafeCast(this);
      injector.inject(view);
    }
  }
}
