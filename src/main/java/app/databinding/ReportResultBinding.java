/*
 * Binds a report form to a ReportTradeResultViewModel: the traded price formatted into the title,
 * the report content LiveData in a two-way edit text, and two buttons. Edits flow back through
 * mInputTextWatcher into the same MutableLiveData that the binding observes. That write sets bit 0
 * and rewrites the edit text on the next pass. Setting a view model sets bit 1, which also
 * reformats the price. Listeners and the text watcher are attached only on the initial pass.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReportResultBinding extends ReportTradeResultBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    private final HeyDealerTextView mTitleText;

    @NonNull
    private final LineHeightEditText mEditText;

    @NonNull
    private final HeyDealerTextView mLeftButton;

    @NonNull
    private final HeyDealerTextView mRightButton;

    /**
     * The two listeners are ClickHandlers: source id 1 goes on the left button and 2 on the right
     * button, and both come back in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mOnClickListener1;

    @Nullable
    private final View.OnClickListener mOnClickListener2;

    // writes the edited text back into the view model's report content
    @NonNull
    private InverseBindingListener mInputTextWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the view's current text and writes it only when both the view model and its
            // report content LiveData exist; otherwise the edit is dropped.
            String reportResultModelReportContentInTextString = TextViewBindingAdapter.getTextString(mEditText);
            ReportTradeResultViewModel reportResultModel = ReportResultBinding.this.reportResultModel;
            if (reportResultModel != null) {
                MutableLiveData<String> reportResultModelReportContent = reportResultModel.getReportContent();
                if (reportResultModelReportContent != null) {
                    reportResultModelReportContent.setValue(reportResultModelReportContentInTextString);
                }
            }
        }
    };

    // bit 0: report content, bit 1: view model, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public ReportResultBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportResultBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One observed-field slot is reserved for the report content LiveData.
        super(bindingComponent, root, 1);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (HeyDealerTextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mEditText = (LineHeightEditText) bindings[2];
        this.mEditText.setTag(null);
        this.mLeftButton = (HeyDealerTextView) bindings[3];
        this.mLeftButton.setTag(null);
        this.mRightButton = (HeyDealerTextView) bindings[4];
        this.mRightButton.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener1 = new ClickHandler(this, 1);
        mOnClickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the report content observed in executeBindings().
                return onChangeViewModelData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(
            MutableLiveData<String> ViewModelData,
            int fieldId
    ) {
        // Only field id 0, which is reported for a LiveData value change, sets bit 0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        boolean chgViewModel = true;
        // 154 is the id that setViewModel passes to notifyPropertyChanged. Other ids return false.
        if (154 != variableId) {
            chgViewModel = false;
        } else {
            setViewModel(((ReportTradeResultViewModel) variable));
        }
        return chgViewModel;
    }

    public void setViewModel(
            @Nullable
            ReportTradeResultViewModel viewModel
    ) {
        this.reportResultModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReportTradeResultViewModel reportResultModel = this.reportResultModel;
        String reportContent = null;
        String tradedPriceText = null;
        LiveData<String> data = null;
        // Any bit reloads the content. A typed edit, which sets only bit 0, refreshes the edit
        // text and leaves the price title as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            if (reportResultModel != null) {
                data = reportResultModel.getReportContent();
            }


            // Registration follows the current view model. A null model unregisters slot 0 and
            // leaves reportContent null.
            this.updateLiveDataRegistration(0, data);


            reportContent = data != null ? data.getValue() : null;
            // The title is reformatted only for a new view model or on the initial pass. Example:
            // with no view model the price stays 0, and price_fmt is formatted with Integer 0.
            if ((dirtyFlags & 0x6L) != 0) {

                int reportResultModelGetTradedPrice1 = 0;
                if (reportResultModel != null) {
                    reportResultModelGetTradedPrice1 = reportResultModel.getTradedPrice();
                }
                tradedPriceText = this.mTitleText.getResources().getString(R.string.price_fmt, Integer.valueOf(reportResultModelGetTradedPrice1));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, tradedPriceText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, including the one caused by the watcher's own write.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // this round trip does not loop.
            TextViewBindingAdapter.setText(this.mEditText, reportContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached once. It reads reportResultModel at edit time, so a later
            // view model receives edits without reattaching.
            TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, mInputTextWatcher);
            this.mLeftButton.setOnClickListener(mOnClickListener1);
            this.mRightButton.setOnClickListener(mOnClickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case rereads reportResultModel and does nothing when it is null.
        switch (sourceId) {
            case 2: {
                ReportTradeResultViewModel reportResultModel1 = this.reportResultModel;
                if (reportResultModel1 != null) {
                    reportResultModel1.sendReport();
                }
                break;
            }
            case 1: {
                // The left button calls finish through the LibraryViewModel type that the view
                // model is assigned to.
                LibraryViewModel libraryViewModel = this.reportResultModel;
                if (libraryViewModel != null) {
                    libraryViewModel.finish();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or any setter until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
