/*
 * Binds one car item to a SummaryTempCarModel and a MainDrawerViewModel: the car image, the car
 * number, a progress text, a selected state, and mboundView6, which is shown only for deletable
 * cars. The item observes the drawer model's selected hash id, so a change of selection re-marks
 * it without its variables being set again. Two ClickHandler callbacks route clicks: the card
 * calls showRegister with the car's hash id, and mboundView6 calls requestCarDeletion with the
 * car. The dirty bits are 0x1 selected hash id, 0x2 car, 0x4 drawer model and 0x8 full rebind.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDeletionInfoModel;
import kr.mimevik.heydealer.model.SummaryTempCarModel;
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SummaryCarItemBinding extends MainDrawerBinding5 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only view_car_image has an id without expressions; it fills slot 7 of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_car_image, 7);
    }
    // views
    private final FrameLayout mboundView0;
    private final MaterialCardView mboundView1;
    private final ImageView mboundView3;
    private final ImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private long mDirtyFlags = -1L;

    public SummaryCarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SummaryCarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the selected hash id, registered as field 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (HeyDealerTextView) bindings[4]
                , (HeyDealerTextView) bindings[5]
                , (RoundedCornerLayout) bindings[7]
                );
        this.drawerLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone passes every mask in executeBindings, and it is the only bit that
            // attaches the click listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHashIdField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeHashIdField(ObservableField<String> LFieldHashId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, so the next pass recomputes only the selected state; the 0xa
                    // work (image, texts, delete visibility) is skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SummaryTempCarModel summaryCar = this.summaryCarModel;
                // Nothing happens unless both the drawer model and the car are set, since the hash
                // id is read from the car.
                boolean drawerModelJavaLangObjectNull = false;
                boolean summaryCarJavaLangObjectNull = false;
                MainDrawerViewModel drawerModel = this.mainDrawerModel;

                drawerModelJavaLangObjectNull = (drawerModel) != (null);
                if (drawerModelJavaLangObjectNull) {
                    summaryCarJavaLangObjectNull = (summaryCar) != (null);
                    if (summaryCarJavaLangObjectNull) {
                        drawerModel.showRegister(summaryCar.getHashId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MainDrawerViewModel drawerModel2 = this.mainDrawerModel;
                boolean drawerModelJavaLangObjectNull3 = false;
                SummaryTempCarModel summaryCar2 = this.summaryCarModel;

                // Only the drawer model is checked here; the car is passed as it is, null
                // included.
                drawerModelJavaLangObjectNull3 = (drawerModel2) != (null);
                if (drawerModelJavaLangObjectNull3) {
                    drawerModel2.requestCarDeletion(summaryCar2);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 74 sets the car and 154 sets the drawer model; other ids return false.
        if (74 == variableId) {
            setSummaryCar((SummaryTempCarModel) variable);
        } else if (154 == variableId) {
            setDrawerModel((MainDrawerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummaryCar(SummaryTempCarModel SummaryCar) {
        this.summaryCarModel = SummaryCar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setDrawerModel(MainDrawerViewModel drawerModel) {
        this.mainDrawerModel = drawerModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xf mask, so the next pass moves the hash-id registration onto
            // the new model's selectedHashId.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryTempCarModel summaryCar = this.summaryCarModel;
        MainDrawerViewModel drawerModel = this.mainDrawerModel;
        boolean summaryCarSelected = false;
        CarDeletionInfoModel summaryCarDeletionInfo = null;
        String summaryCarCarNumber = null;
        boolean summaryCarDeletionInfoIsDeletable = false;
        String progressText = null;
        String summaryCarMainImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            String summaryCarHashId = null;
            if (summaryCar != null) {
                // read summaryCar.hashId
                summaryCarHashId = summaryCar.getHashId();
            }
            ObservableField<String> LFieldHashId = null;
            if (drawerModel != null) {
                // read drawerModel.selectedHashId
                LFieldHashId = drawerModel.getSelectedHashId();
            }
            // This replaces any field observed earlier under id 0; a null field ends observation,
            // and the item then shows as unselected.
            updateRegistration(0, LFieldHashId);
            // Example: a car hash id "h1" with a selected value "h1" gives true; a null car hash
            // id gives false whatever is selected.
            String LFieldHashIdValue = LFieldHashId != null ? LFieldHashId.get() : null;
            // the item is selected when its hash id is the drawer's selected one
            summaryCarSelected = summaryCarHashId != null ? summaryCarHashId.equals(LFieldHashIdValue) : false;
            // Car fields are re-read only for a new car or a full rebind; a change of selection
            // alone skips them.
            if ((dirtyFlags & 0xaL) != 0) {
                int summaryCarProgressPercent = 0;
                if (summaryCar != null) {
                    // read summaryCar.deletionInfo
                    summaryCarDeletionInfo = summaryCar.getDeletionInfo();
                    // read summaryCar.carNumber
                    summaryCarCarNumber = summaryCar.getCarNumber();
                    // read summaryCar.progressPercent
                    summaryCarProgressPercent = summaryCar.getProgressPercent();
                    // read summaryCar.mainImageUrl
                    summaryCarMainImageUrl = summaryCar.getMainImageUrl();
                }
                // A car without deletion info counts as not deletable, so mboundView6 is hidden.
                summaryCarDeletionInfoIsDeletable = summaryCarDeletionInfo != null ? summaryCarDeletionInfo.isDeletable() : false;
                // Example: a progressPercent of 40 is formatted into register_progress_fmt; with
                // no car the percent stays 0.
                progressText = secondText.getResources().getString(R.string.register_progress_fmt, Integer.valueOf(summaryCarProgressPercent));
            }
        }
        // Selection is applied on any dirty bit, because it depends on both variables and on the
        // observed field.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewExtensionKt.setSelectedState(this.drawerLayout, summaryCarSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // clicks on the card are ignored for 2000 ms after one is handled
            ViewExtensionKt.setThrottledClickListener(this.mboundView1, 2000L, mCallback10);
            // mboundView6 gets a plain listener, without the card's throttling.
            this.mboundView6.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for a new car or a full rebind; with no car, the image URL and car number are
            // null, mboundView6 is hidden and the progress text shows 0.
            ImageLoaderKt.loadImage(this.mboundView3, summaryCarMainImageUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(this.mboundView6, summaryCarDeletionInfoIsDeletable);
            TextViewBindingAdapter.setText(this.firstText, summaryCarCarNumber);
            TextViewBindingAdapter.setText(this.secondText, progressText);
        }
    }
}
