package kr.mimevik.heydealer.ui.register.guide.self;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.mimevik.heydealer.ui.register.guide.BaseGuideBottomSheetFragment;
import kr.mimevik.library.ui.base.PersistBottomSheetFragment;

import app.mvvm.BaseViewModel;


import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the self-register guide bottom sheet: it builds the Fragment's Hilt component on
 * demand and injects subclass fields once, on the first U0 or V0 call.
 */
public abstract class Hilt_SelfRegisterBottomSheetFragment<VM extends BaseViewModel<VE>, VE extends ViewEvent, CollapseBinding extends ViewDataBinding, ExpandBinding extends ViewDataBinding> extends BaseGuideBottomSheetFragment<VM, VE, CollapseBinding, ExpandBinding> implements GeneratedComponentManager {
  // Generated Hilt component holder that holds the user's Fragment component.
  private volatile FragmentComponentManager componentManager;

  // Used to synchronize multiple threads trying to create the above component holder.
  private final Object componentLock = new Object();

  // Context wrapper that provides the Hilt context to the Fragment.
  private ContextWrapper componentContext;

  // Indicates whether or not Hilt injection has occurred.
  private boolean injected = false;

  Hilt_SelfRegisterBottomSheetFragment(int contentLayoutId, int buttonContainerId,
      PersistBottomSheetFragment.HeightMode backgroundResourceId) {
    super(contentLayoutId, buttonContainerId, backgroundResourceId);
  }

  /**
   * The wrapper is built once and then reused, so every caller sees the same Hilt context for the
   * life of this instance.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // This returns null only while neither the inherited context nor a wrapper exists. An existing
    // wrapper is returned even if super.getContext() is null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    // super.U0 runs first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeated U0 must bring the same Activity the existing wrapper was built on; a different
    // one fails here.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory wraps the one from super.getDefaultViewModelProviderFactory(), which remains the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  protected FragmentComponentManager createComponentManager(
      ) {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes the manager to other threads, so
    // createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater resolve against this Fragment's Hilt component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so U0 and V0 together inject only once; if injection
      // throws, it is not retried.
      injected = true;
      ((SelfRegisterBottomSheetInjector) generatedComponent()).injectSelfRegisterBottomSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
