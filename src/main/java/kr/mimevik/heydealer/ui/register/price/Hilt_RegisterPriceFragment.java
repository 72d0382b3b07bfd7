/*
 * Connects RegisterPriceFragment to Hilt injection, sitting between it and BaseNavigationFragment.
 * On attach it wraps the host context through FragmentComponentManager.createContextWrapper,
 * caches that wrapper, and injects the fragment once through RegisterPriceFragmentComponent. The
 * component comes from a FragmentComponentManager that is built lazily under a lock. getContext,
 * the layout inflater and the default view model factory then hand out the wrapped context or a
 * Hilt-aware factory in place of the plain ones. Both onAttach overloads share the cached wrapper
 * and the injected flag.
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

public abstract class Hilt_RegisterPriceFragment<B extends ViewDataBinding, VM extends BaseNavigationViewModel<VE>, VE extends ViewEvent>
    extends BaseNavigationFragment<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Cached wrapper around the base context. It stays set after detach, which lets onAttach notice
   * a later attach to a different activity.
   */
  private ContextWrapper componentContext;

  /** The lazily-initialized component manager instance. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor that guards the one-time creation in getComponentManager.
   */
  private final Object componentLock = new Object();

  /** Whether the injector has been injected. */
  private boolean injected = false;

  /** Default constructor for {@code Hilt_RegisterPriceFragment}. */
  Hilt_RegisterPriceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built only on the first call. Later calls keep that first wrapper even if the
   * base context has changed.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach both are null, so callers get null just as from a plain fragment.
    // After detach the cached wrapper is still returned.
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
    // A wrapper left from an earlier attach must belong to this same activity. Attaching a
    // retained instance to a new activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Wraps the superclass factory so view models marked for injection are built through Hilt, and
   * the others go to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * One attach can run both this overload and the Activity one. The null check and the injected
   * flag turn the repeated steps into no-ops.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();injectIfNeeded();
  }

  /**
   * Double-checked locking. The volatile field lets the unlocked fast path see a fully built
   * manager, and the recheck inside the lock keeps two threads from each creating one.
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
      // The flag is set before inject runs, so later attaches of this instance never inject a
      // second time.
      injected = true;
      ((RegisterPriceFragmentComponent) generatedComponent()).inject((RegisterPriceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The inflater's context is wrapped too, so views inflated for this fragment see the same
   * component-aware context that getContext returns.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
