package kr.mimevik.heydealer.ui.register.self.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import activity.ViewEvent;

import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Equips a price promotion dialog fragment built on BaseDialogFragment with Hilt injection and a
 * context tied to its component. Each onAttach overload wraps the host context and calls inject,
 * which casts the component from componentManager to PricePromotionDialogInjector and injects the
 * RegisterPricePromotionDialogFragment instance once. getContext returns the cached wrapper,
 * onGetLayoutInflater wraps each inflater, and view model creation passes through Hilt's fragment
 * factory.
 */
public abstract class Hilt_RegisterPricePromotionDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in componentManager sees a manager fully built by another
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Prevents injecting twice when both onAttach overloads run during a single attach.
   */
  private boolean injected = false;

  Hilt_RegisterPricePromotionDialogFragment(int layoutId) {
    super(layoutId);
  }

  // Wraps the base context so the fragment's component can be resolved from it.
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      // Returns null before the first attach; afterwards the wrapper persists even if the base
      // context becomes null.
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException when the fragment reattaches to a different activity than its
    // cached wrapper holds.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is handed the superclass default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater's context is wrapped anew instead of reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Rechecking under componentLock stops two racing threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's dependencies only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      PricePromotionDialogInjector injector = (PricePromotionDialogInjector) generatedComponent();
      RegisterPricePromotionDialogFragment view = (RegisterPricePromotionDialogFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(view);
    }
  }
}
