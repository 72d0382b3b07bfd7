/*
 * Adds Hilt field injection and Hilt view-model creation to a data-binding screen base; the
 * concrete subclass must be RegisterZeroScheduleActivity. The constructor registers a
 * context-available listener. When the activity's context becomes available, the listener calls
 * injectOnce, which builds the component manager on first use and injects the activity through
 * RegisterZeroScheduleActivityInjector. The default view-model factory is wrapped so that Hilt can
 * create this screen's view models.
 */
package kr.mimevik.heydealer.ui.register.zero.schedule;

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

public abstract class Hilt_RegisterZeroScheduleActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Marked volatile so that a non-null value read without the lock is a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected30 = false;

  Hilt_RegisterZeroScheduleActivity(int contentLayoutId, String analyicsScreen) {
    super(contentLayoutId, analyicsScreen);
    // The listener has to be added in the constructor so that it is already in place when
    // ComponentActivity.onCreate dispatches context availability. Fields are then injected before
    // subclass code that runs after super.onCreate.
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
      // The second null check inside the lock keeps two racing threads from building two managers.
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
    if (!injected30) {
      // The flag is set before injecting, so a repeated dispatch does not inject a second time.
      injected30 = true;

      ((RegisterZeroScheduleActivityInjector) generatedComponent()).inject((RegisterZeroScheduleActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
