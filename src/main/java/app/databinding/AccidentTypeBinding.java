/*
 * Binds an accident-type panel: two included option rows and a text view, whose selected flags
 * follow the panel model's accident type and whose clicks report a choice to the input item.
 * Setters store a variable, set a dirty bit and request a rebind; executeBindings later reads and
 * clears the bits under the object lock and pushes only the affected values to the views. Click
 * listeners are routed by source id through _internalCallbackOnClick, which reads the input item
 * at click time, so a click made while no input item is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.AccidentTypeModel;
import kr.mimevik.heydealer.model.PanelAccidentInfoModel;
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AccidentInputItem;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Implements ClickHandler.Listener so that the three ClickHandler callbacks built in the
 * constructor call back into this binding with their source id.
 */
public class AccidentTypeBinding extends PanelAccidentInfoBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots; at slot 0, the root, the same option layout is included twice, filling
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_register_input_option", "item_register_input_option"},
            new int[] {2, 3},
            new int[] {R.layout.item_register_input_option, R.layout.item_register_input_option});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Included binding for the "no accident" option; its root gets click source 1, and its flag is
     * true only when the accident type is NONE.
     */
    private final LabelBinding noAccidentOption;
    /**
     * Included binding for the "accident" option; click source 2, and its flag is true only for
     * ACCIDENT.
     */
    private final LabelBinding accidentOption;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each callback is a ClickHandler carrying a source id (1, 2 or 3) that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // bit 1: panelAccidentInfo, bit 2: inputItemViewModel, bit 4: static bindings
    private long mDirtyFlags = -1L;

    public AccidentTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root's views into a four-slot array using the include table, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccidentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's text view; the zero tells the superclass that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[1]
            );
        this.noAccidentOption = (LabelBinding) bindings[2];
        // Registers the include as a child of this binding before executeBindings sets its text
        // and flag.
        setContainedBinding(this.noAccidentOption);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker left on the view once mapping is done.
        this.rootLayout.setTag(null);
        this.accidentOption = (LabelBinding) bindings[3];
        setContainedBinding(this.accidentOption);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Sets the static bit, so the first executeBindings attaches the listeners and the option
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing: only 0x4 is set, and the 0x4 and 0x5 masks
                // in executeBindings both test it, so a full invalidate reruns the static setup
                // and the flag update.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        noAccidentOption.invalidateAll();
        accidentOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included option still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noAccidentOption.hasPendingBindings()) {
            return true;
        }
        if (accidentOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 109 and 151 are the same ids the two setters pass to notifyPropertyChanged; any
            // other id returns false and stores nothing. A value of the wrong type throws
            // ClassCastException at the cast.
            if (109 == variableId) {
                setPanelAccidentInfo((PanelAccidentInfoModel) variable);
            }
            else if (151 == variableId) {
                setInputItemViewModel((AccidentInputItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPanelAccidentInfo(PanelAccidentInfoModel PanelAccidentInfo) {
        this.panelAccidentInfo = PanelAccidentInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute both option flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setInputItemViewModel(AccidentInputItem InputItemViewModel) {
        this.inputItemViewModel = InputItemViewModel;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; the input item is only read when a click
            // arrives, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both included bindings so they use the same lifecycle as this
        // one.
        noAccidentOption.setLifecycleOwner(lifecycleOwner);
        accidentOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so a field change never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PanelAccidentInfoModel panelAccidentInfo = this.panelAccidentInfo;
        boolean panelAccidentInfoAccidentTypeNone = false;
        AccidentTypeModel panelAccidentInfoAccidentType = null;
        boolean panelAccidentInfoAccidentTypeAccident = false;

        // 0x5 means the panel model changed (0x1) or a full invalidate (0x4). A null model or a
        // null type leaves both booleans false, so neither option is marked.
        if ((dirtyFlags & 0x5L) != 0) {

                if (panelAccidentInfo != null) {
                    // read panelAccidentInfo.accidentType
                    panelAccidentInfoAccidentType = panelAccidentInfo.getAccidentType();
                }

                // Example: type ACCIDENT gives none=false and accident=true; UNCERTAIN or null
                // gives false for both.
                panelAccidentInfoAccidentTypeNone = (panelAccidentInfoAccidentType) == (AccidentTypeModel.NONE);
                panelAccidentInfoAccidentTypeAccident = (panelAccidentInfoAccidentType) == (AccidentTypeModel.ACCIDENT);
        }
        // True only after invalidateAll: attaches the click listeners and loads both option labels
        // from string resources.
        if ((dirtyFlags & 0x4L) != 0) {

            this.noAccidentOption.getRoot().setOnClickListener(mCallback1);
            this.noAccidentOption.setText(getRoot().getResources().getString(R.string.register_accident_not_exist));
            this.accidentOption.getRoot().setOnClickListener(mCallback2);
            this.accidentOption.setText(getRoot().getResources().getString(R.string.register_accident_exist));
            this.text.setOnClickListener(mCallback3);
        }
        // Same mask as the first block, so the flags are pushed only in a pass where they were
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.noAccidentOption.setFlag(panelAccidentInfoAccidentTypeNone);
            this.accidentOption.setFlag(panelAccidentInfoAccidentTypeAccident);
        }
        // Runs the included bindings' pending work right away, applying the text and flag just set
        // on them.
        executeBindingsOn(noAccidentOption);
        executeBindingsOn(accidentOption);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId says which view was clicked; each case re-reads inputItemViewModel and skips
        // the call when it is null.
        switch(sourceId) {
            case 1: {
                // inputItemViewModel != null
                boolean inputItemViewModelJavaLangObjectNull = false;
                // inputItemViewModel
                AccidentInputItem inputItemViewModel = this.inputItemViewModel;

                inputItemViewModelJavaLangObjectNull = (inputItemViewModel) != (null);
                if (inputItemViewModelJavaLangObjectNull) {

                    inputItemViewModel.selectAccidentType(AccidentTypeModel.NONE);
                }
                break;
            }
            case 2: {
                // inputItemViewModel != null
                boolean inputItemViewModelJavaLangObjectNull = false;
                // inputItemViewModel
                AccidentInputItem inputItemViewModel = this.inputItemViewModel;

                inputItemViewModelJavaLangObjectNull = (inputItemViewModel) != (null);
                if (inputItemViewModelJavaLangObjectNull) {

                    inputItemViewModel.selectAccidentType(AccidentTypeModel.ACCIDENT);
                }
                break;
            }
            // A click on the text view selects UNCERTAIN.
            case 3: {
                // inputItemViewModel != null
                boolean inputItemViewModelJavaLangObjectNull = false;
                // inputItemViewModel
                AccidentInputItem inputItemViewModel = this.inputItemViewModel;

                inputItemViewModelJavaLangObjectNull = (inputItemViewModel) != (null);
                if (inputItemViewModelJavaLangObjectNull) {

                    inputItemViewModel.selectAccidentType(AccidentTypeModel.UNCERTAIN);
                }
                break;
            }
        }
    }
}
