/*
 * Adds Hilt injection to an activity. A context-available listener registered in the constructor
 * triggers inject. inject takes the component from a lazily built ActivityComponentManager, treats
 * it as TruckInputInjector and injects the concrete TruckInputActivity. The injected flag makes
 * injection happen at most once, and view models are supplied through Hilt's activity factory
 * layered over the base one.
 */
package kr.mimevik.heydealer.ui.register.self.truck;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TruckInputActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>,
        VE extends ViewEvent>
        extends BaseScreen<B, VM, VE> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_TruckInputActivity(final int layoutId, final String title) {
    super(layoutId, title);
    // Registered at construction so that injection is tied to the first moment a context exists,
    // during creation.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The manager is created lazily under componentLock with a re-check, so concurrent first calls
    // still produce exactly one instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is marked before injecting, so a second trigger returns without work. A
      // ClassCastException follows if the runtime type is not TruckInputActivity.
      injected = true;
      ((TruckInputInjector) generatedComponent()).inject((TruckInputActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
