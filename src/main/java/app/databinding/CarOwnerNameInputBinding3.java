/*
 * Shows a frame with an included owner-name input layout and an action text, and fills the
 * included binding with strings chosen by an enabled flag. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits,
 * pushes only the values whose bits are set, and then runs the included binding's own pass.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included binding, so
 * the pair acts as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class CarOwnerNameInputBinding3 extends CarOwnerNameBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final HeyDealerTextView actionText;
    private long mDirtyFlags;

    static {
        // The container at slot 1 holds one include, layout_car_owner_name_input_base, placed in
        // slot 3 of the four-slot array that mapBindings fills: 0 is the root frame, 1 the
        // container, 2 the action text and 3 the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_car_owner_name_input_base"}, new int[]{3}, new int[]{R.layout.layout_car_owner_name_input_base});
        sViewsWithIds = null;
    }

    private CarOwnerNameInputBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                      @NonNull Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the included binding, and
        // its changes arrive through onFieldChange.
        super(bindingComponent, root, 1
                , (OwnerNameInputBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        // The constructor's last call, invalidateAll, replaces this all-ones value with the single
        // full-rebind bit 0x10.
        mDirtyFlags = -1;
        // Links the included binding to this one as its container, so a rebind the child asks for
        // goes through this binding.
        setContainedBinding(inputBase);
        // Clears the tag that mapBindings used to find this view, so the tag does not keep holding
        // the binding marker.
        inputContainer.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        actionText = (HeyDealerTextView) bindings[2];
        actionText.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public CarOwnerNameInputBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the four slots, using the include
        // table. There is no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x10 alone makes executeBindings redo everything,
            // because each mask it tests (0x18, 0x10, 0x14, 0x12) contains 0x10.
            mDirtyFlags = 0x10L;
        }
        inputBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included binding has any, so a caller that
        // waits for a clean state also waits for the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int bindingComponent, @Nullable Object variableId) {
        boolean variable = true;
        if (56 == bindingComponent) {
            setClickListener(
                    (android.view.View.OnClickListener) variableId);
        }
        else if (151 == bindingComponent) {
            setNameInput(
                    (kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView) variableId);
        }
        else if (67 == bindingComponent) {
            setEnabled(
                    (Boolean) variableId);
        }
        else {
            variable = false;
        }
        return variable;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Each setter stores its value and sets its own bit under the lock: 0x2 here, 0x4 for
        // nameInput and 0x8 for enabled. It then notifies observers with the id used in
        // setVariable and asks for a rebind, so the views change only when executeBindings runs.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setNameInput(@Nullable kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView nameInput) {
        this.nameInput = nameInput;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        // Hands the same owner to the included binding, so any LiveData it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycle_owner);
        inputBase.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int bindingComponent, @Nullable Object variableId, int fieldId) {
        switch (bindingComponent) {
            case 0 :
                return onChangeIncludedBinding((OwnerNameInputBinding) variableId, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(OwnerNameInputBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is in none of the masks that executeBindings tests. A change in the
                    // child is drawn by the executeBindingsOn call at the end of each pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a setter that runs during this
        // pass marks bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field typed variables
        final android.view.View.OnClickListener clickListener = this.clickListener;
        final kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView nameInput = this.nameInput;
        final boolean enabled = this.enabled;

        // local variables
        java.lang.String ownerNameCemoji = null;
        java.lang.String ownerNameActionText = null;
        java.lang.String ownerNameTitle = null;

        // Mask 0x18 means enabled changed or a full rebind is due. With enabled true, the strings
        // chosen are the incorrect-finger emoji, do_re_query and the lease/corporate incorrect
        // title. With false, they are the correct-finger emoji, do_query and the plain
        // lease/corporate title.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if(enabled) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                if(enabled) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            ownerNameCemoji = getRoot().getResources().getString(enabled? R.string.car_owner_name_input_incorrect_finger_emoji: R.string.car_owner_name_input_correct_finger_emoji);
            ownerNameActionText = getRoot().getResources().getString(enabled? R.string.do_re_query: R.string.do_query);
            ownerNameTitle = getRoot().getResources().getString(enabled? R.string.car_owner_name_input_lease_corporate_incorrect_title: R.string.car_owner_name_input_lease_corporate_title);
        }
        // Runs only on a full rebind: the description, hint and LEASE_OR_CORPORATE category never
        // change afterward.
        if ((dirtyFlags & 0x10L) != 0) {
            inputBase.setName(getRoot().getResources().getString(R.string.car_owner_name_input_lease_corporate_description));
            inputBase.setNumber(getRoot().getResources().getString(R.string.car_owner_name_input_lease_corporate_hint));
            inputBase.setCategory(kr.mimevik.heydealer.enums.OwnerCategoryModel.LEASE_OR_CORPORATE);
        }
        // The three enabled-dependent strings go to the included binding's birthDate, address and
        // phone variables, in that order.
        if ((dirtyFlags & 0x18L) != 0) {
            inputBase.setBirthDate(ownerNameCemoji);
            inputBase.setAddress(ownerNameActionText);
            inputBase.setPhone(ownerNameTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            inputBase.setNameInputView(nameInput);
        }
        // Mask 0x12: the listener is attached only to actionText, and the included layout receives
        // none.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work now, so the values set above show in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.inputBase);
    }
}
