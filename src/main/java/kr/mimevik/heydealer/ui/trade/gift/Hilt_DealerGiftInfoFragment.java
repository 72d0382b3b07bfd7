/*
 * Base for DealerGiftInfoFragment that supplies Hilt injection to a data-bound fragment. Attaching
 * wraps the host context and triggers inject(). That call obtains the component from a lazily
 * built FragmentComponentManager, casts it to DealerGiftInfoFragmentInjector, and injects the
 * concrete subclass a single time. The default view model factory and the layout inflater use this
 * same component, so they expect attach to come first.
 */
package kr.mimevik.heydealer.ui.trade.gift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import app.mvvm.BaseViewModel;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DealerGiftInfoFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Lock for creating componentManager. Paired with the volatile field, concurrent callers never
   * build two managers.
   */
  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;


  /**
   * Flipped to true before injecting, so later attaches skip injection even if the first attempt
   * threw.
   */
  private boolean injected = false;

  Hilt_DealerGiftInfoFragment(int layoutId) {
    super(layoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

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
   * Creates a new component manager for this Fragment.
   *
   * <p>Subclasses can override this method to provide a custom manager.
   *
   * @see #getComponentManager()
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Null is returned only before any attach. Once componentContext is set, it stays the answer,
    // including after detach, when super.getContext() is null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with IllegalStateException when the wrapper from an earlier attach points to another
    // activity. With no wrapper yet, the check passes.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Whichever overload reaches inject() first performs the injection; the flag makes the other
    // one do nothing.
    inject();
  }

  protected void inject() {
    if (!injected) {
      // This unchecked cast holds only when the runtime class is DealerGiftInfoFragment. Otherwise
      // a ClassCastException is thrown.
      injected = true;
      ((DealerGiftInfoFragmentInjector) generatedComponent()).inject((DealerGiftInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Gives inflated views a context tied to this fragment's component rather than the bare host
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
