/*
 * Binds the header of a recent-review list: a title, a similar-car section with an update-ago line
 * and a RecyclerView of similar-car summaries, and two indicators for more similar cars and for a
 * review. setItem and setViewModel set bits 0x1 and 0x2 in mDirtyFlags, and invalidateAll sets
 * 0x4. executeBindings writes the item-driven views for 0x1 or 0x4, and writes the spacing and
 * click listener only for 0x4. The view model is not read while binding; it is used only when the
 * more text is tapped, to show the similar cars of the current item.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SimilarCarInfoModel;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewViewModel;
import app.review.RecentReviewInfoModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RecentReviewBinding2 extends RecentReviewBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final FrameLayout mboundView2;
    private final HeyDealerTextView mboundView3;
    private final LinearLayout mboundView4;
    private final RecyclerView mboundView5;
    private final HeyDealerTextView mboundView6;
    private final HeyDealerTextView mboundView7;
    /**
     * Click listener for mboundView6 with callback id 1; it reads mViewModel and mItem at click
     * time.
     */
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public RecentReviewBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecentReviewBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // No observable local fields, so onFieldChange never has any work to do.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HeyDealerTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HeyDealerTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (HeyDealerTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(RecentReviewInfoModel.Header Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Only sets bit 0x2, which no mask in executeBindings reads, so a new view model redraws
     * nothing and only takes effect on the next click.
     */
    public void setViewModel(RecentReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((RecentReviewInfoModel.Header) variable);
        } else if (154 == variableId) {
            setViewModel((RecentReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        RecentReviewInfoModel.Header item = mItem;
        // 0x5 is the item bit plus the full-invalidation bit.
        long itemFlags = dirtyFlags & 0x5L;
        String itemTitle = null;
        boolean itemImplNullItemHasSimilarCar;
        boolean itemHasMoreSimilarCar;
        boolean itemHasReview;
        boolean stringIsEmpty;
        String updateAgoText;
        boolean updateAgoNotEmpty;
        List<SimilarCarModel> itemSimilarCarsSummary;

        if (itemFlags != 0L) {
            SimilarCarInfoModel itemSimilarCarInfo;
            String title;
            if (item != null) {
                itemImplNullItemHasSimilarCar = item.getHasSimilarCar();
                itemSimilarCarsSummary = item.getSimilarCarsSummary();
                itemHasMoreSimilarCar = item.getHasMoreSimilarCar();
                itemSimilarCarInfo = item.getSimilarCarInfo();
                title = item.getTitle();
                itemHasReview = item.getHasReview();
            } else {
                itemSimilarCarsSummary = null;
                itemSimilarCarInfo = null;
                title = null;
                itemHasReview = false;
                itemImplNullItemHasSimilarCar = false;
                itemHasMoreSimilarCar = false;
            }

            String itemSimilarCarInfoNullUpdateAgo = null;
            if (itemSimilarCarInfo != null) {
                itemSimilarCarInfoNullUpdateAgo = itemSimilarCarInfo.getUpdateAgo();
            }
            // A null title counts as not empty, so only an empty string sets the flag that is
            // passed to setGoneWhenTrue.
            stringIsEmpty = title != null ? title.isEmpty() : false;
            // The update-ago value is formatted into recent_review_update_ago_fmt even when it is
            // null or empty; the visibility below decides whether it shows.
            updateAgoText = mboundView3.getResources().getString(R.string.recent_review_update_ago_fmt, itemSimilarCarInfoNullUpdateAgo);
            // True unless the value is an empty string, and a null value also gives true. Example:
            // "" gives false, "3" gives true, null gives true.
            updateAgoNotEmpty = !(itemSimilarCarInfoNullUpdateAgo != null ? itemSimilarCarInfoNullUpdateAgo.isEmpty() : false);
            itemTitle = title;
        } else {
            updateAgoText = null;
            itemSimilarCarsSummary = null;
            itemHasReview = false;
            updateAgoNotEmpty = false;
            itemImplNullItemHasSimilarCar = false;
            itemHasMoreSimilarCar = false;
            stringIsEmpty = false;
        }

        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            ViewExtensionKt.setGoneWhenTrue(this.mboundView1, stringIsEmpty);
            // The same has-similar-car flag drives both the similar-car frame and the list
            // container.
            ViewExtensionKt.setVisible(this.mboundView2, itemImplNullItemHasSimilarCar);
            TextViewBindingAdapter.setText(this.mboundView3, updateAgoText);
            ViewExtensionKt.setVisible(this.mboundView3, updateAgoNotEmpty);
            ViewExtensionKt.setVisible(this.mboundView4, itemImplNullItemHasSimilarCar);
            // Rebinds the summary list with the item_similar_car row layout, leaving every
            // remaining adapter option null.
            RecyclerBindingAdapter.setItems(this.mboundView5, itemSimilarCarsSummary, R.layout.item_similar_car, null, null, null, null, null, null,
                    null, null);
            ViewExtensionKt.setVisibleOrInvisible(this.mboundView6, itemHasMoreSimilarCar);
            ViewExtensionKt.setVisibleOrInvisible(this.mboundView7, itemHasReview);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Spacing and the click listener are set only on full invalidation, because neither
            // depends on the item.
            RecyclerBindingAdapter.setSpacing(this.mboundView5, "8dp", false);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        RecentReviewViewModel viewModel = mViewModel;
        RecentReviewInfoModel.Header item = mItem;
        boolean viewModelNullNullOrFalse = (viewModel) != (null);
        boolean itemImplNullBooleanTrue = (item) != (null);

        // Both the view model and the item must be present; the item's similar-car info is read at
        // click time and may itself be null.
        if ((viewModelNullNullOrFalse) && (itemImplNullBooleanTrue)) {
            viewModel.showSimilarCars(item.getSimilarCarInfo());
        }
    }
}
