/*
 * Hooks an activity into Hilt so its dependencies are injected as soon as its context is
 * available. The constructor adds a listener that calls inject. inject casts the component from a
 * lazily created ActivityComponentManager to SelectLocationBridge, an injector interface from
 * another package, and injects the concrete SelectLocationActivity. An injected flag keeps this to
 * one run, and the view-model factory goes through Hilt's activity factory.
 */
package kr.mimevik.heydealer.ui.register.self.selectlocation;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import app.selectlocation.SelectLocationBridge;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SelectLocationActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>,
        VE extends ViewEvent>
        extends BaseScreen<B, VM, VE> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SelectLocationActivity(final int layoutId, final String title) {
    super(layoutId, title);
    // The listener is added here so that it already exists when the activity reports its context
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
    // Uses double-checked locking: the volatile read skips the lock once the manager exists, and
    // the locked re-check guarantees a single instance.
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
      // Setting the flag first makes later calls no-ops. The cast throws ClassCastException if
      // this is not a SelectLocationActivity.
      injected = true;
      ((SelectLocationBridge) generatedComponent()).inject((SelectLocationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
