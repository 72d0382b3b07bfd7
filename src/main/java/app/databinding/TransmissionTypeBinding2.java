/*
 * Shows which of two radio buttons matches a TransmissionTypeModel. setTransmissionType stores the
 * value, sets dirty bit 1 and requests a rebind. executeBindings then sets the selected state of
 * the first button for AUTO and of the second for MANUAL. Nothing is observed, so the selection
 * changes only when the type is set again or invalidateAll runs.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;
import kr.mimevik.library.enums.TransmissionTypeModel;

/**
 * Marks one of two radio buttons as selected from a TransmissionTypeModel. Dirty bit 1 means the
 * type was set, and bit 2 means a full bind from invalidateAll().
 */
public class TransmissionTypeBinding2 extends TransmissionTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RadioButton mboundView1;
    private final RadioButton mboundView2;
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    static {
        // The radio group has an id but no binding; it lands at index 3 and is passed to the
        // superclass.
        sViewsWithIds.put(R.id.radio_group, 3);
    }

    public TransmissionTypeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransmissionTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioGroup)bindings[3]);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (RadioButton)bindings[1];
        // Fixed tags mark the two buttons; unlike the other views, these tags are not cleared to
        // null.
        this.mboundView1.setTag("auto");
        this.mboundView2 = (RadioButton)bindings[2];
        this.mboundView2.setTag("manual");
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning bit 2 drops bit 1, but mask 3 in executeBindings still re-reads the type.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id is left unset and returns false.
        if (143 == variableId) {
            this.setTransmissionType((TransmissionTypeModel)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransmissionType(TransmissionTypeModel transmissionType) {
        this.mTransmissionType = transmissionType;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TransmissionTypeModel transmissionType = this.mTransmissionType;
        long typeDirty = dirtyFlags & 3L;
        boolean isAuto = false;
        boolean isManual;
        if (typeDirty != 0L) {
            // The type is compared by identity with the two constants, so a null type leaves both
            // flags false and both buttons unselected. Example: MANUAL gives isAuto false and
            // isManual true.
            isManual = transmissionType == TransmissionTypeModel.MANUAL;
            if (transmissionType == TransmissionTypeModel.AUTO) {
                isAuto = true;
            }
        } else {
            isManual = false;
        }

        // Both buttons are updated together, so setting a new type also clears the previous
        // selection.
        if (typeDirty != 0L) {
            ViewExtensionKt.setSelectedState(this.mboundView1, isAuto);
            ViewExtensionKt.setSelectedState(this.mboundView2, isManual);
        }
    }
}
