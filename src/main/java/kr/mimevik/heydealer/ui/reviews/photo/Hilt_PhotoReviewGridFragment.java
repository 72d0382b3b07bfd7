package kr.mimevik.heydealer.ui.reviews.photo;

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

/**
 * Base class for PhotoReviewGridFragment. It creates its Hilt component lazily, injects it once on
 * attach, and binds its context and inflater to that component.
 */
public abstract class Hilt_PhotoReviewGridFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE>
    implements GeneratedComponentManager {

  private ContextWrapper componentContext;

  /**
   * This is volatile so the unlocked null check below sees a fully built manager created by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  // Hilt component manager 객체를 생성하기 위한 잠금 객체입니다.
  private final Object componentLock = new Object();

  // Hilt를 사용한 주입이 이루어졌는지 여부를 추적하는 플래그입니다.
  private boolean injected = false;

  Hilt_PhotoReviewGridFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  // componentContext를 생성하거나 기존의 것을 재사용하는 메서드입니다.
  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Hilt component manager를 가져오는 메서드입니다.
  public final FragmentComponentManager getComponentManager() {
    // 만약 componentManager가 null이면, 동기화 블록 내에서 componentManager를 생성합니다.
    if (componentManager == null) {
      // The second null check inside the lock keeps two racing threads from each creating a
      // manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // componentManager를 반환합니다.
    return componentManager;
  }

  // Hilt component manager 객체를 생성하는 메서드입니다.
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // 기반 context가 없으면 null을, 아니면 Hilt 주입에 필요한 componentContext를 반환합니다.
  @Override
  public Context getContext() {
    // 만약 super.getContext()와 componentContext가 모두 null 이면 null을 반환합니다.
    if (super.getContext() == null && componentContext == null) {
      // A detached fragment that never had a wrapper reports no context instead of wrapping null.
      return null;
    }
    // componentContext를 생성하거나 기존의 것을 재사용하여 context를 반환합니다.
    createComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    // Fragment가 Activity에 연결될 때 Hilt 주입을 수행합니다.
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;
    // A second attach must come from the same activity as the cached wrapper. A different activity
    // fails, because the wrapper and injected members would point at the old one.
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
    // Fragment가 context에 연결될 때 Hilt 주입을 수행합니다.
    super.onAttach(context);
    // Both attach overloads may run for one attach, since the base onAttach(Context) can call
    // onAttach(Activity). The flag in injectOnce keeps injection to a single time.
    createComponentContext();
    injectOnce();
  }

  // Hilt를 사용하여 Fragment의 주입이 한 번만 이루어지도록 합니다.
  protected void injectOnce() {
    // 만약 아직 주입이 이루어지지 않았다면, injected 변수를 true로 설정합니다.
    if (!injected) {
      // Setting the flag before the call means an injection that throws is not retried on a later
      // attach.
      injected = true;
      ((PhotoReviewGridFragmentInjector) generatedComponent()).inject((PhotoReviewGridFragment) UnsafeCasts.unsafeCast(this));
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
    // Views inflated through this inflater see a context wrapped with the fragment's component, so
    // they can be injected from it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
        this));
  }

  /**
   * Hilt view models are created by Hilt, and anything else comes from the default factory.
   */
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // 기본 ViewModel Factory를 Hilt ViewModel Factory로 감싸서 반환합니다.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
