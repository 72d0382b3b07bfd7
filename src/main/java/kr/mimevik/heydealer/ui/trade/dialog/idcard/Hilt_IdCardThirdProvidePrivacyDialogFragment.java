/*
 * Adds Hilt field injection to a rounded bottom sheet dialog fragment. Attaching wraps the host
 * context with FragmentComponentManager, then injects the concrete
 * IdCardThirdProvidePrivacyDialogFragment once through its injector interface, reached by casting
 * the component held by a lazily built manager. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views resolve against the fragment's component.
 */
package kr.mimevik.heydealer.ui.trade.dialog.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment;
import kr.mimevik.library.mvvm.LibraryViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IdCardThirdProvidePrivacyDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends LibraryRoundedBottomSheetDialogFragment<B, VM, VE> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection: androidx Fragment's onAttach(Context) calls the Activity overload
   * when an activity hosts it, and both overrides below call inject.
   */
  private boolean injected = false;

  Hilt_IdCardThirdProvidePrivacyDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only before attach while nothing is wrapped yet; after detach the earlier wrapper is
    // still returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeated attach must lead back to the same activity as the existing wrapper, otherwise
    // checkState fails with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory stays the fallback inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking with the volatile field: the second null check under the lock keeps
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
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
      // The flag is set before injecting, and unsafeCast lets this abstract base pass itself as
      // the concrete fragment its injector expects.
      injected = true;
      ((IdCardThirdProvidePrivacyDialogFragmentInjector) generatedComponent()).injectIdCardThirdProvidePrivacyDialogFragment((IdCardThirdProvidePrivacyDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
