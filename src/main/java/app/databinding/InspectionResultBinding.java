/*
 * Abstract binding for the inspection result screen that holds ten views as public final fields.
 * They are a toolbar, a nested scroll view, an expandable layout, a plain divider view, three
 * image views, a linear container, a manager-name text view and a comment text view. It also
 * carries one bindable InspectionResultViewModel in mViewModel but declares no setter for it, so
 * writing it is left to subclasses. The constructor only forwards the shared arguments to
 * ViewDataBinding and copies each view argument into its field.
 */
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
 * Inspection result binding (activity_inspection_result); InspectionResultBindingImpl implements
 * it. Its fields follow the constructor's views, which the implementation passes in id order.
 */
public abstract class InspectionResultBinding extends ViewDataBinding {

   /**
    * Typed only as View, so widget-specific methods need a cast.
    */
   @NonNull
   public final  View dividerReductionReview;

   @NonNull
   public final  ExpandableLayout elReductionEvaluationCenter;

   @NonNull
   public final  ImageView ivInspectionRecordBack;

   @NonNull
   public final  ImageView ivInspectionRecordFront;

   @NonNull
   public final  ImageView ivThumbnailHeydealer;

   @NonNull
   public final  LinearLayout llInspectionRecordContainer;

   @NonNull
   public final  NestedScrollView scrollView;

   @NonNull
   public final  HeyDealerToolbar toolbar;

   @NonNull
   public final  HeyDealerTextView tvManagerName;

   @NonNull
   public final  TextView tvReductionReviewComment;

  @Bindable
  protected InspectionResultViewModel mViewModel;

  protected InspectionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerReductionReview, ExpandableLayout elReductionEvaluationCenter,
      ImageView ivInspectionRecordBack, ImageView ivInspectionRecordFront,
      ImageView ivThumbnailHeydealer, LinearLayout llInspectionRecordContainer,
      NestedScrollView scrollView, HeyDealerToolbar toolbar, HeyDealerTextView tvManagerName,
      TextView tvReductionReviewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerReductionReview = dividerReductionReview;
    this.elReductionEvaluationCenter = elReductionEvaluationCenter;
    this.ivInspectionRecordBack = ivInspectionRecordBack;
    this.ivInspectionRecordFront = ivInspectionRecordFront;
    this.ivThumbnailHeydealer = ivThumbnailHeydealer;
    this.llInspectionRecordContainer = llInspectionRecordContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvManagerName = tvManagerName;
    this.tvReductionReviewComment = tvReductionReviewComment;
  }
}
