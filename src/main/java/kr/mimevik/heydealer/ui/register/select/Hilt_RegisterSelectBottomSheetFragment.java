/*
 * Supplies Hilt injection and a component-aware context to a register bottom sheet fragment. Both
 * onAttach overloads wrap the host context and then inject once, casting the fragment component to
 * RegisterSelectBottomSheetInjector. getContext and onGetLayoutInflater hand out contexts wrapped
 * with this fragment, so views it inflates can reach the same component. The component manager is
 * built lazily under componentLock, and the default ViewModel factory is routed through Hilt's
 * fragment factory.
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


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.mimevik.heydealer.ui.register.BaseRegisterBottomSheetFragment;
import kr.mimevik.library.ui.base.PersistBottomSheetFragment;

import register.detail.RegisterDetailViewModel;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RegisterSelectBottomSheetFragment<VM extends RegisterDetailViewModel<VE>, VE extends ViewEvent, CollapseBinding extends ViewDataBinding, ExpandBinding extends ViewDataBinding> extends BaseRegisterBottomSheetFragment<VM, VE, CollapseBinding, ExpandBinding> implements GeneratedComponentManager {
  /**
   * Volatile so a manager created by one thread inside the double-checked block is seen fully
   * built by other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Needed because with an activity host both onAttach overloads can run for a single attach; only
   * the first call injects.
   */
  private boolean injected = false;

  Hilt_RegisterSelectBottomSheetFragment(int collapseLayoutId, int expandLayoutId, PersistBottomSheetFragment.HeightMode expandValue) {
    super(collapseLayoutId, expandLayoutId, expandValue);
  }

  // Wraps the base context so the fragment's component can be resolved from it.
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, like the base fragment; once the wrapper exists it is
    // returned even if the base context later becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException when the fragment is attached to a different activity than its
    // cached wrapper was built on, since that wrapper would still resolve the old activity's
    // component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass default factory as its delegate.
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
    // Each call wraps the new inflater's context rather than reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check stops two threads that both passed the first check from creating
        // two managers.
        if (componentManager == null) {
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
      RegisterSelectBottomSheetInjector injector = (RegisterSelectBottomSheetInjector) generatedComponent();
      RegisterSelectBottomSheetFragment view = (RegisterSelectBottomSheetFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(view);
    }
  }
}
