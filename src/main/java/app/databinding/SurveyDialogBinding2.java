/*
 * Binds a survey dialog card to a SurveyViewModel and a SurveyDialogFragment. The question
 * LiveData sets the title, an HTML description shown in cancelButton, and whether confirmButton is
 * visible. The loading LiveData shows or hides a processing view. Both LiveData are observed in
 * slots 0 and 1 and only set dirty bits, which executeBindings clears and acts on. Taps call the
 * dialog fragment, which is read at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CurrentQuestionModel;
import kr.mimevik.heydealer.model.SurveyModel;
import kr.mimevik.heydealer.ui.trade.dialog.SurveyDialogFragment;
import kr.mimevik.heydealer.ui.trade.dialog.SurveyViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Bits of mDirtyFlags: 0x1 question, 0x2 loading, 0x4 a new view model, 0x8 a new dialog fragment,
 * 0x10 a full rebind.
 */
public class SurveyDialogBinding2 extends SurveyDialogBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding tag and are found by id instead: view_top goes to slot 6 and
     * fl_content to slot 7 of the 8-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final HeyDealerTextView titleView;
    @NonNull
    private final HeyDealerTextView confirmButton3;
    @NonNull
    private final ProcessingView mboundView5;

    // dirty flag
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    public SurveyDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SurveyDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the question LiveData and the loading
        // LiveData.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[7]
                , (HeyDealerTextView) bindings[3]
                , (HeyDealerTextView) bindings[2]
                , (LinearLayout) bindings[6]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (HeyDealerTextView) bindings[1];
        this.titleView.setTag(null);
        this.confirmButton3 = (HeyDealerTextView) bindings[4];
        this.confirmButton3.setTag(null);
        this.mboundView5 = (ProcessingView) bindings[5];
        this.mboundView5.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickHandler(this, 2);
        closeClickListener = new ClickHandler(this, 1);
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
            // 0x10 is part of every mask in executeBindings and is the only bit that attaches the
            // click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuestion((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelQuestion(LiveData<SurveyModel.Question> ViewModelQuestion, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154: id of the viewModel variable, 151: id of the dialogFragment variable
        if (154 == variableId) {
            setViewModel((SurveyViewModel) variable);
        } else if (151 == variableId) {
            setDialogFragment((SurveyDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable SurveyDialogFragment DialogFragment) {
        // Bit 0x8 falls in no mask, so the rebind this requests updates no view; the fragment
        // matters only when a click arrives.
        this.mDialogFragment = DialogFragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both the question mask and the loading mask, so both are re-read from
            // the new view model.
            mDirtyFlags |= 0x4L;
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
        LiveData<kr.mimevik.heydealer.model.SurveyModel.Question> viewModelQuestion = null;
        boolean viewModelLoading = false;
        kr.mimevik.heydealer.model.SurveyModel.Question viewModelQuestionGetValue = null;
        java.lang.String viewModelQuestionCurrentQuestionTitle = null;
        java.lang.String viewModelQuestionCurrentQuestionDescription = null;
        CurrentQuestionModel viewModelQuestionCurrentQuestion = null;
        SurveyViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelLoading1 = null;
        java.lang.Boolean viewModelLoadingJavaLangBooleanViewModelLoading = null;
        boolean viewModelQuestionCurrentQuestionDescriptionJavaLangStringIsEmpty = false;
        boolean viewModelQuestionCurrentQuestionDescriptionJavaLangStringIsEmptyJavaLangBooleanIsDesc = false;
        boolean viewModelQuestionCurrentQuestionIsInputText = false;
        int viewModelQuestionCurrentQuestionIsInputTextVISIBLEINVISIBLE = 0;

        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 covers the question, view model and full-rebind bits; 0x16 below covers
            // loading, view model and full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getQuestion()
                    viewModelQuestion = viewModel.getQuestion();
                }
                // Moves the slot-0 observer to the current question LiveData; null drops it.
                updateLiveDataRegistration(0, viewModelQuestion);

                if (viewModelQuestion != null) {
                    // read viewModel.getQuestion().getValue()
                    viewModelQuestionGetValue = viewModelQuestion.getValue();
                }

                if (viewModelQuestionGetValue != null) {
                    // read viewModel.getQuestion().getValue().getCurrentQuestion()
                    viewModelQuestionCurrentQuestion = viewModelQuestionGetValue.getCurrentQuestion();
                }

                // A null LiveData, value or current question leaves the title and description null
                // and isInputText false.
                if (viewModelQuestionCurrentQuestion != null) {
                    viewModelQuestionCurrentQuestionDescription = viewModelQuestionCurrentQuestion.getDescription();
                    viewModelQuestionCurrentQuestionTitle = viewModelQuestionCurrentQuestion.getTitle();
                    viewModelQuestionCurrentQuestionIsInputText = viewModelQuestionCurrentQuestion.isInputText();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelQuestionCurrentQuestionIsInputText) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // isInputText ? View.VISIBLE : View.INVISIBLE
                viewModelQuestionCurrentQuestionIsInputTextVISIBLEINVISIBLE = (viewModelQuestionCurrentQuestionIsInputText) ? (View.VISIBLE) : (View.INVISIBLE);

                // An empty description gives isEmpty true, so cancelButton is hidden. A null
                // description leaves isEmpty false, so cancelButton stays visible with null HTML
                // text.
                if (viewModelQuestionCurrentQuestionDescription != null) {
                    viewModelQuestionCurrentQuestionDescriptionJavaLangStringIsEmpty = viewModelQuestionCurrentQuestionDescription.isEmpty();
                }

                // shown only when the description is not empty
                viewModelQuestionCurrentQuestionDescriptionJavaLangStringIsEmptyJavaLangBooleanIsDesc = !(viewModelQuestionCurrentQuestionDescriptionJavaLangStringIsEmpty);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading1 = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading1);

                if (viewModelLoading1 != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingJavaLangBooleanViewModelLoading = viewModelLoading1.getValue();
                }

                // A null loading value unboxes to false, so the processing view is hidden.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingJavaLangBooleanViewModelLoading);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelQuestionCurrentQuestionTitle);
            // INVISIBLE rather than GONE keeps confirmButton's space in the layout when the
            // question takes no text input.
            this.confirmButton.setVisibility(viewModelQuestionCurrentQuestionIsInputTextVISIBLEINVISIBLE);
            ViewExtensionKt.setVisible(this.cancelButton, viewModelQuestionCurrentQuestionDescriptionJavaLangStringIsEmptyJavaLangBooleanIsDesc);
            TextViewExtensionsKt.setHtmlText(this.cancelButton, viewModelQuestionCurrentQuestionDescription, (boolean) (false));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton3.setOnClickListener(confirmClickListener);
            // Taps on confirmButton3 go to id 2 and taps on confirmButton go to id 1.
            this.confirmButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewExtensionKt.setVisible(this.mboundView5, viewModelLoading);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The fragment is copied to a local before the null check, so the check and the call see
        // the same object; with no fragment set, a tap does nothing.
        switch(callbackId) {
            case 2: {
                // localize variables for thread safety
                // dialogFragment
                SurveyDialogFragment dialogFragment = mDialogFragment;
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {

                    dialogFragment.reloadSurvey();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialogFragment
                SurveyDialogFragment dialogFragment = mDialogFragment;
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {

                    dialogFragment.pauseCurrentContent();
                }
                break;
            }
        }
    }

}
