/*
 * Abstract binding for a photo review detail screen with a CoordinatorLayout and a ViewPager2 as
 * final fields. It holds two bindable inputs: the PhotoReviewDetailFragment in mFragment and a
 * PhotoReviewViewModel in mViewModel. No setters are declared for either, and the constructor only
 * forwards the shared arguments and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel;
import kr.mimevik.heydealer.ui.reviews.photo.detail.PhotoReviewDetailFragment;

public abstract class PhotoReviewDetailBinding extends ViewDataBinding {

   @NonNull
   public final  CoordinatorLayout coordinatorLayout;

   @NonNull
   public final  ViewPager2 photoPager;

  @Bindable
  protected PhotoReviewDetailFragment mFragment;

  @Bindable
  protected PhotoReviewViewModel mViewModel;

  protected PhotoReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewPager2 photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.photoPager = photoPager;
  }

}
