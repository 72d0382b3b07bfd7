/*
 * Binds a retry-mileage dialog layout to a RetryMileageDialogFragment, a text and a count. It
 * shows a description built from the text and count, and a grouped edit text whose edits are
 * written back into the fragment's mileage ObservableField. It also shows a label with that
 * mileage formatted as km, and an included bottom layout whose two clicks confirm or cancel. Each
 * setter, and each change of the observed field, sets one dirty bit and requests a rebind.
 * executeBindings then recomputes only the values whose bits are set and finally flushes the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.GroupingInputKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.SuffixEditText;
import kr.mimevik.heydealer.ui.trade.dialog.retry.RetryMileageDialogFragment;
import app.util2.PriceFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RetryMileageDialogBinding2 extends RetryMileageDialogBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final ClickListenerBinding mboundView1View;
    private final HeyDealerTextView mboundView2;
    private final SuffixEditText mboundView3;
    private final HeyDealerTextView mboundView4;
    // Writes the mileage typed into the edit text back to the dialog's observable
    private InverseBindingListener countListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when the dialog or its mileage field is null; a successful set
            // fires the observable, which returns through onChangeCount as bit 0x1 and reformats
            // this edit text and the km label.
            int mileage = GroupingInputKt.parseValue(mboundView3);
            RetryMileageDialogFragment retryMileageDialogFragment = mDialog;
            if ((retryMileageDialogFragment != null) != false) {
                ObservableField<Integer> mileageObservable = retryMileageDialogFragment.getMileage();
                if ((mileageObservable != null) != false) {
                    mileageObservable.set(mileage);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener confirmListener;

    static {
        // Sized for 7 bound views: index 5 is the layout_retry_bottom binding included inside view
        // 1, and view_top gets index 6 so it can be passed to the superclass constructor.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"layout_retry_bottom"}, new int[]{5}, new int[]{kr.mimevik.heydealer.R.layout.layout_retry_bottom});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(kr.mimevik.heydealer.R.id.view_top, 6);
    }

    public RetryMileageDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RetryMileageDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, which matches the single
        // local field id 0 used for the dialog's mileage.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[6]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView1View = (ClickListenerBinding) bindings[5];
        // Registers the included binding as a child; hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings each forward to it as well.
        setContainedBinding(this.mboundView1View);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SuffixEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (HeyDealerTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelListener = new ClickHandler(this, 2);
        this.confirmListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onChangeCount(ObservableField<Integer> dialogCount, int fieldId) {
        // Only field id 0, a change of the whole value, marks the mileage bit; returning true
        // tells the base class the change needs a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        if (mboundView1View.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, which every mask in executeBindings contains, so the
            // next pass recomputes every value and reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        mboundView1View.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RetryMileageDialogFragment dialog = mDialog;
                if (dialog != null) {
                    dialog.confirmMileage();
                }
                break;
            }
            case 2: {
                RetryMileageDialogFragment dialog = mDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1View.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These are the same ids each setter passes to notifyPropertyChanged; an unknown id leaves
        // the state unchanged and returns false.
        boolean variableSet = true;
        if (85 == variableId) {
            setCount((Integer) variable);
        } else if (33 == variableId) {
            setText((String) variable);
        } else if (151 == variableId) {
            setDialog((RetryMileageDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(java.lang.String Text) {
        // Every setter follows one pattern: it stores the value, ORs in its own bit (count 0x2,
        // text 0x4, dialog 0x8), notifies and requests a rebind. Views change only in the later
        // executeBindings pass.
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setDialog(RetryMileageDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during this pass marks
        // bits for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countDialogMileageGetInt = 0;
        java.lang.String retryMileageDescription = null;
        java.lang.String formattedMileage = null;
        java.lang.Integer dialogMileageJavaLangInteger = null;
        ObservableField<java.lang.Integer> dialogMileage = null;

        int count = mCount;
        java.lang.String text = mText;
        RetryMileageDialogFragment dialog = mDialog;
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x16 covers count, text and full invalidation. After setText alone, dirtyFlags
            // is 0x4: 0x4 & 0x16 is nonzero so the description is rebuilt, while 0x4 & 0x19 is
            // zero so the mileage block is skipped.
            if ((dirtyFlags & 0x16L) != 0) {
                retryMileageDescription = mboundView2.getResources().getString(kr.mimevik.heydealer.R.string.retry_mileage_description_fmt, text, java.lang.Integer.valueOf(count));
            }
            // Mask 0x19 covers a change of the mileage field itself, a new dialog and full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (dialog != null) {
                    dialogMileage = dialog.getMileage();
                }

                // Registering again moves the watch from the previous mileage field to the current
                // one, or drops it when the dialog or its field is null.
                updateRegistration(0, dialogMileage);

                dialogMileageJavaLangInteger = dialogMileage != null ? dialogMileage.get() : null;
                // A missing dialog, field or value unboxes to 0, so the edit text and the km label
                // then show 0.
                countDialogMileageGetInt = ViewDataBinding.safeUnbox(dialogMileageJavaLangInteger);
                formattedMileage = PriceFormatter.formatKm(countDialogMileageGetInt);
            }
        }
        // Listeners, the cancel text and the edit-text watcher are attached only on full
        // invalidation, which happens after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1View.setOnFirstClick(confirmListener);
            this.mboundView1View.setText(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.do_cancel));
            this.mboundView1View.setOnSecondClick(cancelListener);
            GroupingInputKt.bindValue(this.mboundView3, countListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, retryMileageDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            GroupingInputKt.formatText(this.mboundView3, countDialogMileageGetInt);

            TextViewBindingAdapter.setText(this.mboundView4, formattedMileage);
        }
        // Runs last so that the included bottom layout applies, in this same pass, the listeners
        // and text set on it above.
        executeBindingsOn(mboundView1View);
    }
}
