/*
 * Ties a checkable question card to an InspectionQuestionViewModel. The view model's
 * service-agreed LiveData sets the checkbox state, its bold typeface and the card's fill and
 * stroke colours. An inverse listener writes the user's check changes back into that LiveData. A
 * new view model or a LiveData change sets a dirty bit and asks for a rebind. executeBindings then
 * re-reads the LiveData, moves observation to it and repaints. The inverse listener and the
 * title's bold style are applied only on a full rebind.
 */
package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kr.mimevik.heydealer.R;

public class InspectionQuestionBinding extends InspectionQuestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView titleText;
    // listeners
    private androidx.databinding.InverseBindingListener checkedListener;
    private long mDirtyFlags = -1L;

    public InspectionQuestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fills four slots: 0 is the root, 1 the title, 2 the card and 3 the checkbox. With no
        // include or id table, every view is found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InspectionQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which holds the service-agreed
        // LiveData.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
        );
        this.checkBox.setTag(null);
        // Called when the checkbox changes. It writes the new state only when both the view model
        // and its LiveData exist; otherwise the change stays on the checkbox alone. If the
        // LiveData is registered, the write comes back through onChangeLiveData and repaints the
        // card.
        this.checkedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the check state back into the view model
                boolean checked = InspectionQuestionBinding.this.checkBox.isChecked();
                boolean viewModelJavaLangObjectNull = false;
                kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel viewModel = InspectionQuestionBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChecked = viewModel.getServiceAgreed();
                    if (viewModelIsChecked != null) {
                        viewModelIsChecked.setValue(checked);
                    }
                }
            }
        };
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, 0x2 is a new view model and 0x1 is a LiveData
                // change. Mask 0x7 in executeBindings covers any of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 154, the view model; any other id returns false.
        switch(variableId) {
            case 154 :
                setViewModel((kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is inside mask 0x7, so a new LiveData value recomputes the check
                        // state and both colours.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field typed variables
        final kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel viewModel = this.viewModel;

        // local variables
        LiveData<java.lang.Boolean> viewModelIsChecked = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        boolean checked = false;
        int cardBackgroundColor = 0;
        int cardStrokeColor = 0;
        // updateLiveDataRegistration moves observation slot 0 to the current LiveData, or drops it
        // when that LiveData is null, so a replaced view model stops feeding this binding.
        // safeUnbox turns a null value into false. A missing view model or an unset value
        // therefore shows an unchecked card with a white fill and a navy_4 stroke.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelIsChecked = viewModel != null? viewModel.getServiceAgreed(): null;
                updateLiveDataRegistration(0, viewModelIsChecked);
                viewModelIsCheckedGet = viewModelIsChecked != null? viewModelIsChecked.getValue(): null;
                checked = ViewDataBinding.safeUnbox(viewModelIsCheckedGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // When checked, the fill is blue_a_4_only_color and the stroke is blue.
                cardBackgroundColor = ViewDataBinding.getColorFromResource(cardView, checked ? R.color.blue_a_4_only_color : R.color.white);
                cardStrokeColor = ViewDataBinding.getColorFromResource(cardView, checked ? R.color.blue : R.color.navy_4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The androidx adapter calls setChecked only when the state differs, so writing
                // back the value the inverse listener just stored does not loop.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
                TextViewExtensionsKt.setTypefaceBold(this.checkBox, checked);
                this.cardView.setCardBackgroundColor(cardBackgroundColor);
                this.cardView.setStrokeColor(cardStrokeColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on a full rebind. The plain listener is null, so only the inverse
            // listener hears check changes.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            TextViewExtensionsKt.setTypefaceBold(this.titleText, true);
        }
    }
}
