/*
 * Binds a scrollable form to a view model; the form holds a text input and two included
 * accident-list layouts. Changes arrive from three observed LiveData (current accidents, former
 * accidents and description) and from the two included bindings, and onFieldChange maps each to
 * its own dirty bit; setViewModel and invalidateAll set further bits. executeBindings reads only
 * the sources whose bits are set and registers each LiveData so later changes come back through
 * onFieldChange. It shows each list section only when that list has items, then runs the included
 * bindings. Typed text goes back to the description LiveData through an inverse listener, and two
 * buttons send clicks through numbered callbacks to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InputSevereAccidentBinding2 extends InputSevereAccidentBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes the same list layout twice. Those two included bindings land
        // in slots 5 and 6, which is why 7 slots are mapped.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_register_severe_accident_list", "layout_register_severe_accident_list"},
                new int[]{5, 6},
                new int[]{R.layout.layout_register_severe_accident_list, R.layout.layout_register_severe_accident_list}
        );
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final HeyDealerTextView mySectionButton;
    private final HeyDealerTextView formerSectionButton;
    private final View.OnClickListener mySectionClickListener;
    private final View.OnClickListener formerSectionClickListener;
    // Writes the text typed into the edit text back to the view model's description
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String userInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel viewModel = severeAccidentViewModel;
            // While no view model or description LiveData is set, the typed text is simply
            // dropped.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<java.lang.String> managedDescription = viewModel.getDescription();
                boolean viewModelDescriptionJavaLangObjectNull = (managedDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    managedDescription.setValue(userInputValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 current-accident list, 0x2 first included binding, 0x4 former-accident list, 0x8
     * second included binding, 0x10 description, 0x20 view model, 0x40 full refresh. Bits 0x80 to
     * 0x400 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InputSevereAccidentBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InputSevereAccidentBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Five local fields are observed. The input comes from slot 2, the included bindings from
        // slots 5 and 6, and the scroll view from slot 0.
        super(bindingComponent, root, 5, (com.hanks.lineheightedittext.LineHeightEditText) bindings[2], (AccidentInfoListBinding) bindings[5], (AccidentInfoListBinding) bindings[6], (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.descriptionInput.setTag(null);
        // Marks both included bindings as contained in this one, so their rebinds are run through
        // this binding.
        setContainedBinding(this.firstAccidentInfo);
        setContainedBinding(this.secondAccidentInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mySectionButton = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.mySectionButton.setTag(null);
        this.formerSectionButton = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.formerSectionButton.setTag(null);
        this.scrollView.setTag(null);
        setRootView(root);
        // Per _internalCallbackOnClick, callback id 2 runs submitDescription and id 1 runs finish.
        // Which view gets which handler is decided in executeBindings.
        this.mySectionClickListener = new ClickHandler(this, 2);
        this.formerSectionClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onMyAccidentsChanged(AccidentInfoListBinding myAccidents, int fieldId) {
        // Called for local field 1, the first included binding. It marks 0x2, which no mask in
        // executeBindings tests, so the child is refreshed only through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFormerAccidentsChanged(AccidentInfoListBinding formerAccidents, int fieldId) {
        // Called for local field 3, the second included binding. Its bit 0x8 behaves like 0x2
        // above.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onInputTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onMyAccidentListChanged(LiveData<java.util.List<kr.mimevik.library.model.AccidentInfoModel>> currentAccidents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFormerAccidentListChanged(LiveData<java.util.List<kr.mimevik.library.model.AccidentInfoModel>> formerAccidents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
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
        // Pending work in either included binding also counts, so a caller waiting on this binding
        // also waits for the children.
        if (firstAccidentInfo.hasPendingBindings()) {
            return true;
        }
        if (secondAccidentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every mask in executeBindings includes 0x40.
            // Both children are invalidated too, so the whole tree is rebound.
            mDirtyFlags = 0x40L;
        }
        firstAccidentInfo.invalidateAll();
        secondAccidentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 4 match the updateLiveDataRegistration calls in executeBindings. Ids 1 and
        // 3 carry the included bindings.
        switch (localFieldId) {
            case 0:
                return onMyAccidentListChanged((LiveData<java.util.List<kr.mimevik.library.model.AccidentInfoModel>>) object, fieldId);
            case 1:
                return onMyAccidentsChanged((AccidentInfoListBinding) object, fieldId);
            case 2:
                return onFormerAccidentListChanged((LiveData<java.util.List<kr.mimevik.library.model.AccidentInfoModel>>) object, fieldId);
            case 3:
                return onFormerAccidentsChanged((AccidentInfoListBinding) object, fieldId);
            case 4:
                return onInputTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The id comes from the ClickHandler built in the constructor. A null view model turns
        // either click into a no-op.
        switch (callbackId) {
            case 1: {
                kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel viewModel = severeAccidentViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull_1 = (severeAccidentViewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    severeAccidentViewModel.submitDescription();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstAccidentInfo.setLifecycleOwner(lifecycleOwner);
        secondAccidentInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is taken; any other id returns false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel viewModel) {
        // The model is stored before 0x20 is flagged, so the rebind requested below reads the new
        // model. notifyPropertyChanged then tells this binding's observers about the change.
        this.severeAccidentViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String descriptionValue = null;
        boolean viewModelCurrentAccidentsValueIsNotEmpty = false;
        boolean viewModelFormerAccidentsValueIsNotEmpty = false;
        java.util.List<kr.mimevik.library.model.AccidentInfoModel> viewModelCurrentAccidentsValue = null;
        java.util.List<kr.mimevik.library.model.AccidentInfoModel> viewModelFormerAccidentsValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.mimevik.library.model.AccidentInfoModel>> viewModelCurrentAccidents = null;
        androidx.lifecycle.LiveData<java.util.List<kr.mimevik.library.model.AccidentInfoModel>> viewModelFormerAccidents = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> description = null;
        int viewModelCurrentAccidentsValueIsNotEmptyViewVISIBLEViewGONE = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel viewModel = severeAccidentViewModel;
        // 0x75 is the union of the three section masks below. 0x2 and 0x8 from the included
        // bindings are not in it, so their changes skip this block.
        if ((dirtyFlags & 0x75L) != 0) {
            // 0x61 means the current list changed, the view model was replaced, or a full refresh
            // was asked for.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    viewModelCurrentAccidents = viewModel.getCurrentAccidentsLive();
                }
                updateLiveDataRegistration(0, viewModelCurrentAccidents);


                if (viewModelCurrentAccidents != null) {
                    viewModelCurrentAccidentsValue = viewModelCurrentAccidents.getValue();
                }
                // A null list counts as size 0. For example, a list of 2 gives true, while a null
                // or empty list gives false.
                viewModelCurrentAccidentsValueIsNotEmpty = (viewModelCurrentAccidentsValue != null ? viewModelCurrentAccidentsValue.size() : 0) != 0;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelCurrentAccidentsValueIsNotEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the current-accident section shows only
                // when its list has items.
                viewModelCurrentAccidentsValueIsNotEmptyViewVISIBLEViewGONE = viewModelCurrentAccidentsValueIsNotEmpty ? 0 : 8;
            }
            // 0x64 does the same as the block above for the former-accident list, which is local
            // field 2.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelFormerAccidents = viewModel.getFormerAccidentsLive();
                }
                updateLiveDataRegistration(2, viewModelFormerAccidents);


                if (viewModelFormerAccidents != null) {
                    viewModelFormerAccidentsValue = viewModelFormerAccidents.getValue();
                }
                viewModelFormerAccidentsValueIsNotEmpty = (viewModelFormerAccidentsValue != null ? viewModelFormerAccidentsValue.size() : 0) != 0;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelFormerAccidentsValueIsNotEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x70 means the description changed, the view model was replaced, or a full refresh
            // was asked for.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    description = viewModel.getDescription();
                }
                updateLiveDataRegistration(4, description);


                if (description != null) {
                    descriptionValue = description.getValue();
                }
            }
        }
        // This is declared outside the block above but read only under the same 0x64 test, where
        // the non-empty flag has been computed.
        int viewModelFormerAccidentsValueIsNotEmptyViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x64L) != 0) {

            viewModelFormerAccidentsValueIsNotEmptyViewVISIBLEViewGONE = viewModelFormerAccidentsValueIsNotEmpty ? 0 : 8;
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Pushes the LiveData text into the input. The inverse listener carries the user's
            // edits back, which closes the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, descriptionValue);
        }
        // Only a full refresh attaches the listeners and sets the titles, since none of them
        // depend on view-model data.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, textListener);
            this.firstAccidentInfo.setTitle(this.getRoot().getResources().getString(R.string.my_car_accident));
            this.secondAccidentInfo.setTitle(this.getRoot().getResources().getString(R.string.former_car_accident));
            // The view in slot 3 gets the handler for callback id 1 (finish), and the view in slot
            // 4 gets the handler for id 2 (submitDescription).
            this.mySectionButton.setOnClickListener(formerSectionClickListener);
            this.formerSectionButton.setOnClickListener(mySectionClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility is set on the included layout's root. The list is handed to the child
            // even when it is null or empty.
            this.firstAccidentInfo.getRoot().setVisibility(viewModelCurrentAccidentsValueIsNotEmptyViewVISIBLEViewGONE);
            this.firstAccidentInfo.setAccidents(viewModelCurrentAccidentsValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.secondAccidentInfo.getRoot().setVisibility(viewModelFormerAccidentsValueIsNotEmptyViewVISIBLEViewGONE);
            this.secondAccidentInfo.setAccidents(viewModelFormerAccidentsValue);
        }
        // The children run last, so they see the titles and lists set earlier in this same pass.
        executeBindingsOn(this.firstAccidentInfo);
        executeBindingsOn(this.secondAccidentInfo);
    }
}
