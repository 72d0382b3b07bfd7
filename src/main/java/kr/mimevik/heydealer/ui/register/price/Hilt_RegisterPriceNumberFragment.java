/*
 * Prepares RegisterPriceNumberFragment for Hilt injection as a layer between it and
 * BaseNavigationFragment. Attaching the fragment wraps its base context once, caches the wrapper,
 * and then calls inject on RegisterPriceNumberFragmentComponent, which is taken from a lazily
 * created FragmentComponentManager. From then on, getContext and onGetLayoutInflater expose the
 * wrapped context. The default view model factory is replaced by one that can build injected view
 * models.
 */
package kr.mimevik.heydealer.ui.register.price;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import activity.ViewEvent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.mimevik.heydealer.ui.main.BaseNavigationFragment;

import app.register.BaseNavigationViewModel;

public abstract class Hilt_RegisterPriceNumberFragment<B extends ViewDataBinding, VM extends BaseNavigationViewModel<VE>, VE extends ViewEvent>
    extends BaseNavigationFragment<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Holds the component-aware wrapper created on first use. It is never cleared, so after detach
   * it remains the value returned by getContext.
   */
  private ContextWrapper componentContext;

  /** The lazily-initialized component manager instance. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock used only for the double-checked creation of componentManager.
   */
  private final Object componentLock = new Object();

  /** Whether the injector has been injected. */
  private boolean injected = false;

  /** Default constructor for {@code Hilt_RegisterPriceNumberFragment}. */
  Hilt_RegisterPriceNumberFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Lazy creation: a wrapper that already exists is reused, whatever super.getContext() now
   * returns.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Both null means the fragment has never been attached, so null is returned instead of
    // wrapping a null base context.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes when this is the first attach or when the earlier wrapper resolves to this same
    // activity. Otherwise it throws with the retained-fragment message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * View models that ask for injection are created through Hilt. All others fall through to the
   * superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to DefaultViewModelFactories as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The Context overload may also trigger the Activity overload during a single attach. Wrapping
   * and injection are both guarded, so running them twice has no extra effect.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();injectIfNeeded();
  }

  /**
   * The first check skips locking once the manager exists. The second check, under componentLock,
   * makes sure only one thread calls createComponentManager. The field is volatile so the result
   * is visible to all threads.
   */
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
   * Creates the component manager. This method can be overridden in order to provide a custom
   * component manager implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before the call so that repeated onAttach calls never inject again.
      injected = true;
      ((RegisterPriceNumberFragmentComponent) generatedComponent()).inject((RegisterPriceNumberFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Wrapping the inflater's context lets views inflated here reach the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
