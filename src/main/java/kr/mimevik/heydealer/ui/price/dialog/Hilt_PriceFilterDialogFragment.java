/*
 * Connects PriceFilterDialogFragment, a BaseDialogFragment subclass, to Hilt field injection. On
 * either onAttach overload the base context is wrapped once, and then inject() asks the fragment
 * component, fetched lazily through getComponentManager, to fill the subclass's fields. getContext
 * and the layout inflater both hand out contexts wrapped for this fragment, and view models come
 * from Hilt's factory around the inherited one.
 */
package kr.mimevik.heydealer.ui.price.dialog;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that sets up Hilt field injection for {@link PriceFilterDialogFragment}.
 */
public abstract class Hilt_PriceFilterDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager built under the lock by one thread is seen fully built by other
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean injected = false;

  Hilt_PriceFilterDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the base context once, on first use.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach; once a wrapper exists it is returned even after
    // the base context is gone, such as after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      ensureContext();
      return contextWrapper;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // The wrapper is never cleared, so a fragment re-attached to a different activity would keep
    // the old one; this check fails fast instead.
    Preconditions.checkState(
    wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
    this,  super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment rather than only to
    // the host activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    // The unlocked read skips locking once the manager exists, and the second check inside the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
       if(componentManager == null) {
        componentManager = createComponentManager();
       }
      }
    }
    return componentManager;
  }

  /*
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not retried on a later
      // attach.
      injected = true;
      ((PriceFilterDialogInjector)generatedComponent()).inject((PriceFilterDialogFragment)UnsafeCasts.unsafeCast(this));
    }
  }
}
