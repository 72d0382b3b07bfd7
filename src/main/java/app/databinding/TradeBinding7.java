/*
 * Abstract binding for the trade screen with these final fields: a nested scroll view, a fragment
 * container for reviews, a loading frame, a bottom container, a plain View named untactBidView and
 * the three include fields. It holds one bindable TradeViewModel in mViewModel and declares no
 * setter for it. The constructor forwards the shared arguments to ViewDataBinding and then stores
 * each argument in its field.
 */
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
 * Trade screen binding. includeUntactBidFixBottom, includeToolbar and includeTradeFaq are nested bindings of included
 * layouts, not plain views.
 */
public abstract class TradeBinding7 extends ViewDataBinding {

   @NonNull
   public final  TradeBinding3 includeUntactBidFixBottom;

   @NonNull
   public final  TradeImageBinding includeToolbar;

   @NonNull
   public final  FragmentContainerView fcvReviews;

   @NonNull
   public final  FrameLayout flLoading;

   @NonNull
   public final  FrameLayout bottomContainer;

   @NonNull
   public final  View untactBidView;

   @NonNull
   public final  TradeListBinding includeTradeFaq;

   @NonNull
   public final  NestedScrollView scrollView;

  @Bindable
  protected TradeViewModel mViewModel;

  /**
   * Arguments arrive in a different order from the field declarations, with the loading frame
   * first and the toolbar include near the end, so subclasses must pass them as listed here.
   */
  protected TradeBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading, FrameLayout bottomContainer, TradeListBinding includeTradeFaq,
      TradeBinding3 includeUntactBidFixBottom, NestedScrollView scrollView, FragmentContainerView fcvReviews,
      TradeImageBinding includeToolbar, View untactBidView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.bottomContainer = bottomContainer;
    this.includeTradeFaq = includeTradeFaq;
    this.includeUntactBidFixBottom = includeUntactBidFixBottom;
    this.scrollView = scrollView;
    this.fcvReviews = fcvReviews;
    this.includeToolbar = includeToolbar;
    this.untactBidView = untactBidView;
  }
}
