/*
 * Binds a layout whose FrameLayout holds three included option layouts, and drives their
 * visibility, flags, enabled state and clicks from five variables. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and updates only the views whose inputs changed; it then rebinds the
 * three included bindings. Invalidation, pending checks and the lifecycle owner are passed down to
 * the included bindings so the whole tree refreshes together. Clicks on the first two options go
 * through ClickHandler ids 1 and 2 into _internalCallbackOnClick, which hands them to the current
 * CarOwnerNameInputView.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.view.View;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarOwnerNameInputBinding6 extends CarOwnerNameInputBinding5 implements ClickHandler.Listener {

    /**
     * setIncludes(1, ...) places the three option layouts inside the view at binding slot 1, which
     * is the FrameLayout. Their bindings are stored at slots 3, 4 and 5. The 8 matches the slot
     * count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1
            , new String[] {"layout_car_owner_name_input_individual", "layout_car_owner_name_input_lease_corporate", "layout_car_owner_name_input_rent"}
            , new int[] {3, 4, 5}
            , new int[] {kr.mimevik.heydealer.R.layout.layout_car_owner_name_input_individual
                , kr.mimevik.heydealer.R.layout.layout_car_owner_name_input_lease_corporate
                , kr.mimevik.heydealer.R.layout.layout_car_owner_name_input_rent});
        // These views are found by id rather than by binding tag: the container goes to slot 6 and
        // the loading text to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.ll_container, 6);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_loading, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * mapBindings walks root and fills 8 slots: 0 root, 1 FrameLayout, 2 CardView, 3 to 5 the
     * included bindings, 6 container and 7 loading text. The private constructor unpacks them.
     */
    public CarOwnerNameInputBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarOwnerNameInputBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up matches the three observed slots, 0 to 2, that onFieldChange routes, one
        // for each included binding.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (CarOwnerNameBinding) bindings[3]
            , (CarOwnerNameBinding2) bindings[4]
            , (CarOwnerNameInputBinding4) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views; the root gets its own
        // tag from setRootTag below.
        this.cardView.setTag(null);
        this.frameLayout.setTag(null);
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.firstOptionView);
        setContainedBinding(this.secondOptionView);
        setContainedBinding(this.thirdOptionView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 is the full-refresh bit and every update block in
        // executeBindings tests it, so the per-variable bits are not needed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so they are invalidated explicitly;
        // otherwise they would keep their old values after a full refresh.
        firstOptionView.invalidateAll();
        secondOptionView.invalidateAll();
        thirdOptionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or any of the three included bindings still has
        // dirty bits, and stops at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstOptionView.hasPendingBindings()) {
            return true;
        }
        if (secondOptionView.hasPendingBindings()) {
            return true;
        }
        if (thirdOptionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids not listed here return false, which tells the caller that this layout has no such
        // variable. Boolean values are unboxed into primitive setter parameters, so passing null
        // for one throws NullPointerException; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (66 == variableId) {
            setShowNameInput((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setShowDescription((java.lang.Boolean) variable);
        }
        else if (151 == variableId) {
            setOwnerNameInputView((kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView) variable);
        }
        else if (71 == variableId) {
            setShowWarning((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNameInput(boolean ShowNameInput) {
        this.mShowNameInput = ShowNameInput;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShowDescription(boolean ShowDescription) {
        this.mShowDescription = ShowDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setShowWarning(boolean ShowWarning) {
        this.mShowWarning = ShowWarning;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setOwnerNameInputView(kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView OwnerNameInputView) {
        this.mOwnerNameInputView = OwnerNameInputView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstOptionView.setLifecycleOwner(lifecycleOwner);
        secondOptionView.setLifecycleOwner(lifecycleOwner);
        thirdOptionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends change events from observed slots 0 to 2 to the handler for the matching included
        // binding; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstOption((CarOwnerNameBinding) object, fieldId);
            case 1 :
                return onChangeSecondOption((CarOwnerNameBinding2) object, fieldId);
            case 2 :
                return onChangeThirdOption((CarOwnerNameInputBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstOption(CarOwnerNameBinding FirstOptionView, int fieldId) {
        // Only fieldId 0 sets the slot's bit and returns true; a change reported for any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondOption(CarOwnerNameBinding2 SecondOptionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdOption(CarOwnerNameInputBinding4 ThirdOptionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showButton
        boolean showButton = mShowButton;
        // showNameInput
        boolean showNameInput = mShowNameInput;
        // ownerNameInputView
        kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView ownerNameInputView = mOwnerNameInputView;
        // showDescription
        boolean showDescription = mShowDescription;
        // showWarning
        boolean showWarning = mShowWarning;
        // !(showWarning) ? View.VISIBLE : View.GONE
        int showWarningJaViewVISIBLEViewGONE = 0;
        // !(showButton)
        boolean showButtonJa = (dirtyFlags & 0x108L) != 0 ? !(showButton) : false;
        // showWarning ? View.VISIBLE : View.GONE
        int showWarningViewVISIBLEViewGONE = 0;

        // Runs when showWarning changed (0x80) or on a full refresh (0x100). showWarning true
        // gives VISIBLE to the third option and GONE to the first; false gives the reverse, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(showWarning) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read !(showWarning)
            boolean showWarningJa = !(showWarning);
            // read showWarning ? View.VISIBLE : View.GONE
            showWarningViewVISIBLEViewGONE = showWarning ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x180L) != 0) {
                if(showWarningJa) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read !(showWarning) ? View.VISIBLE : View.GONE
            showWarningJaViewVISIBLEViewGONE = showWarningJa ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // showButton goes to the CardView and its negation to the FrameLayout. For example,
        // showButton true passes true for the card and false for the frame.
        if ((dirtyFlags & 0x108L) != 0) {
            ViewExtensionKt.setVisible(this.cardView, showButton);
            ViewExtensionKt.setVisible(this.frameLayout, showButtonJa);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.firstOptionView.getRoot().setVisibility(showWarningJaViewVISIBLEViewGONE);
            this.thirdOptionView.getRoot().setVisibility(showWarningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Sent when showNameInput changed (0x10) or on a full refresh.
            this.firstOptionView.setFlag(showNameInput);
        }
        // Listeners are attached only on a full refresh. Each one reads mOwnerNameInputView when
        // the click happens, so changing that variable needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.firstOptionView.setClickListener(firstClickListener);
            this.secondOptionView.setClickListener(secondClickListener);
        }
        // The same CarOwnerNameInputView is passed to all three included bindings whenever it
        // changes (0x20) or on a full refresh.
        if ((dirtyFlags & 0x120L) != 0) {
            this.firstOptionView.setOwnerNameView(ownerNameInputView);
            this.secondOptionView.setNameInput(ownerNameInputView);
            this.thirdOptionView.setNameInput(ownerNameInputView);
        }
        // For example, calling only setShowDescription(false) leaves just 0x40 set, so this is the
        // only block that runs and the second option is disabled.
        if ((dirtyFlags & 0x140L) != 0) {
            this.secondOptionView.setEnabled(showDescription);
        }
        // Included bindings are rebound last, after their variables above have been set, so they
        // use the new values in this same pass.
        executeBindingsOn(firstOptionView);
        executeBindingsOn(secondOptionView);
        executeBindingsOn(thirdOptionView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the ClickHandler instances built in the constructor. Each case
        // reads the view when the click happens and drops the click when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ownerNameInputView
                kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView ownerNameInputView = mOwnerNameInputView;
                // ownerNameInputView != null
                boolean ownerNameInputViewJavaLangObjectNull = false;

                ownerNameInputViewJavaLangObjectNull = (ownerNameInputView) != (null);
                if (ownerNameInputViewJavaLangObjectNull) {
                    ownerNameInputView.onFirstOptionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ownerNameInputView
                kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView ownerNameInputView = mOwnerNameInputView;
                // ownerNameInputView != null
                boolean ownerNameInputViewJavaLangObjectNull = false;

                ownerNameInputViewJavaLangObjectNull = (ownerNameInputView) != (null);
                if (ownerNameInputViewJavaLangObjectNull) {
                    ownerNameInputView.onSecondOptionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstOptionView
        flag 1 (0x2L): secondOptionView
        flag 2 (0x4L): thirdOptionView
        flag 3 (0x8L): showButton
        flag 4 (0x10L): showNameInput
        flag 5 (0x20L): ownerNameInputView
        flag 6 (0x40L): showDescription
        flag 7 (0x80L): showWarning
        flag 8 (0x100L): null
        flag 9 (0x200L): !(showWarning) == false
        flag 10 (0x400L): !(showWarning) == true
        flag 11 (0x800L): showWarning == false
        flag 12 (0x1000L): showWarning == true
    flag mapping end*/
}
