/*
 * Binds a layout that wraps an included owner-name input inside a card, and drives that included
 * binding rather than any view of its own. A full rebind (bit 0x4) pushes fixed resource strings
 * and the RENT category into the included binding. Setting the name-input variable (bit 0x2)
 * passes the CarOwnerNameInputView through to it. A change reported by the included binding sets
 * bit 0x1. Each executeBindings() pass ends by running the included binding's own pending work, so
 * parent and child views update in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.OwnerCategoryModel;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;

public class CarOwnerNameBinding3 extends CarOwnerNameInputBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the four binding slots. Slot 1, the card's LinearLayout, holds the included
        // input layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"layout_car_owner_name_input_base"}, new int[]{2}, new int[]{R.layout.layout_car_owner_name_input_base});
        sViewsWithIds = new SparseIntArray();
        // cv_container is found by its id rather than a binding tag and fills slot 3, which the
        // constructor hands to the superclass as the CardView.
        sViewsWithIds.put(R.id.cv_container, 3);
    }

    // views
    private final LinearLayout mCardContainer;
    private final FrameLayout mContainer;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with
     * 0x4 before the first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarOwnerNameBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CarOwnerNameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field: field 0, the included
        // binding, whose changes arrive through onFieldChange().
        super(bindingComponent, root, 1
                , (CardView) bindings[3]
                , (OwnerNameInputBinding) bindings[2]
        );
        // Registers the included binding as a child of this one, so it is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.ownerNameInput);
        this.mContainer = (FrameLayout) bindings[0];
        // Clears the binding tag left on the view after mapBindings() has located it.
        this.mContainer.setTag(null);
        this.mCardContainer = (LinearLayout) bindings[1];
        this.mCardContainer.setTag(null);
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
        // A binding counts as pending when only the included binding has unapplied work, even if
        // this binding's own flags are clear.
        if (this.ownerNameInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already falls inside the 0x6 name-input mask,
            // so a full pass rewrites the fixed texts and the name input together.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views are rewritten in the same pass
        // that the final executeBindingsOn() triggers.
        this.ownerNameInput.invalidateAll();
        requestRebind();
    }

    private boolean onOwnerNameInputChanged(OwnerNameInputBinding OwnerNameInput, int fieldId) {
        // fieldId 0 is the catch-all property id. Any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings() tests 0x1. Its only effect is making hasPendingBindings() report pending work.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included binding. Every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onOwnerNameInputChanged((OwnerNameInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any lifecycle-aware bindings inside the included layout use
        // the same lifecycle as this one.
        this.ownerNameInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 151 is the same id that setNameInput() passes to notifyPropertyChanged(). Any other id
        // returns false, so the caller learns this layout has no such variable.
        if (151 == variableId) {
            setNameInput((CarOwnerNameInputView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNameInput(CarOwnerNameInputView NameInput) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x2 also
        // reads the new view.
        this.mNameInput = NameInput;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass marks a fresh rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarOwnerNameInputView nameInput = this.mNameInput;
        // 0x6 is the name-input bit 0x2 plus the full-rebind bit 0x4. Example: after
        // setNameInput(v), dirtyFlags is 0x2, so the fixed texts are skipped and only
        // setNameInputView(v) runs.
        long nameInputDirty = dirtyFlags & 0x6L;
        // fixed texts of the rent variant are only set on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.ownerNameInput.setName(getRoot().getResources().getString(R.string.car_owner_name_input_lease_corporate_description));
            this.ownerNameInput.setBirthDate(getRoot().getResources().getString(R.string.car_owner_name_input_correct_finger_emoji));
            this.ownerNameInput.setNumber(getRoot().getResources().getString(R.string.car_owner_name_input_rent_hint));
            this.ownerNameInput.setCategory(OwnerCategoryModel.RENT);
            this.ownerNameInput.setPhone(getRoot().getResources().getString(R.string.car_owner_name_input_lease_corporate_title));
        }
        if (nameInputDirty != 0) {
            this.ownerNameInput.setNameInputView(nameInput);
        }
        // Runs the included binding's pending bindings now, after the values above were pushed
        // into it, so its views reflect them in this same pass.
        ViewDataBinding.executeBindingsOn(this.ownerNameInput);
    }
}
