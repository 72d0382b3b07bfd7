/*
 * Binds a ThirdProvidePrivacyViewModel to a text panel. The dealer name from the view model is
 * written into cancelTextView, and one click listener on agreeTextView calls the view model's
 * dismiss2. Setting the view model sets bit 0 and requests a rebind. Only the initial-pass bit 1
 * attaches the listener. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.dealer.select.ThirdProvidePrivacyViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ThirdProvideBinding extends ThirdProvidePrivacyBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two labels are found by id into slots 3 and 4 and are only passed to the superclass;
        // slots 1 and 2 come from layout tags.
        sViewsWithIds.put(R.id.tv_third_provider_label, 3);
        sViewsWithIds.put(R.id.tv_third_provide_purpose_label, 4);
    }

    @NonNull
    private final FrameLayout mRoot;

    /**
     * A single handler with source id 1. _internalCallbackOnClick ignores the id.
     */
    @Nullable
    private final View.OnClickListener mOnClickListener;

    // bit 0: view model, bit 1: initial binding
    private long mDirtyFlags = -1L;

    public ThirdProvideBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ThirdProvideBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Four views go to the superclass, which holds the agreeTextView and cancelTextView fields
        // used below. The 0 reserves no observed-field slots.
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[2]
            , (HeyDealerTextView) bindings[1]
            , (HeyDealerTextView) bindings[4]
            , (HeyDealerTextView) bindings[3]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // These superclass fields are set by the super constructor, so they are already assigned
        // here.
        this.agreeTextView.setTag(null);
        this.cancelTextView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        boolean chgViewModel = true;
        // 154 matches the id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (154 != variableId) {
            chgViewModel = false;
        } else {
            setViewModel(((ThirdProvidePrivacyViewModel) variable));
        }
        return chgViewModel;
    }

    public void setViewModel(
            @Nullable
            ThirdProvidePrivacyViewModel viewModel
    ) {
        this.thirdProvideModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        ThirdProvidePrivacyViewModel thirdProvideModel = this.thirdProvideModel;
        String thirdProvideModel2Null2ThirdProvideModelGetDealerName = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model yields null, so the text view is left empty on the initial pass
            // until a model arrives.
            thirdProvideModel2Null2ThirdProvideModelGetDealerName = (thirdProvideModel != null) ? thirdProvideModel.getDealerName() : null;


        }
        // Example: setViewModel leaves 0x1, which fails 0x2 here, so only the text is refreshed
        // and the listener stays as the first pass attached it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.agreeTextView.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cancelTextView, thirdProvideModel2Null2ThirdProvideModelGetDealerName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field at click time, so a click with no view model does nothing.
        ThirdProvidePrivacyViewModel thirdProvideModel = this.thirdProvideModel;
        if (thirdProvideModel != null) {
            thirdProvideModel.dismiss2();
        }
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

}
