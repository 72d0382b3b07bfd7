/*
 * Binds a car meta entry and the price car meta view model to a row showing a name, a range text
 * and a count. The count is sky blue when it is nonzero and silver when it is zero. The setters
 * mark bits 0x1 for the entry and 0x2 for the view model. invalidateAll sets 0x4, which also
 * attaches the root click listener. A tap on the row reaches _internalCallbackOnClick, which asks
 * the view model to load the GRADE step for the bound entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceCarMetaCategoryModel;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceCarMetaItemBinding extends PriceCarMetaModelBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final HeyDealerTextView countText;
    @NonNull
    private final View.OnClickListener rootClickListener;

    private long mDirtyFlags = -1L;

    public PriceCarMetaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is the root layout, 1 and 2 go to the superclass constructor and 3 is
        // the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PriceCarMetaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HeyDealerTextView) bindings[1], (HeyDealerTextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.countText = (HeyDealerTextView) bindings[3];
        this.countText.setTag(null);
        this.makerText.setTag(null);
        this.modelText.setTag(null);
        setRootTag(root);
        // Only one clickable view exists, so source id 1 is never checked in the callback.
        rootClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any click, whatever its source id, leads to the same loadStep call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel viewModel = this.viewModel;
        // carMeta
        kr.mimevik.heydealer.model.CarMetaModel.Model carMeta = this.carMeta;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The entry is read at tap time and may be null. It is passed through unchecked.
            viewModel.loadStep(PriceCarMetaCategoryModel.GRADE, carMeta);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (74 == variableId) {
            setMeta((kr.mimevik.heydealer.model.CarMetaModel.Model) value);
        }
        else if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMeta(@Nullable CarMetaModel.Model CarMeta) {
        this.carMeta = CarMeta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 74 is the one setVariable maps to setMeta.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so a new view model alone changes no view. It is
     * only read when the row is tapped.
     */
    public void setViewModel(@Nullable PriceCarMetaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String carMetaGetRangeText = null;
        int androidxDatabindingViewDataBindingSafeUnboxCarMetaCountInt0CarMetaCountInt0ColorSky_blueColorSilver = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCarMetaCountInt0CarMetaCountInt0 = false;
        int carMetaCount = 0;
        java.lang.String carMetaCountString = null;
        java.lang.String carMetaName = null;
        kr.mimevik.heydealer.model.CarMetaModel.Model carMeta = this.carMeta;

        // 0x5 covers an entry change and a full invalidate, so both refresh all the texts and the
        // count color.
        if ((dirtyFlags & 0x5L) != 0) {

                if (carMeta != null) {
                    // read carMeta.getRangeText()
                    carMetaGetRangeText = carMeta.getRangeText();
                    // read carMeta.getName()
                    carMetaName = carMeta.getName();
                    // read carMeta.getCount()
                    carMetaCount = carMeta.getCount();
                }

                // read String.valueOf(carMeta.getCount())
                carMetaCountString = String.valueOf(carMetaCount);
                // read carMeta.getCount() != 0
                androidxDatabindingViewDataBindingSafeUnboxCarMetaCountInt0CarMetaCountInt0 = (carMetaCount) != (0);
            // The 0x10 and 0x8 bits are set on the local copy only and never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCarMetaCountInt0CarMetaCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read carMeta.getCount() != 0 ? sky_blue : silver
                androidxDatabindingViewDataBindingSafeUnboxCarMetaCountInt0CarMetaCountInt0ColorSky_blueColorSilver = getColorFromResource(countText, androidxDatabindingViewDataBindingSafeUnboxCarMetaCountInt0CarMetaCountInt0 ? R.color.sky_blue : R.color.silver);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once on a full invalidate. The listener reads the current entry and view model
            // when clicked, so later setters need no reattachment.
            this.root.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.countText, carMetaCountString);
            this.countText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCarMetaCountInt0CarMetaCountInt0ColorSky_blueColorSilver);
            // makerText gets the entry's name and modelText its range text, both from the
            // superclass's views.
            TextViewBindingAdapter.setText(this.makerText, carMetaName);
            TextViewBindingAdapter.setText(this.modelText, carMetaGetRangeText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
