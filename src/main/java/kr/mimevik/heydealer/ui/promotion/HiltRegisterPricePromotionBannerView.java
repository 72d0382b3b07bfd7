/*
 * Connects RegisterPricePromotionBannerView, an MvvmCustomView subclass, to Hilt field injection.
 * The constructor injects right after the superclass constructor returns, and inject() fetches the
 * view component through a manager that is created on first use. Unlike the fragment and activity
 * versions, the manager is neither volatile nor created under a lock.
 */
package kr.mimevik.heydealer.ui.promotion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import activity.ViewEvent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import kr.mimevik.library.mvvm.view.MvvmCustomView;
import kr.mimevik.library.mvvm.view.MvvmViewModel;

/**
 * Base class that sets up Hilt field injection for {@link RegisterPricePromotionBannerView}.
 */
public abstract class HiltRegisterPricePromotionBannerView<B extends ViewDataBinding, VM extends MvvmViewModel<State, VE>, State extends MvvmViewModel.ViewState, VE extends ViewEvent>
    extends MvvmCustomView<B, VM, State, VE> implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Defaults to false; set once the first injection starts.
   */
  private boolean injected;

  HiltRegisterPricePromotionBannerView(int layoutResId, Context context, AttributeSet attr) {
    super(layoutResId, context, attr);
    // Runs after the superclass constructor, so injected fields are still unset while
    // MvvmCustomView's constructor runs.
    inject();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ViewComponentManager getComponentManager() {
    // Plain lazy creation with no locking, so the view expects to be used from a single thread.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /*
   * Creates the component manager for this view.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not attempted again.
      injected = true;
      ((RegisterPricePromotionBannerViewInjector)generatedComponent()).inject((RegisterPricePromotionBannerView)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
