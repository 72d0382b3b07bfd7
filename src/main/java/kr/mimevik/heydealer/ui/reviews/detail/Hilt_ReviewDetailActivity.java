/*
 * Adds Hilt field injection and Hilt view-model creation to a data-binding screen base; the
 * concrete subclass must be ReviewDetailActivity. A listener registered in the constructor calls
 * injectOnce once the activity's context becomes available. injectOnce creates the component
 * manager on first use and injects the activity through ReviewDetailActivityInjector. The default
 * view-model factory is wrapped so that Hilt can build this screen's view models.
 */
package kr.mimevik.heydealer.ui.reviews.detail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReviewDetailActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Marked volatile so that the unlocked null check in getComponentManager never sees a partly
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected31 = false;

  Hilt_ReviewDetailActivity(int contentLayoutId, String analyicsScreen) {
    super(contentLayoutId, analyicsScreen);
    // Registering here, before onCreate can run, means injection happens when
    // ComponentActivity.onCreate reports the context as available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        injectOnce();
      }
    });
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: only the thread that still finds null inside the lock creates the
      // manager.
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

  protected void injectOnce() {
    if (!injected31) {
      // The flag is set first, so any later call returns without injecting again.
      injected31 = true;

      ((ReviewDetailActivityInjector) generatedComponent()).inject((ReviewDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
