/*
 * Renders a similar-car card from a SimilarCarModel: photo, year, mileage, price, grade part name,
 * description, accident, condition and option texts. It also draws an arrow whose direction
 * follows the selected state of an ExpandableLayout. Two inputs drive the card: setModel sets bit
 * 1, and a state listener on the expandable layout sets bit 2 when that layout reports a change.
 * executeBindings uses mask 5 for model-driven views and mask 6 for the arrow, with bit 4 forcing
 * both. The listener is attached during a full rebind, so arrow updates start after that pass.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.binding.adapter.ImageLoaderKt;
import app.binding.time.TextViewExtensionsKt;
import app.adapter.ExpandableLayoutBindingAdapter;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class SimilarCarItemBinding extends SimilarCarBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Views that are not tagged for binding get fixed slots 11 to 14 in the 15-slot array, and
        // the constructor forwards them to the superclass.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.el_container, 11);
        viewIds.put(R.id.rcl_car, 12);
        viewIds.put(R.id.divider, 13);
        viewIds.put(R.id.tv_price_unit, 14);
    }

    @NonNull
    private final MaterialCardView card;
    @NonNull
    private final ImageView carImage;
    @NonNull
    private final HeyDealerTextView descriptionText;
    @NonNull
    private final HeyDealerTextView priceText2;
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final HeyDealerTextView accidentText;
    @NonNull
    private final HeyDealerTextView conditionText;
    @NonNull
    private final HeyDealerTextView optionText;
    // Rebinds the arrow when the expandable layout's selection changes
    private InverseBindingListener expandableisExpandedAttrChanged = new InverseBindingListener() {
        // Only marks bit 2 under the binding's lock and requests a rebind. The arrow is redrawn
        // later in executeBindings, which reads the layout's selected state again.
        @Override
        public void onChange() {
            synchronized(SimilarCarItemBinding.this) {
                mDirtyFlags |= 0x2L;
            }
            SimilarCarItemBinding.this.requestRebind();
        }
    };

    // 0x1: model, 0x2: expandable selection, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public SimilarCarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    private SimilarCarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (ExpandableLayout) bindings[11]
            , (RoundedCornerLayout) bindings[12]
            , (HeyDealerTextView) bindings[3]
            , (HeyDealerTextView) bindings[4]
            , (HeyDealerTextView) bindings[14]
            , (HeyDealerTextView) bindings[2]
            );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.carImage = (ImageView) bindings[1];
        this.carImage.setTag(null);
        this.descriptionText = (HeyDealerTextView) bindings[10];
        this.descriptionText.setTag(null);
        this.priceText2 = (HeyDealerTextView) bindings[5];
        this.priceText2.setTag(null);
        this.arrowIcon = (ImageView) bindings[6];
        this.arrowIcon.setTag(null);
        this.accidentText = (HeyDealerTextView) bindings[7];
        this.accidentText.setTag(null);
        this.conditionText = (HeyDealerTextView) bindings[8];
        this.conditionText.setTag(null);
        this.optionText = (HeyDealerTextView) bindings[9];
        this.optionText.setTag(null);
        this.priceText.setTag(null);
        this.mileageText.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false.
        if (74 == variableId) {
            setModel((SimilarCarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setModel(@Nullable SimilarCarModel Model) {
        this.carModel = Model;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a bit set by the layout listener during this
            // pass starts a new pass.
            mDirtyFlags = 0;
        }
        @Nullable
        SimilarCarModel model = carModel;
        boolean isExpandedExpandableisExpanded = false;
        Drawable valueAnonymousClassAppCompatResourcesgetDrawableArrowIconGetContextDrAnonymousClassRDrawableIcArrowUpGrayAnonymousClassAnonymousClassAnonymousClassAppCompatResourcesgetDrawableArrowIconGetContextDrAnonymousClassRDrawableIcArrowDownGray = null;
        boolean modelDetailConditionDisplayNull = false;
        int year = 0;
        String integerToStringYearTextResourcesGetString = null;
        int highestBidPrice = 0;
        int bidsCount = 0;
        String endedAtDisplay = null;
        String priceDisplay = null;
        String descriptionTextResourcesGetString = null;
        String str = null;
        String DetailConditionDisplay = null;
        String DetailMileageDisplay = null;
        String DetailMainImageUrl = null;
        String DetailAccidentSummaryDisplay = null;
        String DetailOptionDisplay = null;
        String DetailGradePartName = null;

        if ((dirtyFlags & 6L) != 0) {
            // The arrow state comes from the layout's isSelected(), read at bind time rather than
            // stored. For example, selected true loads ic_arrow_up_gray and false loads
            // ic_arrow_down_gray.
            isExpandedExpandableisExpanded = this.expandable.isSelected();
            if((dirtyFlags & 6L) != 0) {
                if(isExpandedExpandableisExpanded) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            valueAnonymousClassAppCompatResourcesgetDrawableArrowIconGetContextDrAnonymousClassRDrawableIcArrowUpGrayAnonymousClassAnonymousClassAnonymousClassAppCompatResourcesgetDrawableArrowIconGetContextDrAnonymousClassRDrawableIcArrowDownGray = AppCompatResources.getDrawable(this.arrowIcon.getContext(), isExpandedExpandableisExpanded ? R.drawable.ic_arrow_up_gray : R.drawable.ic_arrow_down_gray);
        }
        SimilarCarModel.Detail modelDetail = null;
        SimilarCarModel.Auction modelAuction = null;

        // Mask 5 covers model bit 1 and full bit 4. A model change alone (flags 1) skipped the
        // arrow block above, because 1 & 6 = 0.
        if ((dirtyFlags & 5L) != 0) {

            if (model != null) {
                // read model.getDetail()
                modelDetail = model.getDetail();
                // read model.getAuction()
                modelAuction = model.getAuction();
            }

            // A null model or detail leaves year at 0 and the strings null. The year text is then
            // still formatted from 0, and the condition falls back to its default resource.
            if (modelDetail != null) {
                year = modelDetail.getYear();
                str = modelDetail.getConditionDisplay();
                DetailMileageDisplay = modelDetail.getMileageDisplay();
                DetailMainImageUrl = modelDetail.getMainImageUrl();
                DetailGradePartName = modelDetail.getGradePartName();
                DetailAccidentSummaryDisplay = modelDetail.getAccidentSummaryDisplay();
                DetailOptionDisplay = modelDetail.getOptionDisplay();
            }
            if (modelAuction != null) {
                highestBidPrice = modelAuction.getHighestBidPrice();
                bidsCount = modelAuction.getBidsCount();
                endedAtDisplay = modelAuction.getEndedAtDisplay();
            }
            integerToStringYearTextResourcesGetString = yearText.getResources().getString(R.string.car_year_model_fmt, year);
            modelDetailConditionDisplayNull = (str) == (null);
            // Uses the default locale's digit grouping. For example, 12345000 becomes "12,345,000"
            // where the comma is the grouping mark, and a missing auction gives "0".
            priceDisplay = String.format("%,d", highestBidPrice);
            // When the auction is missing, endedAtDisplay is null and bidsCount is 0; both go into
            // the format string as they are.
            descriptionTextResourcesGetString = descriptionText.getResources().getString(R.string.similar_car_description_fmt, endedAtDisplay, bidsCount);

            if((dirtyFlags & 5L) != 0) {
                if(modelDetailConditionDisplayNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            // Only a null condition display gets the car_condition_ok text; an empty string is
            // shown as empty.
            DetailConditionDisplay = modelDetailConditionDisplayNull ? conditionText.getResources().getString(R.string.car_condition_ok) : str;
        }
        if ((dirtyFlags & 4L) != 0) {
            // Registered on a full rebind only, since the listener object is fixed. After this,
            // each layout state change triggers the arrow refresh.
            ExpandableLayoutBindingAdapter.setStateListener(this.expandable, expandableisExpandedAttrChanged);
        }

        if ((dirtyFlags & 5L) != 0) {
            // The error drawable is fetched again on every model rebind and handed to loadImage
            // along with the possibly null URL.
            ImageLoaderKt.loadImage(this.carImage, DetailMainImageUrl, null, AppCompatResources.getDrawable(carImage.getContext(), R.drawable.ic_review_car_error), null, null, false);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextResourcesGetString);
            TextViewBindingAdapter.setText(this.priceText2, priceDisplay);
            app.binding.adapter.TextViewExtensionsKt.setHtmlText(this.accidentText, DetailAccidentSummaryDisplay, false);
            app.binding.adapter.TextViewExtensionsKt.setHtmlText(this.conditionText, DetailConditionDisplay, false);
            app.binding.adapter.TextViewExtensionsKt.setHtmlText(this.optionText, DetailOptionDisplay, false);
            // priceText receives the grade part name, while the formatted price goes to
            // priceText2.
            TextViewBindingAdapter.setText(this.priceText, DetailGradePartName);
            TextViewExtensionsKt.setDigitsSize(this.mileageText, DetailMileageDisplay, 13);
            TextViewExtensionsKt.setDigitsSize(this.yearText, integerToStringYearTextResourcesGetString, 13);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Uses the same mask 6 as the block that fetched the drawable, so the image is only
            // replaced in a pass that has just computed it.
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, valueAnonymousClassAppCompatResourcesgetDrawableArrowIconGetContextDrAnonymousClassRDrawableIcArrowUpGrayAnonymousClassAnonymousClassAnonymousClassAppCompatResourcesgetDrawableArrowIconGetContextDrAnonymousClassRDrawableIcArrowDownGray);
        }
    }
}
