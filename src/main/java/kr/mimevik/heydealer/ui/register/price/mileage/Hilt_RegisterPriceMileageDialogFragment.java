package kr.mimevik.heydealer.ui.register.price.mileage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for {@link RegisterPriceMileageDialogFragment}. It wraps the fragment's context,
 * exposes the fragment's component through {@link #generatedComponent()} and injects the fragment
 * once it is attached.
 */
public abstract class Hilt_RegisterPriceMileageDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseDialogFragment<B, VM, VE>
    implements GeneratedComponentManager {
  /** The wrapped context returned from {@link #getContext()}. **/
  private ContextWrapper componentContext;

  /**
   * Written only under componentLock. Volatile so a reader outside the lock sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Whether or not this instance has been injected or not. **/
  private boolean injected = false;

  Hilt_RegisterPriceMileageDialogFragment(int layoutId) {
    super(layoutId);
  }


  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext() only once. Later calls keep the first wrapper, even if the base context
      // changes.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before any base context or wrapper exists. Once a wrapper is built, it is
    // returned even if super.getContext() later becomes null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The cached wrapper is bound to the first Activity. A later U0 with a different Activity
    // fails this check instead of reusing that stale wrapper.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super.getDefaultViewModelProviderFactory() rather than replacing it, so the base factory stays as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both U0 and V0 call inject(). The injected flag keeps it to one injection.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflates through a wrapper over this fragment, so inflated views can reach the fragment's
    // component.
    LayoutInflater inflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    return inflater;
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so two racing callers create only one manager.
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

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a failing injection is not retried.
      injected = true;
      ((RegisterPriceMileageDialogFragmentComponent) generatedComponent()).inject(UnsafeCasts.<RegisterPriceMileageDialogFragment>unsafeCast(this));
    }
  }
}
