/*
 * Base for DealerGiftDetailActivity that injects a data-bound screen with Hilt. The constructor
 * registers a listener, so inject() runs once the activity's context is available. inject() casts
 * the component from a lazily built ActivityComponentManager to DealerGiftDetailActivityInjector
 * and injects the concrete subclass once.
 */
package kr.mimevik.heydealer.ui.trade.gift.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDealerGiftDetailActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE> implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;


  private boolean injected = false;

  HiltDealerGiftDetailActivity(int layoutResID, String title) {
    super(layoutResID, title);
    // Registered in the constructor, so the listener exists before onCreate dispatches
    // context-available callbacks.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory, letting Hilt provide injectable view models and leaving the rest to
    // the base.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking on componentLock, with a volatile field, guarantees a single manager
   * per activity.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this Activity.
   *
   * <p>Subclasses can override this method to provide a custom manager.
   *
   * @see #getComponentManager()
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the cast and call, so injection never repeats. The cast requires
      // the runtime class to be DealerGiftDetailActivity.
      injected = true;
      ((DealerGiftDetailActivityInjector) generatedComponent()).inject((DealerGiftDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
