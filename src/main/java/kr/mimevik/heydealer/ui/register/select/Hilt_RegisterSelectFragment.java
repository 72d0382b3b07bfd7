/*
 * Gives a register selection fragment built on BaseFragment its Hilt injection and a context
 * wrapped with the fragment's component. On attach, either onAttach overload builds the wrapper
 * and calls inject, which reads the component through componentManager and casts it to
 * RegisterSelectInjector. getContext returns the same wrapper thereafter, and onGetLayoutInflater
 * wraps the inflater's context so inflated views resolve the same component. The default ViewModel
 * factory is delegated to Hilt's fragment factory.
 */
package kr.mimevik.heydealer.ui.register.select;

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

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RegisterSelectFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Volatile lets the unlocked first null check in componentManager read a manager published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Guards against double injection when both onAttach overloads fire during one attach.
   */
  private boolean injected = false;

  Hilt_RegisterSelectFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so racing threads end up sharing a single manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called at most once per fragment through componentManager; a subclass override changes the
    // manager used for every later lookup.
    return new FragmentComponentManager(this);
  }

  // Wraps the base context so the fragment's component can be resolved from it.
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // A null result means the fragment has never been attached; after the wrapper is built it
    // keeps being returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects reattaching to another activity, because contextWrapper is cached and would keep the
    // previous activity's component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  // Injects the fragment's dependencies only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      RegisterSelectInjector injector = (RegisterSelectInjector) generatedComponent();
      RegisterSelectFragment view = (RegisterSelectFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(view);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
