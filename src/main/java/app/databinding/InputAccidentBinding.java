/*
 * Binds a dialog layout with one text field and three tappable text views to an
 * InputUncertainAccidentViewModel. The view model's accident-description LiveData fills the field,
 * and an inverse listener writes what the user types back into that same LiveData, which gives
 * two-way binding. Changes are recorded as bits in mDirtyFlags under the instance lock and applied
 * together in executeBindings. Bit 1 marks a LiveData change, bit 2 a new view model and bit 4 a
 * full invalidation. Taps go through ClickHandler ids 1 to 3 into _internalCallbackOnClick, which
 * calls the view model.
 */
package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.self.dialog.InputUncertainAccidentViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InputAccidentBinding extends InputUncertainAccidentBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }


    /**
     * Attached to the confirm view; ClickHandler id 1 leads to submitAccident in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener confirmClickListener;


    /**
     * Attached to the cancel view; ClickHandler id 2 leads to finish.
     */
    private final View.OnClickListener cancelClickListener;


    /**
     * Attached to the close view; ClickHandler id 3 also leads to finish.
     */
    private final View.OnClickListener closeClickListener;


    private final FrameLayout rootLayout;

    private final EditText accidentInput;

    private final HeyDealerTextView confirmButton;

    private final HeyDealerTextView cancelButton;

    private final HeyDealerTextView closeButton;

    /**
     * Pending-change bitmask; it starts with every bit set, but the constructor's invalidateAll
     * replaces it with the single full-rebind bit 4.
     */
    private long mDirtyFlags = -1L;

    public InputAccidentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five tagged views of the layout, root first, into the array
        // that the constructor below indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputAccidentBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 reserves one observable slot, which the accident-description LiveData uses at
        // index 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) objects[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.accidentInput = (EditText) objects[1];
        this.accidentInput.setTag(null);
        this.confirmButton = (HeyDealerTextView) objects[2];
        this.confirmButton.setTag(null);
        this.cancelButton = (HeyDealerTextView) objects[3];
        this.cancelButton.setTag(null);
        this.closeButton = (HeyDealerTextView) objects[4];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Each ClickHandler passes its fixed id to _internalCallbackOnClick, so these ids must
        // match the switch cases there.
        this.confirmClickListener = new ClickHandler(this, 1);
        this.cancelClickListener = new ClickHandler(this, 2);
        this.closeClickListener = new ClickHandler(this, 3);
        // Schedules the first executeBindings pass, which attaches the listeners and pushes the
        // initial text.
        invalidateAll();
    }

    /**
     * Runs when the LiveData in slot 0 reports a change. A fieldId of 0 means the value itself
     * changed, so bit 1 is set and true asks the base class to rebind; any other field id is
     * ignored.
     */
    private boolean onAccidentTextChanged(androidx.lifecycle.MutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 alone is enough: every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other index returns false and causes no rebind.
        if (index == 0) {
            return this.onAccidentTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        InputUncertainAccidentViewModel viewModel;
        // Cancel and close both end the screen, and confirm submits; a null view model makes each
        // tap do nothing.
        switch (viewId) {
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                LibraryViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.finish();
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitAccident();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean ret;
        // Only variable id 154 is accepted; any other id returns false so the caller can tell the
        // variable is unknown.
        if (154 == variableId) {
            this.setViewModel((InputUncertainAccidentViewModel) value);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    public void setViewModel(InputUncertainAccidentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of variable 154 and then schedules the rebind that bit 2 triggers.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String text;
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InputUncertainAccidentViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so the text is re-read on a LiveData change, a new view
        // model or a full invalidation; for example, flags 2 gives 7 & 2 = 2, which is non-zero.
        if ((7L & dirtyFlags) != 0) {

            LiveData<String> accidentText = null;
            if (viewModel != null) {
                accidentText = viewModel.getAccidentDescription();
            }
            // Registering slot 0 on every pass moves the observer to the current view model's
            // LiveData, or drops it when the view model or the LiveData is null.
            updateLiveDataRegistration(0, accidentText);
            if (accidentText != null) {
                text = accidentText.getValue();
            }else
                text = null;
        }else
            text = null;

        if ((7L & dirtyFlags) != 0) {
            // Text the user typed comes back here through the LiveData; setText leaves the field
            // untouched when the text already matches, which ends that round trip.
            TextViewBindingAdapter.setText(this.accidentInput, text);
        }

        // The watcher, the click listeners and the bold typeface are set only on a full
        // invalidation, because none of them depends on which view model is bound.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accidentInput, null, null, null, this.accidentTextWatcher);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            TextViewExtensionsKt.setTypefaceBold(this.confirmButton, true);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }

    /**
     * Runs when the field's text changes and stores the current text in the view model's LiveData;
     * nothing is written while the view model or its LiveData is null.
     */
    private InverseBindingListener accidentTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(InputAccidentBinding.this.accidentInput);
                    InputUncertainAccidentViewModel viewModel = InputAccidentBinding.this.viewModel;
                    boolean viewModelNonNull = viewModel != null;
                    if (viewModelNonNull) {
                        androidx.lifecycle.MutableLiveData<String> changedText = viewModel.getAccidentDescription();
                        boolean changedTextNonNull = changedText != null;
                        if (changedTextNonNull) {
                            changedText.setValue(text);
                        }
                    }
                }
            };
}
