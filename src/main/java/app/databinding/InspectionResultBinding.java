package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.library.ui.widget.ExpandableLayout;

/**
 * Inspection result binding. It exposes six views and the view model variable.
 */
public abstract class InspectionResultBinding extends ViewDataBinding {

   @NonNull
   public final  ImageView firstImage;

   @NonNull
   public final  ImageView secondImage;

   @NonNull
   public final  LinearLayout itemsLayout;

   @NonNull
   public final  NestedScrollView scrollView;

   @NonNull
   public final  TextView summaryText;

   @NonNull
   public final  HeyDealerTextView titleText;

  @Bindable
  protected InspectionResultViewModel viewModel;

  /**
   * bottomSheet, expandableLayout, thirdImage and toolbar are accepted but not stored, so this
   * binding gives no way to reach them. Callers must still pass them in these positions.
   */
  protected InspectionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheet, ExpandableLayout expandableLayout, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, LinearLayout itemsLayout,
      NestedScrollView scrollView, HeyDealerToolbar toolbar, HeyDealerTextView titleText,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.itemsLayout = itemsLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }
}
