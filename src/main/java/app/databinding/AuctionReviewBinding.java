/*
 * Abstract data-binding holder for an auction review layout. It exposes the page indicator, review
 * graph, auction-info container and view pager as public final views. It keeps the bound auction
 * model in a protected field, which a concrete subclass fills through setAuction and reads when it
 * binds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pm10.library.LineIndicator;

import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.ui.reviews.detail.view.ReviewGraphView;

public abstract class AuctionReviewBinding
  extends ViewDataBinding
{
  public final LineIndicator indicator;
  public final ReviewGraphView graph;
  public final ConstraintLayout viewAuctionInfo;
  public final ViewPager pager;
  
  protected AuctionModel auction;
  
  /**
   * The content LinearLayout argument is accepted but not stored. Only four of the views passed in
   * become fields, and the container is kept under the name viewAuctionInfo.
   */
  protected AuctionReviewBinding(Object bindingComponent, View root, int localFieldCount, LineIndicator indicator, ReviewGraphView graph, ConstraintLayout container, LinearLayout contentLayout, ViewPager pager)
  {
    super(bindingComponent, root, localFieldCount);
    this.indicator = indicator;
    this.graph = graph;
    this.viewAuctionInfo = container;
    this.pager = pager;
  }
  
  public abstract void setAuction(AuctionModel auction);
}
