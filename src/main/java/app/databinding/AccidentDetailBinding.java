/*
 * Binds an accident-info model to a row of six text views inside a linear layout. setModel stores
 * the model, sets a dirty bit and asks for a rebind; executeBindings later writes the model's
 * date, special type, component, wage, painting and money strings onto the views. Dirty state
 * lives in mDirtyFlags: bit 0x1 means the model changed and bit 0x2 means a full refresh, and both
 * are read and cleared together under the binding's lock. A null model leaves every text null and
 * passes false to setVisible for the special-type view, because each read stays null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.AccidentInfoModel;

import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccidentDetailBinding extends AccidentInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so this layout declares no included layouts and no views found only by
     * resource id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final HeyDealerTextView mboundView2;
    private final HeyDealerTextView mboundView4;
    private final HeyDealerTextView mboundView5;
    private final HeyDealerTextView mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public AccidentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns a 7-slot array indexed by binding
        // position; slot 3 goes to the superclass as accidentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private AccidentDetailBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (HeyDealerTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared after mapping so the binding markers do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (HeyDealerTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HeyDealerTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HeyDealerTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.accidentText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until setModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone already falls inside the 0x3 mask that
            // executeBindings uses for every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (74 == variableId) {
            setModel((AccidentInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(AccidentInfoModel model) {
        this.mModel = model;
        synchronized (this) {
            // The OR keeps a pending full refresh; for example, setModel right after construction
            // leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setModel that arrives during the pass
            // sets fresh bits and leads to another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once into a local so one pass works on a single model even if setModel
        // runs at the same time.
        AccidentInfoModel model = mModel;
        String accidentInfoexSpecialAccidentTypeDisplay = null;
        String textViewAndroidTextAccidentInfoexGetWageDisplayString = null;
        boolean detailSpecialTextViewAndroidVisibilityAccidentInfoexGetSpecialAccidentTypeDisplayJavaLangStringGetNuintToint = false;
        String textViewAndroidTextAccidentInfoexGetPaintingDisplay = null;
        String textViewAndroidTextAccidentInfoexGetAccidentDate = null;
        String textViewAndroidTextAccidentInfoexGetComponentDisplay = null;
        String textViewAndroidTextAccidentInfoexGetMoneyDisplayString = null;

        // Either bit 0x1 or 0x2 triggers a full read; there is no per-field tracking, so any model
        // change rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.specialAccidentTypeDisplay
                    accidentInfoexSpecialAccidentTypeDisplay = model.getSpecialAccidentTypeDisplay();
                    // read model.wageDisplay
                    textViewAndroidTextAccidentInfoexGetWageDisplayString = model.getWageDisplay();
                    // read model.moneyDisplay
                    textViewAndroidTextAccidentInfoexGetMoneyDisplayString = model.getMoneyDisplay();
                    // read model.paintingDisplay
                    textViewAndroidTextAccidentInfoexGetPaintingDisplay = model.getPaintingDisplay();
                    // read model.componentDisplay
                    textViewAndroidTextAccidentInfoexGetComponentDisplay = model.getComponentDisplay();
                    // read model.accidentDate
                    textViewAndroidTextAccidentInfoexGetAccidentDate = model.getAccidentDate();
                }


                // read model.specialAccidentTypeDisplay != null
                detailSpecialTextViewAndroidVisibilityAccidentInfoexGetSpecialAccidentTypeDisplayJavaLangStringGetNuintToint = (accidentInfoexSpecialAccidentTypeDisplay) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidTextAccidentInfoexGetAccidentDate);
            TextViewBindingAdapter.setText(this.mboundView2, accidentInfoexSpecialAccidentTypeDisplay);
            // The boolean is true only when the special-type string is non-null, so an empty
            // string still counts as visible.
            ViewExtensionKt.setVisible(this.mboundView2, detailSpecialTextViewAndroidVisibilityAccidentInfoexGetSpecialAccidentTypeDisplayJavaLangStringGetNuintToint);
            TextViewBindingAdapter.setText(this.mboundView4, textViewAndroidTextAccidentInfoexGetComponentDisplay);
            TextViewBindingAdapter.setText(this.mboundView5, textViewAndroidTextAccidentInfoexGetWageDisplayString);
            TextViewBindingAdapter.setText(this.mboundView6, textViewAndroidTextAccidentInfoexGetPaintingDisplay);
            // accidentText is the view the superclass received from slot 3; here it shows the
            // money display string.
            TextViewBindingAdapter.setText(this.accidentText, textViewAndroidTextAccidentInfoexGetMoneyDisplayString);
        }
    }
}
