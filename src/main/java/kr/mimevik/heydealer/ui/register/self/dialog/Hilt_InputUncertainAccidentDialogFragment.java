package kr.mimevik.heydealer.ui.register.self.dialog;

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

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Adds Hilt injection and a component-aware context to a dialog fragment based on
 * BaseDialogFragment. Attaching runs initializeContext and then inject, which fetches the fragment
 * component via componentManager, casts it to UncertainAccidentDialogInjector and injects the
 * InputUncertainAccidentDialogFragment instance. The wrapped context is cached and served by
 * getContext, inflaters are wrapped the same way, and view models are created through Hilt's
 * fragment factory.
 */
public abstract class Hilt_InputUncertainAccidentDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {
  /**
   * Volatile so a thread skipping the lock still sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Keeps injection to one run although both onAttach overloads call inject on an activity-hosted
   * attach.
   */
  private boolean injected = false;

  Hilt_InputUncertainAccidentDialogFragment(int layoutId) {
    super(layoutId);
  }

  // Wraps the base context so the fragment's component can be resolved from it.
  private void initializeContext() {
    // Built once; every later attach and getContext call reuses this wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null here means the fragment has not been attached yet; after that the cached wrapper is
    // returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails fast when reattached to a different activity, since the cached wrapper would still
    // point at the previous activity's component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory delegates to the superclass default factory.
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
    // Inflated views get a context wrapped with this fragment, so they can resolve its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The locked second check stops a duplicate manager when threads race past the first
        // check.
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
      UncertainAccidentDialogInjector injector = (UncertainAccidentDialogInjector) generatedComponent();
      InputUncertainAccidentDialogFragment view = (InputUncertainAccidentDialogFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(view);
    }
  }
}
