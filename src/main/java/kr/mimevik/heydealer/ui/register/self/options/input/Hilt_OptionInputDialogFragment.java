/*
 * Connects a dialog fragment to Hilt so that its fields are filled from a fragment-level Dagger
 * component when it attaches. Attaching builds a context wrapper around the host context and then
 * calls inject. inject asks the lazily built component manager for the component and passes the
 * concrete OptionInputDialogFragment to OptionInputDialogInjector. getContext and the layout
 * inflater hand out wrapped contexts, and the view-model factory is routed through Hilt's fragment
 * factory.
 */
package kr.mimevik.heydealer.ui.register.self.options.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseViewModel;

import app.option.input.OptionInputDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OptionInputDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>,
        VE extends ViewEvent>
        extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Built once, on first attach or first getContext with a base context, and kept afterwards, so
   * it survives a later null from super.getContext().
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_OptionInputDialogFragment(final int layoutId) {
    super(layoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before any context has existed; once the wrapper is built it is returned
    // even after the base context goes away.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when the fragment is attached again to an activity other than
    // the one its existing wrapper was built from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models it knows about and defers to the base factory for all
    // others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so the other onAttach overload or a re-entrant call does
      // nothing. If injection throws, the flag stays set.
      injected = true;
      ((OptionInputDialogInjector) generatedComponent()).inject((OptionInputDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
