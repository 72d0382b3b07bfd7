/*
 * Binds a photo review detail screen made of a coordinator layout, an image view, a page indicator
 * text view and a view pager. The view model supplies two LiveData values, the selected index and
 * the item count, which are observed as local fields 0 and 1. Changes to them, setViewModel,
 * setFragment and invalidateAll each raise one dirty bit. executeBindings refreshes the LiveData
 * registrations and rewrites the indicator text, and it attaches the image's click listener only
 * on a full invalidation. A click on that image calls navigateUp on the fragment held at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel;
import kr.mimevik.heydealer.ui.reviews.photo.detail.PhotoReviewDetailFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PhotoReviewDetailBinding2 extends PhotoReviewDetailBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The view pager has no binding expression, so it is located by its id and placed in slot 3;
     * slots 0 to 2 are found by tag.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1;
    private final ImageView mboundView1;
    private final HeyDealerTextView mboundView2;
    private final View.OnClickListener mCallback1;
    static {
        viewsById.put(R.id.view_pager, 3);
    }

    public PhotoReviewDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsById));
    }
    private PhotoReviewDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, matching ids 0 and 1 in onFieldChange; slot 0 (coordinator
        // layout) and slot 3 (view pager) are handed to the base class.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (ViewPager2) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (HeyDealerTextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside mask 0x17 and alone gates attaching the click listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without calling either setter.
        if (154 == variableId) {
            setViewModel((PhotoReviewViewModel) variable);
        }
        else if (151 == variableId) {
            setFragment((PhotoReviewDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the current-index LiveData and id 1 the page-count LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentIndex((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPageCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(LiveData<Integer> ViewModelCurrentIndex, int fieldId) {
        // Only fieldId 0 is acted on; returning true makes the library schedule a rebind, and bit
        // 0x1 then matches mask 0x17.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageCount(LiveData<Integer> ViewModelPageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(PhotoReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x17, so a new view model re-reads both LiveData objects and
            // re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setFragment(PhotoReviewDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is outside mask 0x17, so setting the fragment changes no view; the fragment
            // is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageIndicatorText = null;
        LiveData<Integer> viewModelCurrentIndex = null;
        PhotoReviewViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPageCountGetValue = null;
        java.lang.Integer viewModelCurrentIndexGetValue = null;
        LiveData<Integer> viewModelPageCount = null;

        // Mask 0x17 covers index 0x1, count 0x2, view model 0x4 and full rebind 0x10; a count
        // change alone (0x2) still re-reads both values because the text needs both.
        if ((dirtyFlags & 0x17L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentIndex
                    viewModelCurrentIndex = viewModel.getSelectedIndex();
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getItemCount();
                }
            // Re-registering on every matching pass moves the observers to the current view
            // model's LiveData objects, or unregisters them when those are null.
            updateLiveDataRegistration(0, viewModelCurrentIndex);
            updateLiveDataRegistration(1, viewModelPageCount);

                // safeUnbox turns a null current index into 0, so the shown position is 1 in that
                // case.
                if (viewModelCurrentIndex != null) {
                    // read viewModel.currentIndex.getValue()
                    viewModelCurrentIndexGetValue = viewModelCurrentIndex.getValue();
                }
                if (viewModelPageCount != null) {
                    // read viewModel.pageCount.getValue()
                    viewModelPageCountGetValue = viewModelPageCount.getValue();
                }

                // the indicator shows a one-based position, e.g. "1/5"
                viewModelPageIndicatorText = (ViewDataBinding.safeUnbox(viewModelCurrentIndexGetValue) + 1) + "/" + viewModelPageCountGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full rebinds, since the listener object never changes after
            // construction.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPageIndicatorText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a fragment set after binding is still used; sourceId is ignored
        // because this is the only click callback.
        PhotoReviewDetailFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // With no fragment set the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.navigateUp();
        }
    }
}
