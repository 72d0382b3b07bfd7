/*
 * Adds Hilt field injection and Hilt view-model creation to a data-binding screen base; the
 * concrete subclass must be PhotoReviewActivity. The constructor adds a context-available listener
 * whose callback runs injectOnce. injectOnce builds the component manager lazily and injects the
 * activity through PhotoReviewActivityInjector. The default view-model factory is wrapped so that
 * Hilt can construct this screen's view models.
 */
package kr.mimevik.heydealer.ui.reviews.photo;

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

public abstract class Hilt_PhotoReviewActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Marked volatile so that a manager published by one thread is seen fully built by others
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected32 = false;

  Hilt_PhotoReviewActivity(int contentLayoutId, String analyicsScreen) {
    super(contentLayoutId, analyicsScreen);
    // Added in the constructor so that the listener is registered before
    // ComponentActivity.onCreate dispatches context availability, which is when injection must
    // happen.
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
      // The check is repeated under the lock so that concurrent first calls still create only one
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
    if (!injected32) {
      // The flag is set before the injection call, so the injection runs at most once per
      // instance.
      injected32 = true;

      ((PhotoReviewActivityInjector) generatedComponent()).inject((PhotoReviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
