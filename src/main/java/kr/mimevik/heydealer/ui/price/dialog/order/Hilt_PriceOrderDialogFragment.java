/*
 * Connects PriceOrderDialogFragment, a BaseDialogFragment subclass, to Hilt field injection. Both
 * onAttach overloads wrap the base context if that has not happened yet and then run inject(),
 * which fills the subclass's fields once from the fragment component. The component manager is
 * built lazily under a lock and is shared by every call to generatedComponent. getContext, the
 * layout inflater and the view model factory all go through Hilt-aware wrappers.
 */
package kr.mimevik.heydealer.ui.price.dialog.order;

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
 * Base class that sets up Hilt field injection for {@link PriceOrderDialogFragment}.
 */
public abstract class Hilt_PriceOrderDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
    extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Volatile, so the unlocked read in getComponentManager sees either null or a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, used only to guard creation of the component manager.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean injected = false;

  Hilt_PriceOrderDialogFragment(int contentLayoutId) {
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
    // Null is returned only while neither a base context nor a wrapper exists; otherwise the
    // cached wrapper is returned.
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
    // Passes on the first attach, when no wrapper exists yet, and on a later attach to the same
    // activity.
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
    // Injection follows attach, so injected fields are not usable before the fragment is attached.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views it inflates can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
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
      injected = true;
      ((PriceOrderDialogInjector)generatedComponent()).inject((PriceOrderDialogFragment)UnsafeCasts.unsafeCast(this));
    }
  }
}
