/*
 * Adds Hilt field injection and Hilt view-model creation to a data-binding fragment base; the
 * concrete subclass must be RegisterZeroFragment. When the fragment attaches, either onAttach
 * overload first builds a context wrapper bound to this fragment. It then calls injectOnce, which
 * gets the component from a lazily built component manager and injects the fragment through
 * RegisterZeroFragmentInjector. getContext returns that wrapper, and the layout inflater is
 * wrapped the same way, so context lookups and inflated views can reach the fragment's component.
 */
package kr.mimevik.heydealer.ui.register.zero;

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

public abstract class Hilt_RegisterZeroFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE>
    implements GeneratedComponentManager {

  /**
   * Built on the first attach or the first getContext call that has a base context. Nothing here
   * sets it back to null, so it keeps pointing at the first host activity.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that a thread reading a non-null value outside the lock sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // Hilt를 사용한 주입이 이루어졌는지 여부를 추적하는 플래그입니다.
  private boolean injected = false;

  Hilt_RegisterZeroFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  // componentContext를 생성하거나 기존의 것을 재사용하는 메서드입니다.
  private void createComponentContext() {
    if (componentContext == null) {
      // This calls super.getContext() because the getContext override below calls this method, and
      // calling it here would recurse without end.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the second null check inside the lock stops two threads that both
      // passed the first check from each building a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory; getComponentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // 기반 context가 없으면 null을, 아니면 Hilt 주입에 필요한 componentContext를 반환합니다.
  @Override
  public Context getContext() {
    // For example, before attach both are null and null is returned. After a detach,
    // super.getContext() is null but the wrapper from the earlier attach is still returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fragment가 Activity에 연결될 때 Hilt 주입을 수행합니다.
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when a wrapper already exists and belongs to a different
    // activity than the one now attaching.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    createComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment가 context에 연결될 때 Hilt 주입을 수행합니다.
    createComponentContext();
    // The AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so one attach can reach injectOnce twice; the flag keeps it to a single injection.
    injectOnce();
  }

  // Hilt를 사용하여 Fragment의 주입이 한 번만 이루어지도록 합니다.
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the injection call, so a reentrant call does not inject again. It
      // is never cleared, so a reattached instance keeps its first injection.
      injected = true;
      ((RegisterZeroFragmentInjector) generatedComponent()).inject((RegisterZeroFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Hilt로부터 생성된 component 객체를 반환하는 메서드입니다.
  @Override
  public final Object generatedComponent() {
    // getComponentManager() 메서드를 호출하여 생성된 component 객체를 반환합니다.
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // 동적으로 생성된 LayoutInflater 객체를 반환합니다.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
        this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // 기본 ViewModel Factory를 Hilt ViewModel Factory로 감싸서 반환합니다.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
