/*
 * Binds a review detail screen to a ReviewDetailViewModel. The trade car LiveData fills the
 * toolbar, an included images binding and two text views, and the loading LiveData swaps
 * visibility between the scroll view and the progress bar. LiveData changes reach onFieldChange by
 * registration id (1 for trade car, 2 for loading) and set dirty bits 0x2 and 0x4, while
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings recomputes each group when
 * its own bit, the view model bit or the full bit is set. It then runs the three contained
 * bindings, so the values it just set are applied in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

import app.binding.adapter.ViewExtensionKt;

public class ReviewDetailFragmentBinding extends ReviewDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  private final CoordinatorLayout coordinator;
  private final NestedScrollView scroll;
  private final LinearLayout container;
  private final ReviewDetailBinding4 reviewImages;
  private final ReviewDetailBinding2 reviewBody;
  private final HeyDealerTextView titleText;
  private final HeyDealerTextView subtitleText;
  private final ProgressBar progress;

  public ReviewDetailFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  static {
    // Ten slots are mapped. Slot 2, the container, holds three included layouts bound to slots 6,
    // 7 and 8, and the toolbar id is looked up into slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(2,
        new String[] {"layout_review_detail_images", "layout_review_detail_review", "layout_review_detail_car_info"},
        new int[] {6, 7, 8},
        new int[] {R.layout.layout_review_detail_images, R.layout.layout_review_detail_review, R.layout.layout_review_detail_car_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any contained binding also counts as pending here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (reviewImages.hasPendingBindings()) {
      return true;
    }
    if (reviewBody.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full invalidation cascades to the contained bindings, so they redraw together with this
      // one.
      mDirtyFlags = 0x10;
    }
    toolbar.invalidateAll();
    reviewImages.invalidateAll();
    reviewBody.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int d) {
    switch (i) {
      // The case numbers are registration ids. 0 is the included binding handed to the base class,
      // and 1 and 2 are the ids passed to updateLiveDataRegistration below.
      case 0 :
        return onChangeReviewImages((AuctionReviewBinding) o, d);
      case 1 :
        return onChangeTradeCar((LiveData<TradeCarModel>) o, d);
      case 2 :
        return onChangeIsLoading((LiveData<Boolean>) o, d);
    }
    return false;
  }

  private boolean onChangeReviewImages(final AuctionReviewBinding reviewImages, final int e) {
    // Only change id 0 sets the bit. Bit 0x1 appears in none of executeBindings's masks, so it
    // only makes hasPendingBindings return true.
    if (e == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTradeCar(final LiveData<TradeCarModel> tradeCar, final int e) {
    if (e == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(final LiveData<Boolean> isLoading, final int e) {
    if (e == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the contained bindings observe their own LiveData under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    reviewImages.setLifecycleOwner(lifecycleOwner);
    reviewBody.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int i, final Object o) {
    if (154 == i) {
      setViewModel((ReviewDetailViewModel) o);
    } else {
      return false;
    }
    return true;
  }

  public void setViewModel(final ReviewDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final ReviewDetailViewModel viewModel = this.viewModel;
    AuctionModel tradeCarAuction = null;
    CarDetailModel tradeCarDetail = null;
    String tradeCarDetailShortLocation = null;
    BidModel tradeCarAuctionSelectedBid = null;
    CarTradeModel.Review tradeCarTradeReview = null;
    String titleTextValue = null;
    boolean isLoading = false;
    boolean isNotLoading = false;

    // 0x1a combines the trade car, view model and full bits. A null view model, LiveData or value
    // leaves every derived value here null, so the texts are cleared and the children receive
    // nulls.
    if ((dirtyFlags & 0x1aL) != 0) {
      final LiveData<TradeCarModel> tradeCarData = viewModel != null ? viewModel.getTradeCar() : null;
      // Registration id 1 routes later trade car changes to onChangeTradeCar.
      updateLiveDataRegistration(1, tradeCarData);
      final TradeCarModel tradeCar = tradeCarData != null ? tradeCarData.getValue() : null;
      CarTradeModel tradeCarTrade = null;
      if (tradeCar != null) {
        tradeCarAuction = tradeCar.getAuction();
        tradeCarDetail = tradeCar.getDetail();
        tradeCarTrade = tradeCar.getTrade();
      }
      tradeCarAuctionSelectedBid = tradeCarAuction != null ? tradeCarAuction.getSelectedBid() : null;
      String tradeCarDetailModelPartName = null;
      if (tradeCarDetail != null) {
        tradeCarDetailModelPartName = tradeCarDetail.getModelPartName();
        tradeCarDetailShortLocation = tradeCarDetail.getShortLocation();
      }
      tradeCarTradeReview = tradeCarTrade != null ? tradeCarTrade.getReview() : null;
      // A null part name leaves the title empty. For example "Sonata " plus the sales_user
      // string.
      if (tradeCarDetailModelPartName != null) {
        titleTextValue = (tradeCarDetailModelPartName + " ") + titleText.getResources().getString(R.string.sales_user);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      final LiveData<Boolean> isLoadingData = viewModel != null ? viewModel.isLoading() : null;
      updateLiveDataRegistration(2, isLoadingData);
      // safeUnbox turns a null value into false. So with no loading value the scroll view is shown
      // and the progress bar is hidden.
      isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
      isNotLoading = ViewDataBinding.safeUnbox(!isLoading);
    }

    // The setters on the children only store values and mark those bindings dirty. The children's
    // own executeBindings applies them at the end of this method.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.toolbar.setAuction(tradeCarAuction);
      this.reviewImages.setBid(tradeCarAuctionSelectedBid);
      this.reviewImages.setCarDetail(tradeCarDetail);
      this.reviewImages.setReview(tradeCarTradeReview);
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
      TextViewBindingAdapter.setText(this.subtitleText, tradeCarDetailShortLocation);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      ViewExtensionKt.setVisible(this.scroll, isNotLoading);
      ViewExtensionKt.setVisible(this.progress, isLoading);
    }
    // 0x18 means the view model is pushed to the children only when it changes or on a full
    // invalidation.
    if ((dirtyFlags & 0x18L) != 0) {

      this.reviewImages.setViewModel(viewModel);
      this.reviewBody.setViewModel(viewModel);
    }
    // Runs after the setters above, so the children bind the values set during this pass.
    ViewDataBinding.executeBindingsOn(toolbar);
    ViewDataBinding.executeBindingsOn(reviewImages);
    ViewDataBinding.executeBindingsOn(reviewBody);
  }

  private ReviewDetailFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The three observable slots match registration ids 0 to 2, which onFieldChange handles.
    super(bindingComponent, root, 3
        , (AuctionReviewBinding) bindings[6]
        , (HeyDealerToolbar) bindings[9]
    );
    // Each contained binding is registered, so it is tied to this binding's rebinds.
    setContainedBinding(this.toolbar);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.scroll = (NestedScrollView) bindings[1];
    this.scroll.setTag(null);
    this.container = (LinearLayout) bindings[2];
    this.container.setTag(null);
    this.reviewImages = (ReviewDetailBinding4) bindings[7];
    setContainedBinding(this.reviewImages);
    this.reviewBody = (ReviewDetailBinding2) bindings[8];
    setContainedBinding(this.reviewBody);
    this.titleText = (HeyDealerTextView) bindings[3];
    this.titleText.setTag(null);
    this.subtitleText = (HeyDealerTextView) bindings[4];
    this.subtitleText.setTag(null);
    this.progress = (ProgressBar) bindings[5];
    this.progress.setTag(null);
    setRootTag(root);

    // invalidate all
    invalidateAll();
  }
}
