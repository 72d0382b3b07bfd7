/*
 * Base for a data-binding screen that performs Hilt injection once the activity's context is
 * available. A listener added in the constructor triggers inject, which takes the component from
 * componentManager, casts it to RegisterCarConditionInjector and injects the
 * RegisterCarConditionDialogActivity instance. The manager is created once under componentLock,
 * and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package kr.mimevik.heydealer.ui.register.self.category;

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

public abstract class HiltRegisterCarConditionDialogActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Volatile so a manager published inside the synchronized block is visible to the unlocked first
   * check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before injecting so every later inject call returns immediately.
   */
  private boolean injected = false;

  HiltRegisterCarConditionDialogActivity(int layoutId, String screenName) {
    super(layoutId, screenName);
    // Registering here ensures the listener is present when the activity first receives its
    // context.
    registerOnContextAvailableListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs once; re-checking inside the lock stops a second manager when threads race.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's dependencies only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      RegisterCarConditionInjector injector = (RegisterCarConditionInjector) generatedComponent();
      // Throws ClassCastException unless this instance is a RegisterCarConditionDialogActivity.
      RegisterCarConditionDialogActivity view = (RegisterCarConditionDialogActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(view);
    }
  }
}
