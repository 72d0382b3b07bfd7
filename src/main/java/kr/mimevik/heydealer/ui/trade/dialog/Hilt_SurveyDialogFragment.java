/*
 * Base for the survey bottom dialog that lets Hilt inject the concrete SurveyDialogFragment when
 * it attaches. Each onAttach overload builds the context wrapper and calls inject(), which casts
 * the component from a lazily built FragmentComponentManager to SurveyComponent; the injected flag
 * allows one injection only. getContext() and onGetLayoutInflater() return wrappers tied to this
 * fragment, and getDefaultViewModelProviderFactory() wraps the parent factory so view models can
 * come from Hilt.
 */
package kr.mimevik.heydealer.ui.trade.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import kr.mimevik.library.mvvm.LibraryBottomDialogFragment;
import kr.mimevik.library.mvvm.LibraryViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_SurveyDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent>
  extends LibraryBottomDialogFragment<B, VM, VE>
    implements GeneratedComponentManager {

  /**
   * Built from the base context on first need and kept, so the same wrapper is returned across
   * calls.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile for the double-checked read in getComponentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SurveyDialogFragment(int layoutId) {
    super(layoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null before the first attach, when neither a base context nor a wrapper exists.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;

    // A re-attach passes only if the earlier wrapper still leads to the same activity; any other
    // host fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Calling inject() from both overloads is harmless, since the flag makes the later call a
    // no-op.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the parent's inflater so inflated views receive a context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Under componentLock the null test runs again, so concurrent first calls still create just
      // one manager.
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
    if (injected) {
      return;
    }
    // Set before injection, so any repeat or re-entrant call returns at once.
    injected = true;
    ((SurveyComponent) generatedComponent()).inject((SurveyDialogFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
