/*
 * Hooks RegisterPriceCarMetaFragment into Hilt injection between it and BaseFragment. The first
 * attach wraps the base context and caches it, then injects the fragment through
 * RegisterPriceCarMetaFragmentComponent obtained from a FragmentComponentManager that is created
 * lazily under a lock. getContext returns the cached wrapper, and onGetLayoutInflater wraps the
 * inflater's context the same way. The default view model factory becomes Hilt's fragment factory,
 * with the superclass factory as its fallback.
 */
package kr.mimevik.heydealer.ui.register.price.carmeta;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import activity.ViewEvent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import app.mvvm.BaseViewModel;

public abstract class Hilt_RegisterPriceCarMetaFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseFragment<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Component-aware context wrapper. It is created once and kept even after detach.
   */
  private ContextWrapper componentContext;

  /** The lazily-created component manager instance. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock object for creating componentManager.
   */
  private final Object componentLock = new Object();

  /** Boolean for whether the injector has been injected. */
  private boolean injected = false;

  /** Default constructor for {@code Hilt_RegisterPriceCarMetaFragment}. */
  Hilt_RegisterPriceCarMetaFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the wrapper on first call only, so the first base context seen is the one kept.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Double-checked locking. The volatile read avoids locking once the manager exists, and the
   * second check inside the lock prevents duplicate managers when threads race.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a custom
   * component manager implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Null only before the first attach. Afterwards the cached wrapper is returned, whether or not
    // the fragment is still attached.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on first attach or reattach to the same activity, and fails for any other activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Lets Hilt construct view models that are set up for injection.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives DefaultViewModelFactories the default factory to use as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads can fire for one attach, so the wrapper check and the injected flag
    // keep the work from repeating.
    super.onAttach(context);
    ensureContextWrapper();injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is raised before the inject call, so injection happens at most once per instance.
      injected = true;
      ((RegisterPriceCarMetaFragmentComponent) generatedComponent()).inject((RegisterPriceCarMetaFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The returned inflater uses a wrapped context, so inflated views see the same component-aware
    // context as getContext.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
