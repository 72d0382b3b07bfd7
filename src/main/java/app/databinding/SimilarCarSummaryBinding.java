/*
 * Binds a register-price view model, a similar car and a count to a frame layout that wraps an
 * included similar-car layout. Setters set bit 2 for the car, 4 for the count and 8 for the view
 * model; the summary LiveData sets 1, and invalidateAll sets 16. executeBindings reads the view
 * model's similar-car summary, derives a number, a selected state and the car, and pushes them
 * into the included binding before running that binding's pass. Clicks on the frame go through a
 * ClickHandler to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SimilarCarInfoModel;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SimilarCarSummaryBinding extends RegisterPriceBinding14 implements ClickHandler.Listener {

    /**
     * Assigned in the static block, which declares the included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included layout. It is invalidated, checked for pending work and given the
     * lifecycle owner along with this binding.
     */
    private final SimilarCarBinding6 mboundView1;

    public SimilarCarSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeSummaryData(LiveData<SimilarCarInfoModel> summaryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if the included layout still has some, even when this binding's own
        // flags are clear.
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        // Invalidates the included binding as well, so a full rebind refreshes both layouts.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, holding the view model's similar-car info LiveData; only field
        // id 0 from it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeSummaryData((LiveData)object, fieldId);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // Clicks are ignored until a view model is set. The callback id is not checked, since only
        // id 1 exists.
        RegisterPriceViewModel viewModel = this.viewModel;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.onClickSimilarCarSummary();
        }

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData under the same
        // lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 74 is the similar car, 5 the count and 154 the view model. The value for id 5 is
        // unboxed into an int, so it must be a non-null Integer.
        if (74 == variableId) {
            this.setSimilarCarModel((SimilarCarModel)variable);
            variableSet = true;
        } else if (5 == variableId) {
            this.setSimilarCarCount((Integer)variable);
            variableSet = true;
        } else if (154 == variableId) {
            this.setViewModel((RegisterPriceViewModel)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSimilarCarCount(int similarCarCount) {
        // The count is stored in the position field, which executeBindings compares against the
        // last summary index.
        this.position = similarCarCount;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSimilarCarModel(SimilarCarModel similarCarModel) {
        this.similarCar = similarCarModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(RegisterPriceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long noFlags = 0L;
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes made during the pass set new bits
        // and trigger another rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = noFlags;
        }

        SimilarCarModel similarCar = this.similarCar;
        int position = this.position;
        RegisterPriceViewModel viewModel = this.viewModel;
        boolean notSelected = false;
        int moreCount = 0;
        boolean selected = false;
        SimilarCarInfoModel summaryInfo;
        // Mask 29 is 16|8|4|1: a full rebind, a new view model, a new count or a summary change
        // all require reading the summary value.
        if ((29L & dirtyFlags) != noFlags) {
            LiveData summaryData;
            if (viewModel != null) {
                summaryData = viewModel.getSimilarCarInfo();
            } else {
                summaryData = null;
            }

            // Re-registers on the current summary LiveData each pass; passing null when there is
            // no view model removes the old observer.
            this.updateLiveDataRegistration(0, summaryData);
            if (summaryData != null) {
                summaryInfo = (SimilarCarInfoModel)summaryData.getValue();
            } else {
                summaryInfo = null;
            }
        } else {
            summaryInfo = null;
        }

        // Mask 25 is 16|8|1, the bits that can change the summary. A new count alone does not
        // affect this value.
        long countFlags = dirtyFlags & 25L;
        if (countFlags != noFlags) {
            if (summaryInfo != null) {
                moreCount = summaryInfo.getMoreSimilarCarCount();
            }

            // Example: a summary reporting 4 more cars gives 5, and no summary gives 1. This is
            // the value the included binding receives through setPosition.
            ++moreCount;
        }

        boolean hasMoreSimilarCar = summaryInfo != null && summaryInfo.getHasMoreSimilarCar();
        if ((dirtyFlags & 29L) != noFlags) {
            if (hasMoreSimilarCar) {
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 32L;
            }
        }

        long maskedFlags = dirtyFlags & 64L;
        long summaryFlags = dirtyFlags & 29L;
        boolean isLastSummary;
        // The last-item test runs only when hasMoreSimilarCar chose bit 64.
        if (maskedFlags != noFlags) {
            int lastIndex;
            if (summaryInfo != null) {
                lastIndex = summaryInfo.getSummaryCount();
            } else {
                lastIndex = 0;
            }

            // Example: a summary count of 3 gives a last index of 2, so position 2 is the last
            // item. With no summary the index is -1.
            --lastIndex;
            if (position == lastIndex) {
                isLastSummary = true;
            } else {
                isLastSummary = false;
            }
        } else {
            isLastSummary = false;
        }

        // selected ends up true only when more similar cars exist and this position is the last
        // summary.
        if (summaryFlags != noFlags) {
            selected = notSelected;
            if (hasMoreSimilarCar) {
                selected = isLastSummary;
            }
        }

        // Mask 18 is 16|2: only a full rebind or a new car reaches the included binding's car.
        maskedFlags = dirtyFlags & 18L;
        if (maskedFlags != noFlags) {
            this.mboundView1.setSimilarCar(similarCar);
        }

        if (countFlags != noFlags) {
            this.mboundView1.setPosition(moreCount);
        }

        if (summaryFlags != noFlags) {
            this.mboundView1.setSelected(selected);
        }

        // The click listener is attached only on a full rebind; it reads the view model at click
        // time.
        if ((dirtyFlags & 16L) != noFlags) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }

        // Flushes the included binding's pending pass now, after its variables were set above.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    private SimilarCarSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the summary LiveData.
        super(bindingComponent, root, 1);
        this.mboundView1 = (SimilarCarBinding6)bindings[1];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView1);
        FrameLayout frame = (FrameLayout)bindings[0];
        this.mboundView0 = frame;
        frame.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    static {
        // Declares one include: the view at index 1 under root index 0 is bound to the included
        // summary layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_similar_car_summary"}, new int[]{1}, new int[]{R.layout.layout_similar_car_summary});
    }
}
