/*
 * Base activity that injects Hilt dependencies into the concrete zero-guide screen through the
 * component that ZeroGuideActivityInjector exposes. The constructor registers a listener that runs
 * injectIfNeeded once a context exists, and an injected flag limits injection to one pass per
 * instance. The ActivityComponentManager is built lazily, at most once, by componentManager(),
 * which generatedComponent() goes through. ViewModels come from Hilt's activity factory wrapped
 * around the inherited factory.
 */
package kr.mimevik.heydealer.ui.register.guide.zero;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseViewModel;

import app.mvvm.BaseScreen;


import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltZeroGuideActivity<B extends ViewDataBinding,VM extends BaseViewModel<VE>,VE extends ViewEvent> extends BaseScreen<B, VM, VE> implements GeneratedComponentManager {
  // Generated Hilt component holder that holds the user's Activity component.
  private volatile ActivityComponentManager componentManager;

  // Used to synchronize multiple threads trying to create the above component holder.
  private final Object componentLock = new Object();

  // Indicates whether or not Hilt injection has occurred.
  private boolean injected = false;

  HiltZeroGuideActivity(int layoutResID, String screenAnalyticsName) {
    super(layoutResID, screenAnalyticsName);
    // Registering during construction puts the listener in place before the context becomes
    // available later in the activity's startup.
    registerContextListener();
  }

  private void registerContextListener() {
    // Ensure injection when a context is available if it hasn't been injected already
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Any further callback reaches injectIfNeeded and stops at its flag.
            injectIfNeeded();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited factory and falls back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // The volatile field lets the fast path skip the lock; the repeated null check inside the lock
    // keeps concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first means a reentrant call made while injection is running returns
      // without injecting again.
      injected = true;
      ((ZeroGuideActivityInjector) generatedComponent()).injectZeroGuideActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
