/*
 * Connects PriceCarMetaDialogFragment, a BaseDialogFragment subclass, to Hilt field injection
 * through the PriceCarMetaDialogInjector entry point. Each attach first makes sure the base
 * context is wrapped for this fragment, then injects once; getContext returns that wrapper from
 * then on. The fragment component is created lazily and at most once behind a lock. The view model
 * factory and the layout inflater are both replaced with versions wrapped for this fragment.
 */
package kr.mimevik.heydealer.ui.price.dialog.meta;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseViewModel;
import app.price.meta.PriceCarMetaDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that sets up Hilt field injection for {@link PriceCarMetaDialogFragment}.
 */
public abstract class Hilt_PriceCarMetaDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created on first use and kept for the fragment's lifetime; getContext returns it in place of
   * the base context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Makes repeated attach calls inject only once.
   */
  private boolean injected = false;

  Hilt_PriceCarMetaDialogFragment(int contentLayoutId) {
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
    // Before any attach both values are null, so callers see null just as an unattached fragment
    // would report.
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
    Preconditions.checkState(
    wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // Wrapping before injection means any getContext call made while fields are being filled
    // already returns the wrapped context.
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is handed to Hilt's factory, so view models can be built with injected
    // dependencies.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
       // Rechecked while holding the lock, because another thread may have created the manager
       // between the first check and acquiring the lock.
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
      injected = true;
      // The component is cast to the entry point that knows how to fill this fragment's fields.
      PriceCarMetaDialogInjector injector = (PriceCarMetaDialogInjector)generatedComponent();
      injector.inject((PriceCarMetaDialogFragment)UnsafeCasts.unsafeCast(this));
    }
  }
}
