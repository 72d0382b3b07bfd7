/*
 * Connects PromotionActivity, a BaseScreen subclass, to Hilt field injection. The constructor
 * registers a listener that calls inject() once the activity's context becomes available, and
 * inject() fills the subclass's fields from the activity component only once. That component is
 * created lazily, at most once, behind a lock, and view models come from Hilt's factory wrapped
 * around the inherited one.
 */
package kr.mimevik.heydealer.ui.promotion;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that sets up Hilt field injection for {@link PromotionActivity}.
 */
public abstract class HiltPromotionActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseScreen<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager created under the lock is seen fully built by other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the listener or any other caller injects at most once.
   */
  private boolean injected18 = false;

  HiltPromotionActivity(int contentLayoutId, String activityTag) {
    super(contentLayoutId, activityTag);
    // Registered in the constructor so the listener is in place before the context becomes
    // available and cannot miss it.
    registerContextListener();
  }

  /**
   * Injects as soon as a context becomes available.
   */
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
    // The inherited factory is handed to Hilt's factory, so view models can receive injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(
    this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
       // Rechecked inside the lock so two threads that both saw null create only one manager.
       if(componentManager == null) {
        componentManager = createComponentManager();
       }
      }
    }
    return componentManager;
  }

  /*
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected18) {
      injected18 = true;
      ((PromotionActivityInjector)generatedComponent()).inject((PromotionActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
