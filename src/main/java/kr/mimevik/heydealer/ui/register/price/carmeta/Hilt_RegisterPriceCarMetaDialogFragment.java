/*
 * Adds Hilt injection to RegisterPriceCarMetaDialogFragment on top of BaseDialogFragment. On
 * attach it creates and caches a component-aware wrapper of the base context, then injects once
 * through RegisterPriceCarMetaDialogFragmentComponent, taken from a lazily built
 * FragmentComponentManager. The wrapped context is what getContext returns and what the layout
 * inflater is built on. The view model factory is replaced with Hilt's fragment factory.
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


import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import app.mvvm.BaseViewModel;

public abstract class Hilt_RegisterPriceCarMetaDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Wrapper made on first attach and kept afterwards. onAttach compares its activity against the
   * new one.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time construction of componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Becomes true on the first injectIfNeeded call and is never reset.
   */
  private boolean injected = false;

  /** Default constructor for {@code Hilt_RegisterPriceCarMetaDialogFragment}. */
  Hilt_RegisterPriceCarMetaDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call creates a wrapper. Any later change in the base context is ignored.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the fragment has been attached at least once. After that the cached
    // wrapper is returned, even while detached.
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
    // Reattaching to a different activity throws here, because the cached wrapper and its
    // component belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Injected view models are built through Hilt, and other view models through the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Can run together with the Activity overload during one attach. Both follow-up calls are
    // guarded, so running them twice is harmless.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Returns the generated component manager. */
  public final FragmentComponentManager getComponentManager() {
    // Unlocked check first for speed. The check is repeated inside the lock so concurrent callers
    // create only one manager, and volatile makes that manager visible to the others.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before inject, so even if onAttach runs again the fragment is injected only once.
      injected = true;
      ((RegisterPriceCarMetaDialogFragmentComponent) generatedComponent()).inject((RegisterPriceCarMetaDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Builds a new inflater over a wrapped context, so views inflated in the dialog reach the
   * fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
