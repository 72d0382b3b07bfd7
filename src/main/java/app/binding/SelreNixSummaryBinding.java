/*
 * Abstract view binding that keeps a header layout, a detail layout and a summary text view handed
 * in at construction, plus a bindable title text and a bindable repair-type popup handler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selrenix.popup.RepairTypePopup;
import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class SelreNixSummaryBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final HeyDealerTextView summaryText;

  @Bindable
  protected String titleText;

  @Bindable
  protected RepairTypePopup handler;

  /**
   * The three views are fixed here and exposed as final fields; only titleText and handler can
   * change later.
   */
  protected SelreNixSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, LinearLayout detailLayout,
      HeyDealerTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.detailLayout = detailLayout;
    this.summaryText = summaryText;
  }

}
