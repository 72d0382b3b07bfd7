/*
 * Adds Hilt field injection and Hilt view-model creation to a data-binding fragment base; the
 * concrete subclass must be PhotoReviewDetailFragment. On attach, a context wrapper bound to this
 * fragment is created once. injectOnce then takes the component from a lazily built manager and
 * injects the fragment through PhotoReviewDetailFragmentInjector. getContext hands out the
 * wrapper, the inflater is wrapped the same way, and the default view-model factory is wrapped for
 * Hilt.
 */
package kr.mimevik.heydealer.ui.reviews.photo.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PhotoReviewDetailFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE>
    implements GeneratedComponentManager {
  /**
   * Created on the first attach or on a getContext call that has a base context. It is kept
   * afterwards, so later attaches can be checked against its activity.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that the unlocked check in getComponentManager reads a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectOnce; it is set once and never cleared.
   */
  private boolean injected = false;

  Hilt_PhotoReviewDetailFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void createComponentContext() {
    if (componentContext == null) {
      // This uses super.getContext() because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops racing threads from creating a second
        // manager.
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

  @Override
  public Context getContext() {
    // Example: before any attach both are null, so the result is null. After a detach only
    // super.getContext() is null, and the kept wrapper is still returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if an earlier wrapper's activity differs from the activity now
    // attaching.
    Preconditions.checkState(
        componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    createComponentContext();
    // The AndroidX onAttach(Context) also calls onAttach(Activity) for an activity host, so one
    // attach runs injectOnce twice, and the flag makes the second call a no-op.
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    injectOnce();
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant or repeated call does not inject again.
      injected = true;
      ((PhotoReviewDetailFragmentInjector) generatedComponent()).inject((PhotoReviewDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Hilt component context로 감싼 LayoutInflater를 반환합니다.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
        this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment itself is passed alongside the default factory, so that Hilt's factory can
    // build view models scoped to this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
