/*
 * Builds the activity's dependency component lazily and injects the activity into it exactly once.
 * The constructor registers a context-available listener, and that listener calls inject().
 * inject() reaches the component through getComponentManager(), which creates the manager on first
 * use. The view model factory adds Hilt's lookup on top of the base screen's factory.
 */
package kr.mimevik.heydealer.ui.register.price.review;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseViewModel;

import app.mvvm.BaseScreen;

import androidx.activity.contextaware.OnContextAvailableListener;


import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class for {@link ReviewListActivity}. It exposes the activity's component through
 * {@link #generatedComponent()} and injects the activity once a context is available.
 */
public abstract class Hilt_ReviewListActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseScreen<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that skip
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Whether or not this instance has been injected or not. **/
  private boolean injected = false;

  Hilt_ReviewListActivity(int layoutRes, String screenName) {
    super(layoutRes, screenName);
    // Registering here, before any context exists, means injection runs when the context first
    // becomes available.
    this.registerContextListener();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
    // locked check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(
      new OnContextAvailableListener() {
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
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later or nested call to inject() does nothing.
      injected = true;
      ((ReviewListActivityComponent) generatedComponent()).inject(UnsafeCasts.<ReviewListActivity>unsafeCast(this));
    }
  }
}
