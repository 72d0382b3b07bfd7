/*
 * Connects PriceCarSelectedFragment, a BaseFragment subclass, to Hilt field injection. Attaching
 * wraps the base context once and then calls inject(), which asks the lazily created fragment
 * component to fill the subclass's fields, only on the first call. getContext hands out the
 * wrapper from the first attach onward, the layout inflater is rewrapped for this fragment, and
 * view models come from Hilt's factory around the inherited one.
 */
package kr.mimevik.heydealer.ui.price.selected;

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

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


/**
 * Base class that sets up Hilt field injection for {@link PriceCarSelectedFragment}.
 */
public abstract class Hilt_PriceCarSelectedFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Stays null until first requested; all callers then share the one instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Set on the first inject() call so later attach callbacks do nothing.
   */
  private boolean injected = false;

  Hilt_PriceCarSelectedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
       // The second null check inside the lock stops two threads that both saw null from each
       // building a manager.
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
    // After detach the base context can be null while the wrapper remains, so the wrapper is still
    // returned.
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
    // A fragment attached again to a different activity fails here, since its wrapper would still
    // point to the first one.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PriceCarSelectedInjector)generatedComponent()).inject((PriceCarSelectedFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context bound to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
