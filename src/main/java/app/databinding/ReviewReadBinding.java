/*
 * Abstract binding base that keeps an image view and a review rating bar from its layout as public
 * fields, and holds both a review-read activity and its view model as variables for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewReadBinding extends ViewDataBinding {
	public final android.widget.ImageView imageView;
	public final kr.mimevik.library.ui.review.ReviewRatingBar ratingBar;
	// variables
	protected kr.mimevik.heydealer.ui.trade.review.read.ReviewReadActivity mActivity;
	protected kr.mimevik.heydealer.ui.trade.review.read.ReviewReadViewModel mViewModel;

	protected ReviewReadBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView imageView
		, kr.mimevik.library.ui.review.ReviewRatingBar ratingBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.ratingBar = ratingBar;
	}
}
