/*
 * Binds a report form, made of a multi-line edit text and two tappable text views, to a
 * ReportRegistrationViewModel. The edit text is bound both ways: executeBindings copies the view
 * model's report-text LiveData into it, and the inverse listener writes each edit back into that
 * same LiveData. Setters and the LiveData observer only set dirty bits and request a rebind;
 * executeBindings clears those bits and applies the matching updates. Taps reach
 * _internalCallbackOnClick through ClickHandler ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Bits of mDirtyFlags: 0x1 the report-text LiveData changed, 0x2 a new view model, 0x4 a full
 * rebind.
 */
public class ReportRegistrationBinding2 extends ReportRegistrationBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HeyDealerTextView mboundView3;
    @NonNull
    private final HeyDealerTextView mboundView4;
    // listeners
    // Two-way binding: writes the edited text back into viewModel.getReportText()
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text on every change. When the view model or its LiveData
            // is null, the edit is stored nowhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReportRegistrationViewModel viewModel = mViewModel;
            // viewModel.getReportText()
            MutableLiveData<java.lang.String> viewModelReport = null;
            // viewModel.getReportText() != null
            boolean viewModelReportJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReport = viewModel.getReportText();

                viewModelReportJavaLangObjectNull = (viewModelReport) != (null);
                if (viewModelReportJavaLangObjectNull) {

                    // Setting the value fires the slot-0 observer, which sets 0x1 and rebinds.
                    // setText then finds the content unchanged and leaves the view alone, so the
                    // round trip does not loop.
                    viewModelReport.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private final @NonNull
    LineHeightEditText editText;
    // dirty flag
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener positiveClickListener;
    private final android.view.View.OnClickListener negativeClickListener;

    public ReportRegistrationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root, the edit text and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportRegistrationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the report-text LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editText = (LineHeightEditText) bindings[1];
        this.editText.setTag(null);
        this.mboundView3 = (HeyDealerTextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (HeyDealerTextView) bindings[3];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        positiveClickListener = new ClickHandler(this, 1);
        negativeClickListener = new ClickHandler(this, 2);
        invalidateAll();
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
        synchronized (this) {
            // 0x4 alone lies inside both masks used in executeBindings, so every binding is
            // reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReport((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReport(MutableLiveData<String> ViewModelReport, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154: id of the viewModel variable
        if (154 == variableId) {
            setViewModel((ReportRegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ReportRegistrationViewModel ViewModel) {
        // Bit 0x2 is within 0x7, so the next pass re-reads getReportText and re-registers the
        // observer on it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportGet = null;
        ReportRegistrationViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelReport = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getReportText()
                viewModelReport = viewModel.getReportText();
            }
            // Moves the slot-0 observer to the current view model's LiveData; a null value drops
            // the observer.
            updateLiveDataRegistration(0, viewModelReport);

            if (viewModelReport != null) {
                // read viewModel.getReportText().getValue()
                viewModelReportGet = viewModelReport.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null value passes null here, which leaves the field empty.
            TextViewBindingAdapter.setText(this.editText, viewModelReportGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher and listeners are attached only on a full rebind; once installed, the
            // watcher calls the inverse listener on every later edit.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(positiveClickListener);
            this.mboundView4.setOnClickListener(negativeClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The field is copied to a local, so the null check and the call see the same object; a
        // tap with no view model does nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                LibraryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ReportRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendReport();
                }
                break;
            }
        }
    }

}
