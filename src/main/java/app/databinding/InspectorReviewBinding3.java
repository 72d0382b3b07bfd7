/*
 * Abstract binding base for one inspector review row that keeps name, date and rating text views
 * and holds the InspectorReviewModel it shows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.InspectorReviewModel;

public abstract class InspectorReviewBinding3 extends ViewDataBinding
{
  public final HeyDealerTextView dateText;

  protected InspectorReviewModel inspectorReview;
  public final HeyDealerTextView nameText;
  public final HeyDealerTextView ratingText;

  /**
   * The three text arguments are taken in the order name, date, rating, which differs from the
   * order the fields are declared in.
   */
  protected InspectorReviewBinding3(Object paramObject, View paramView, int paramInt, View paramView1, HeyDealerTextView paramHeyDealerTextView1, HeyDealerTextView paramHeyDealerTextView2, HeyDealerTextView paramHeyDealerTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.nameText = paramHeyDealerTextView1;
    this.dateText = paramHeyDealerTextView2;
    this.ratingText = paramHeyDealerTextView3;
  }
}
