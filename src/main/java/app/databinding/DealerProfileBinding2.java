/*
 * Binds a dealer view model to a dealer profile made of background and profile images, a formatted
 * name, office, description, a badge, a brand-manager row and a read-more introduction.
 * setViewModel sets bit 0x2, a change in the view model's dealer LiveData sets 0x1, and
 * invalidateAll sets 0x4; each schedules executeBindings. That pass reads the current DealerModel
 * once, derives every view value from it with null checks, and pushes all ten child views together
 * whenever any of the three bits is set. With no dealer data, the badge and brand row are hidden,
 * images get null URLs and most texts are set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.DealerModel;
import kr.mimevik.heydealer.ui.dealer.DealerBadgeView;
import kr.mimevik.heydealer.ui.dealer.DealerViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.widget.ReadMoreTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DealerProfileBinding2 extends DealerBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView backgroundImage;
    private final LinearLayout brandLayout;
    private final BaseCircleImageView brandImage;
    private final HeyDealerTextView brandNameText;
    private final DealerBadgeView badgeView;
    private final BaseCircleImageView profileImage;
    private final HeyDealerTextView descriptionText;
    private final HeyDealerTextView nameText;
    private final HeyDealerTextView officeText;
    private final ReadMoreTextView introductionText;
    private final LinearLayout root;
    /**
     * Pending-change bits, guarded by this object's monitor: 0x1 means the dealer LiveData fired,
     * 0x2 means the view model was set, and 0x4 means a full rebind. The field starts at -1 until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public DealerProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 tagged views. The root is at index 0 and the ten children are at
        // indexes 1 to 10, as the private constructor assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 0. Only field id 0, the id a LiveData change arrives
     * with, sets 0x1 and returns true.
     */
    private boolean onChangeDealerData(LiveData<DealerModel> dealerData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so every view rebinds.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 holds viewModel.getDealer(), which executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeDealerData((LiveData<DealerModel>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 154 is the only accepted variable; any other id returns false. A value that is not a
        // DealerViewModel throws ClassCastException.
        if (154 == variableId) {
            setViewModel((DealerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DealerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 154, then schedules executeBindings instead of binding
        // immediately.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass set new bits
        // and trigger another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DealerViewModel viewModel = this.viewModel;
        String dataGetIntroduction = null;
        int dataGetBadgenullViewVISIBLE = 0;
        String mboundView3AndroidStringDealerProfileNameFmtDataGetFullName = null;
        DealerModel.BrandManager dataGetBrandManager = null;
        LiveData<DealerModel> data = null;
        String dataGetDescription = null;
        boolean dataGetBrandManagerNotNull = false;
        String dataGetBrandManagerGetName = null;
        String dataGetBackgroundImageUrl = null;
        String dataGetProfileImageUrl = null;
        String dataGetOfficeDisplay = null;
        String dataGetBrandManagerGetImageUrl = null;
        DealerModel data1 = null;
        String dataGetFullName = null;
        DealerModel.Badge dataGetBadge = null;
        boolean dataGetBadgenull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getDealer()
                data = viewModel.getDealer();
            }
            // Re-registers on the current dealer LiveData each pass. Passing null when there is no
            // view model removes the old observer.
            updateLiveDataRegistration(0, data);




            if (data != null) {
                // read data.getValue()
                data1 = data.getValue();
            }


            // All eight values come from the same snapshot in data1, so the views never mix two
            // different dealer values.
            if (data1 != null) {
                // read data.getValue().getIntroduction()
                dataGetIntroduction = data1.getIntroduction();
                // read data.getValue().getOfficeDisplay()
                dataGetOfficeDisplay = data1.getOfficeDisplay();
                // read data.getValue().getProfileImageUrl()
                dataGetProfileImageUrl = data1.getProfileImageUrl();
                // read data.getValue().getBadge()
                dataGetBadge = data1.getBadge();
                // read data.getValue().getDescription()
                dataGetDescription = data1.getDescription();
                // read data.getValue().getFullName()
                dataGetFullName = data1.getFullName();
                // read data.getValue().getBrandManager()
                dataGetBrandManager = data1.getBrandManager();
                // read data.getValue().getBackgroundImageUrl()
                dataGetBackgroundImageUrl = data1.getBackgroundImageUrl();
            }


            // read (data.getValue().getBadge()) == (null)
            dataGetBadgenull = ((dataGetBadge) == (null));


            // The name goes through a format string resource with the full name as its argument,
            // so this text is produced even when the dealer or its name is null.
            mboundView3AndroidStringDealerProfileNameFmtDataGetFullName = this.nameText.getResources().getString(kr.mimevik.heydealer.R.string.dealer_profile_name_fmt, dataGetFullName);
            // read (data.getValue().getBrandManager()) != (null)
            dataGetBrandManagerNotNull = (dataGetBrandManager) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataGetBadgenull) {
                        dirtyFlags |= 0x8L;

                }
                else {
                        dirtyFlags |= 0x10L;

                }
            }
            // The brand name and image are read only when a brand manager exists; otherwise both
            // stay null.
            if (dataGetBrandManager != null) {

                    // read data.getValue().getBrandManager().getName()
                    dataGetBrandManagerGetName = dataGetBrandManager.getName();
                    // read data.getValue().getBrandManager().getImageUrl()
                    dataGetBrandManagerGetImageUrl = dataGetBrandManager.getImageUrl();
            }
                // read (data.getValue().getBadge() != null) ? View.VISIBLE : View.GONE
                dataGetBadgenullViewVISIBLE = ((dataGetBadgenull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image loader receives only the URL, with its other options null or false. A null
            // URL is passed on to it unchanged.
            ImageLoaderKt.loadImage(this.backgroundImage, dataGetBackgroundImageUrl, null, null, null, null, false);
            this.badgeView.setVisibility(dataGetBadgenullViewVISIBLE);
            // The badge is handed over even when it is null and the view is gone.
            this.badgeView.setBadge(dataGetBadge);
            ImageLoaderKt.loadImage(this.profileImage, dataGetProfileImageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.nameText, mboundView3AndroidStringDealerProfileNameFmtDataGetFullName);
            TextViewBindingAdapter.setText(this.officeText, dataGetOfficeDisplay);
            TextViewBindingAdapter.setText(this.descriptionText, dataGetDescription);
            // brandLayout follows whether a brand manager exists. The brand image and name below
            // are still bound, with null values when there is none.
            ViewExtensionKt.setVisible(this.brandLayout, dataGetBrandManagerNotNull);
            ImageLoaderKt.loadImage(this.brandImage, dataGetBrandManagerGetImageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.brandNameText, dataGetBrandManagerGetName);
            TextViewBindingAdapter.setText(this.introductionText, dataGetIntroduction);
        }
    }


    private DealerProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the dealer LiveData.
        super(bindingComponent, root, 1);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.brandLayout = (LinearLayout) bindings[6];
        this.brandLayout.setTag(null);
        this.brandImage = (BaseCircleImageView) bindings[7];
        this.brandImage.setTag(null);
        this.brandNameText = (HeyDealerTextView) bindings[8];
        this.brandNameText.setTag(null);
        this.badgeView = (DealerBadgeView) bindings[10];
        this.badgeView.setTag(null);
        this.profileImage = (BaseCircleImageView) bindings[2];
        this.profileImage.setTag(null);
        this.descriptionText = (HeyDealerTextView) bindings[5];
        this.descriptionText.setTag(null);
        this.nameText = (HeyDealerTextView) bindings[3];
        this.nameText.setTag(null);
        this.officeText = (HeyDealerTextView) bindings[4];
        this.officeText.setTag(null);
        this.introductionText = (ReadMoreTextView) bindings[9];
        this.introductionText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every view is filled on the first pass.
        invalidateAll();
    }

}
