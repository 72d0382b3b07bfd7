/*
 * Shows one line of text built from a SelreNixModel.Read: a fixed prefix, then its part display
 * and repair display joined by " - ". The Read object is not observed. The text changes only when
 * setRead is called or invalidateAll forces a full rebind, and both paths go through
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.mimevik.design.component.text.HeyDealerTextView;

public class SelreNixItemBinding extends SelreNixReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The two slots passed to mapBindings are the root and the
        // text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView repairText;

    public SelreNixItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelreNixItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing notifies this binding of changes inside Read.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repairText = (HeyDealerTextView) bindings[1];
        this.repairText.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Flag 0x2 marks a full rebind and falls inside the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 74 is the only id accepted, and setRead handles it.
        if (74 == variableId) {
            setRead((kr.mimevik.library.model.SelreNixModel.Read) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRead(@Nullable kr.mimevik.library.model.SelreNixModel.Read read) {
        this.mRead = read;
        synchronized(this) {
            // Flag 0x1 is inside 0x3, so the next pass rebuilds the text from the new Read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kr.mimevik.library.model.SelreNixModel.Read read = mRead;
        java.lang.String readPartDisplay = null;
        java.lang.String readRepairDisplay = null;
        java.lang.String readRepairDisplayReadRepairDisplayDeleg = null;

        // Example: part display "Door" and repair display "Paint" give the prefix followed by
        // "Door - Paint". If read is null, both parts stay null, and Java string concatenation
        // writes the word null in their place.
        if ((dirtyFlags & 0x3L) != 0) {
            if (read != null) {
                // read read.repairDisplay
                readRepairDisplay = read.getRepairDisplay();
                // read read.partDisplay
                readPartDisplay = read.getPartDisplay();
            }
            // read "\u00b7 " + readPartDisplay
            readRepairDisplayReadRepairDisplayDeleg = "\u00b7 " + readPartDisplay;
            // read "\u00b7 " + readPartDisplay + " - "
            readRepairDisplayReadRepairDisplayDeleg = readRepairDisplayReadRepairDisplayDeleg + " - ";
            // read "\u00b7 " + readPartDisplay + " - " + readRepairDisplay
            readRepairDisplayReadRepairDisplayDeleg = readRepairDisplayReadRepairDisplayDeleg + readRepairDisplay;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.repairText, readRepairDisplayReadRepairDisplayDeleg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): read
        flag 1 (0x2L): null
    flag mapping end*/
}
