/*
 * Abstract data-binding holder for a price graph card. It exposes the graph view and four text
 * views and binds a PriceCarModel through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.PriceCarModel;
import kr.mimevik.heydealer.ui.reviews.detail.view.ReviewGraphView;

public abstract class ReviewGraphBinding extends ViewDataBinding {
  public final ReviewGraphView graph;

  public final HeyDealerTextView minPrice;

  public final HeyDealerTextView maxPrice;

  public final HeyDealerTextView averagePrice;

  public final HeyDealerTextView count;

  /**
   * Written only through setCar in a concrete subclass, so it is null until then.
   */
  protected PriceCarModel car;

  /**
   * Only the graph and the four named text views are stored; the fourth and sixth text views are
   * accepted but dropped.
   */
  protected ReviewGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewGraphView graph, HeyDealerTextView minPrice, HeyDealerTextView maxPrice,
      HeyDealerTextView averagePrice, HeyDealerTextView count, HeyDealerTextView fourth,
      HeyDealerTextView sixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.averagePrice = averagePrice;
    this.count = count;
  }

  /**
   * Abstract; the concrete binding decides how the car's data reaches the graph and the text
   * views.
   */
  public abstract void setCar(PriceCarModel car);
}
