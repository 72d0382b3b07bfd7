/*
 * Keeps a layout with an agreement check box and a drop-out button in step with a
 * DropOutViewModel. The check box is bound both ways to the view model's agreed LiveData:
 * executeBindings pushes the stored value into the box, and the inverse listener writes the user's
 * changes back. Setters, LiveData notifications and invalidateAll only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. A button click reaches _internalCallbackOnClick, which calls
 * requestDropOut.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DropOutBinding2 extends DropOutBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 and 4 are slots in the bindings array for views found by id. mapBindings is
        // asked for 5 slots, so indices 0 to 4 are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.toolbar, 3);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.sv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener dropOutClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box changes. With no view model, or a null agreed LiveData, the
        // user's choice is not stored, though the box keeps showing it until the next rebind.
        @Override
        public void onChange() {
            // agreeCheckBox.isChecked() is written to viewModel.getAgreed()
            boolean androidCheckedGet = agreeCheckBox.isChecked();
            // localize variables for thread safety
            kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel viewModel = mViewModel;
            boolean viewModelNonNull0 = (viewModel != null);
            if (viewModelNonNull0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed1 = viewModel.getAgreed();
                if (viewModelAgreed1 != null) {
                    viewModelAgreed1.setValue(androidCheckedGet);
                }
            }
        }
    };

    public DropOutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DropOutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. It matches the single local field id 0 that
        // updateLiveDataRegistration uses for agreed.
        super(bindingComponent, root, 1, (CheckBox) bindings[2], (ScrollView) bindings[4],
                (HeyDealerToolbar) bindings[3], (HeyDealerTextView) bindings[1]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.agreeCheckBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dropOutButton.setTag(null);
        setRootTag(root);
        // Id 1 is the callbackId that _internalCallbackOnClick receives. That method ignores the
        // id because only one view is clickable.
        dropOutClickListener = new ClickHandler(this, 1);
        // Leaves only flag 0x4 set, so the first executeBindings does the full setup.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks flag 0x1 and returns true, which lets the base class schedule a rebind.
     * Any other id returns false and changes nothing.
     */
    private boolean onChangeAgreeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AgreeChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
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
                // Assigns rather than ORs, because 0x4 alone is enough: every block in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel viewModel = mViewModel;
        // A click before a view model is set does nothing.
        boolean viewModelNonNull0 = (viewModel != null);
        if (viewModelNonNull0) {
            viewModel.requestDropOut();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154 is the only id accepted here. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 is inside the 0x7 mask, so the check box is refreshed from the new view
            // model. It is outside 0x4, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel viewModel = mViewModel;
        // viewModel.getAgreed().value
        boolean viewModelAgreedValue = false;
        // Entered on any of the three flags. With a null view model, the registration for field 0
        // is cleared and safeUnbox turns the missing value into false, which unchecks the box.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<java.lang.Boolean> viewModelAgreed = null;
            if (viewModel != null) {
                viewModelAgreed = viewModel.getAgreed();
            }
            // Re-registering on every pass moves the observer to whatever LiveData the current
            // view model returns, so a replaced view model is followed.
            updateLiveDataRegistration(0, viewModelAgreed);
            viewModelAgreedValue = ViewDataBinding.safeUnbox(viewModelAgreed != null ? viewModelAgreed.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreedValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so the listeners are attached once rather than on every
            // value change.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.agreeCheckBoxandroidCheckedAttrChanged);
            this.dropOutButton.setOnClickListener(dropOutClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreed
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
