/*
 * Binds one bid row: a profile thumbnail, the bid's day and time, two price texts and an icon
 * whose visibility depends on a date check. Each setter stores its value on the parent's field,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views tied to them. Bit 0x1 is the bid, 0x2 the rank, 0x4 the date
 * checker and 0x8 a full rebind, so each mask below lists the inputs a view depends on.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import app.binding.adapter.DateExtensionKt;
import app.binding.adapter.HumanThumbnailKt;
import app.date.DateValidator;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BidModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BidItemBinding extends ThumbnailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout container;

  @NonNull
  private final HeyDealerTextView mboundView3;

  @NonNull
  private final HeyDealerTextView mboundView4;

  @NonNull
  private final HeyDealerTextView mboundView5;

  @Nullable
  private final ImageView mboundView1;

  /**
   * Starts at -1, but the constructor's invalidateAll call replaces it with 0x8 before any bind
   * runs. Every read and write happens under the lock on this.
   */
  private long mDirtyFlags = -1L;

  public BidItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

      // mapBindings fills a 6-slot array with one slot per indexed view, and the constructor below
      // casts slots 0 to 5 to their view types.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BidItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HumanThumbnailImageView) bindings[2]
        );
    this.thumbnail.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (HeyDealerTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (HeyDealerTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (HeyDealerTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Queues the first bind with the full-rebind bit set, so all views are filled even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids must equal the ones passed to notifyPropertyChanged in the setters. An unknown id
    // returns false and changes nothing. For id 5 the value is unboxed, so it must be a non-null
    // Integer or a NullPointerException is thrown.
    if (74 == variableId) {
      setBid((BidModel) variable);
    } else if (5 == variableId) {
      setRank((int) variable);
    } else if (43 == variableId) {
      setDateChecker((DateValidator) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRank(int rank) {
    // The rank is kept in the parent's bindingIndex field, and executeBindings reads it under bit
    // 0x2.
    this.bindingIndex = rank;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public void setDateChecker(@Nullable DateValidator viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  public void setBid(@Nullable BidModel bid) {
    this.bid = bid;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called during this pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BidModel bid = this.bid;
    int bindingIndex = this.bindingIndex;
    boolean viewModelIsValidOn = false;
    DateValidator viewModel = this.viewModel;
    boolean bindingIndexInt0 = false;
    int bidPrice = 0;
    java.lang.String bidProfileImageUrl = null;
    boolean bindingIndexGreaterThan0 = false;
    Date bidCreatedAt = null;
    java.lang.String bidCreatedAtFormatDayTime = null;
    java.lang.String androidStringHighestPriceFmtMboundView4AndroidStringHighestPriceFmtBidPrice = null;
    java.lang.String androidStringPriceFmtMboundView5AndroidStringPriceFmtBidPrice = null;

    // Runs on a bid change, a date checker change or a full rebind, because the icon's visibility
    // needs both the bid's date and the checker. Without a checker the visibility value stays
    // false.
    if ((dirtyFlags & 0xdL) != 0) {

        if (bid != null) {
          // read bid.createdAt
          bidCreatedAt = bid.getCreatedAt();
        }

        if (viewModel != null) {
          // read viewModel.isValidOn(bid.createdAt)
          viewModelIsValidOn = viewModel.isValidOn(bidCreatedAt);
        }

        // The texts and the thumbnail depend only on the bid, so they are recomputed only for 0x9.
        // Without a bid the price stays 0, and both price strings are formatted with 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // read bid.createdAt formatted as day and time
            bidCreatedAtFormatDayTime = DateExtensionKt.formatDayTime(bidCreatedAt);
            if (bid != null) {
                // read bid.price
                bidPrice = bid.getPrice();
                // read bid.profileImageUrl
                bidProfileImageUrl = bid.getProfileImageUrl();
            }

                    androidStringHighestPriceFmtMboundView4AndroidStringHighestPriceFmtBidPrice = mboundView4.getResources().getString(R.string.highest_price_fmt, bidPrice);
                    androidStringPriceFmtMboundView5AndroidStringPriceFmtBidPrice = mboundView5.getResources().getString(R.string.price_fmt, bidPrice);
        }

    }

    // Example: rank 0 passes true to setVisible for the highest-price text and false for the plain
    // price. Rank 3 does the reverse. A negative rank passes false for both.
    if ((dirtyFlags & 0xaL) != 0) {
        // read bindingIndex == 0
        bindingIndexInt0 = (((bindingIndex)) == (0));
        // read bindingIndex > 0
        bindingIndexGreaterThan0 = (((bindingIndex)) > (0));
    }

    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

      HumanThumbnailKt.loadThumbnail(this.thumbnail, bidProfileImageUrl);
      TextViewBindingAdapter.setText(this.mboundView3, bidCreatedAtFormatDayTime);
      TextViewBindingAdapter.setText(this.mboundView4, androidStringHighestPriceFmtMboundView4AndroidStringHighestPriceFmtBidPrice);
      TextViewBindingAdapter.setText(this.mboundView5, androidStringPriceFmtMboundView5AndroidStringPriceFmtBidPrice);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      ViewExtensionKt.setVisible(this.mboundView1, viewModelIsValidOn);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Both price texts are refilled when the bid changes, but which one is visible depends on
      // the rank alone.
      ViewExtensionKt.setVisible(this.mboundView4, bindingIndexInt0);
      ViewExtensionKt.setVisible(this.mboundView5, bindingIndexGreaterThan0);
    }
  }
}
