/*
 * Fills a FrameLayout car-price row from one PriceCarModel, driving the image, the text fields and
 * an accident-history view from the model's auction and detail parts. setPriceCar stores the
 * model, sets bit 1 and asks for a rebind, while invalidateAll sets bit 2. executeBindings runs
 * its whole body whenever either bit is set, so every view is rewritten together. A null model,
 * auction, detail or highest bid leaves the matching strings null and the mileage and price at 0,
 * and these are still formatted and pushed to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import app.binding.time.TextViewExtensionsKt;
import app.util2.PriceFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PriceCarModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CarPriceItemBinding extends PriceCarDetailBinding {

    /**
     * Bit 1 marks a new priceCar and bit 2 a full refresh. The value -1 keeps the binding pending
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final HeyDealerTextView mYearView;

    public CarPriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views are mapped. Index 0 is the root, and indices 9 and 10 are found through the
        // label ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CarPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts decides which inherited field each view becomes. bindings[10]
        // and bindings[9] are the two label views.
        super(bindingComponent, root, 0, (BaseCircleImageView) bindings[1], (HeyDealerTextView) bindings[7], (HeyDealerTextView) bindings[6], (HeyDealerTextView) bindings[3], (HeyDealerTextView) bindings[10], (HeyDealerTextView) bindings[9], (HeyDealerTextView) bindings[5], (HeyDealerTextView) bindings[2], (HeyDealerTextView) bindings[8]);
        this.avatar.setTag(null);
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        mYearView = (HeyDealerTextView) bindings[4];
        mYearView.setTag(null);
        this.nameView.setTag(null);
        this.modelView.setTag(null);
        this.gradeView.setTag(null);
        this.priceView.setTag(null);
        this.mileageView.setTag(null);
        this.yearView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int variableId,
        @Nullable Object variable,
        int bindingSet) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean isSet = false;
        // Only id 115 is handled, and a value that is not a PriceCarModel throws
        // ClassCastException.
        if (115 == variableId) {
            isSet = true;
            setPriceCar(
                (PriceCarModel) object);
        }
        return isSet;
    }

    @Override
    public void setPriceCar(@Nullable PriceCarModel priceCar) {
        this.priceCar = priceCar;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mainImageUrl = null;
        PriceCarModel priceCar = this.priceCar;
        String endedAtDisplay = null;
        int mileage = 0;
        String modelPartName = null;
        PriceCarModel.Auction auction = null;
        String year = null;
        PriceCarModel.Detail detail = null;
        String gradePartName = null;
        String displayMileage = null;
        String displayYear = null;
        String displayPriceEok = null;
        PriceCarModel.Auction.Bid highestBid = null;
        int price = 0;
        // The mask 3L covers both bits, so either a new model or invalidateAll triggers the reads
        // below.
        if ((dirtyFlags & 3L) != 0) {

            if (priceCar != null) {
                // read priceCar.auction
                auction = priceCar.getAuction();
                // read priceCar.detail
                detail = priceCar.getDetail();
            }


            if (auction != null) {
                // read priceCar.auction.endedAtDisplay
                endedAtDisplay = auction.getEndedAtDisplay();
                // read priceCar.auction.getHighestBid()
                highestBid = auction.getHighestBid();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (highestBid != null) {
                    // read priceCar.auction.getHighestBid().price
                    price = highestBid.getPrice();
                }
                // read PriceFormatter.formatPriceEok(priceCar.auction.getHighestBid().price), 0 without a bid
                displayPriceEok = PriceFormatter.formatPriceEok(price);
            }

            if (detail != null) {
                // read priceCar.detail.mileage
                mileage = detail.getMileage();
                // read priceCar.detail.modelPartName
                modelPartName = detail.getModelPartName();
                // read priceCar.detail.year
                year = detail.getYear();
                // read priceCar.detail.mainImageUrl
                mainImageUrl = detail.getMainImageUrl();
                // read priceCar.detail.gradePartName
                gradePartName = detail.getGradePartName();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // read PriceFormatter.formatDistanceShort(priceCar.detail.mileage)
            displayMileage = PriceFormatter.formatDistanceShort(mileage);
            // read priceCar.detail.year
            displayYear = year;

            // avatar 처리
            ImageView imageView1 = this.avatar;
            // The image_no_car drawable is resolved with the avatar's own context before the call,
            // and a null mainImageUrl is passed through as is.
            ImageLoaderKt.loadImage(imageView1, mainImageUrl, AppCompatResources.getDrawable(imageView1.getContext(), R.drawable.image_no_car), null, null, null, true);

            // 연식 처리
            TextViewBindingAdapter.setText(this.mYearView, displayYear);

            // This call receives the whole detail object, possibly null, rather than a derived
            // string.
            TextViewExtensionsKt.setAccidentHistory(this.nameView, detail);

            // The views are filled by position, not by their field names: modelView shows the
            // auction end text, priceView the mileage, mileageView the model name and yearView the
            // formatted price.
            TextViewBindingAdapter.setText(this.modelView, endedAtDisplay);

            // 그레이드 처리
            TextViewBindingAdapter.setText(this.gradeView, gradePartName);

            TextViewBindingAdapter.setText(this.priceView, displayMileage);

            TextViewBindingAdapter.setText(this.mileageView, modelPartName);

            TextViewBindingAdapter.setText(this.yearView, displayPriceEok);


        }
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two label ids to binding indices 9 and 10 so that mapBindings places those views in
     * the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_label_year, 9);
        sViewsWithIds.put(R.id.tv_label_mileage, 10);
    }
}
