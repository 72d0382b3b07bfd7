package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

/**
 * Trade screen binding. actionView, carouselView and summaryView are nested bindings of included
 * layouts, not plain views.
 */
public abstract class TradeBinding7 extends ViewDataBinding {

   @NonNull
   public final  TradeBinding3 actionView;

   @NonNull
   public final  TradeImageBinding carouselView;

   @NonNull
   public final  FragmentContainerView fragmentContainer;

   @NonNull
   public final  FrameLayout topContainer;

   @NonNull
   public final  FrameLayout bottomContainer;

   @NonNull
   public final  View divider;

   @NonNull
   public final  TradeListBinding summaryView;

   @NonNull
   public final  NestedScrollView scrollView;

  @Bindable
  protected TradeViewModel viewModel;

  /**
   * Arguments arrive in a different order than the field declarations. Each is assigned by name,
   * so callers must match this parameter order, not the field order.
   */
  protected TradeBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout bottomContainer, TradeListBinding summaryView,
      TradeBinding3 actionView, NestedScrollView scrollView, FragmentContainerView fragmentContainer,
      TradeImageBinding carouselView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.summaryView = summaryView;
    this.actionView = actionView;
    this.scrollView = scrollView;
    this.fragmentContainer = fragmentContainer;
    this.carouselView = carouselView;
    this.divider = divider;
  }
}
