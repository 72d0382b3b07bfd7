/*
 * Shows or hides a progress bar from the loading LiveData of a SelectSelreNixViewModel in a pager
 * layout. setViewModel stores the model and sets bit 0x2, a reported change on the observed
 * LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * snapshots the bits, registers local field 0 on the LiveData the current model returns, reads its
 * value and sets the bar's visibility. Registering during each pass keeps the observer on
 * whichever LiveData the current model exposes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.BR;
import app.ViewIds;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel;

public class PagerBindingImpl extends PagerViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout pageIndicator;
    private final ProgressBar progressBar;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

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
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectSelreNixViewModel)value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SelectSelreNixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true, which makes the base
     * class schedule a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelLoading(final LiveData<Boolean> liveData, final int n) {
        boolean b = true;
        if (n != BR._all) {
            b = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeViewModelLoading = false;
        // Slot 0 is the only observed field, matching the count of 1 passed to the super
        // constructor.
        if (localFieldId == 0) {
            onChangeViewModelLoading = this.onChangeViewModelLoading((LiveData<Boolean>)object, fieldId);
        }
        return onChangeViewModelLoading;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean loading = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LibraryViewModel mViewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            LiveData<Boolean> liveData;
            // A null model yields a null LiveData, which clears the registration in slot 0.
            // safeUnbox then turns the missing value into false before setVisible is called.
            if (mViewModel != null) {
                liveData = mViewModel.getLoading();
            } else {
                liveData = null;
            }
            this.updateLiveDataRegistration(0, liveData);
            loading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ViewExtensionKt.setVisible(this.progressBar, loading);
        }
    }

    private PagerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // mapBindings fills four slots: 0 is the root layout and 1 the progress bar, while 2 and 3
        // are the indicator and the pager, found by id through sViewsWithIds.
        super(bindingComponent, root, 1, (PageIndicatorView) array[2], (ViewPager) array[3]);
        this.pageIndicator = (LinearLayout) array[0];
        (this.pageIndicator).setTag(null);
        this.progressBar = (ProgressBar) array[1];
        (this.progressBar).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public PagerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    static {
        // These entries place the indicator and the pager in slots 2 and 3 of the array built by
        // mapBindings.
        sViewsWithIds.put(ViewIds.pageIndicator, 2);
        sViewsWithIds.put(ViewIds.pager, 3);
    }
}
