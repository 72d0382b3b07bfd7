/*
 * Drives a bottom panel of car registration. From the view model's register-detail LiveData it
 * follows detail, car, register and step to a progress number, animates the progress bar to it and
 * writes it into the description through a format string. Setting the view model, or a change of
 * the observed LiveData, sets a dirty bit. Because all three bits are inside the 0x7 mask, every
 * pass redoes the whole chain and re-registers the LiveData. A click on the container asks the
 * view model to close.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import register.detail.RegisterDetailViewModel;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarRegisterModel;
import kr.mimevik.heydealer.model.CarRegisterStepModel;
import kr.mimevik.heydealer.model.RegisterCarModel;
import kr.mimevik.heydealer.model.RegisterDetailModel;
import kr.mimevik.heydealer.ui.base.view.AnimationProgressBar;
import kr.mimevik.heydealer.ui.register.RegisterBottomViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterBottomBinding3 extends RegisterBottomBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title is found by id into slot 4, which is why its tag is never cleared in the
        // constructor.
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    private final LinearLayout mContainer;
    /**
     * Created once in the constructor, and attached to the container only in a pass that carries
     * the invalidate-all bit.
     */
    private final View.OnClickListener mClickListener;

    // 0x1 register detail, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public RegisterBottomBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 0, the slot executeBindings() registers for the
     * register-detail LiveData. Field id 0 sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeDetailData(MutableLiveData<RegisterDetailModel> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is invalidate-all. The mask 7 in executeBindings() covers it and both input bits.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeDetailData((MutableLiveData<RegisterDetailModel>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        RegisterBottomViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null ? true : false;

        if (viewModelNotNull) {
            viewModel.onCloseRequested();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object def) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((RegisterBottomViewModel) def);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterBottomViewModel viewModel) {
        // Registration of the new model's LiveData is left to executeBindings(), which runs after
        // the requested rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        RegisterBottomViewModel viewModel;
        int progress;
        String progressString;

        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        progress = 0;
        progressString = null;

        if ((0x7L & dirtyFlags) != 0L) {
            LiveData<RegisterDetailModel> registerDetail;

            if (viewModel != null) {
                registerDetail = viewModel.getRegisterDetail();
            } else {
                registerDetail = null;
            }
            // Moves the slot-0 observer to the current model's LiveData, or clears it when there
            // is no model or LiveData.
            updateLiveDataRegistration(0, registerDetail);

            RegisterDetailModel registerDetailModel = (registerDetail != null) ? registerDetail.getValue() : null;
            RegisterCarModel registerCarModel = (registerDetailModel != null) ? registerDetailModel.getRegisterCar() : null;
            CarRegisterModel register = (registerCarModel != null) ? registerCarModel.getRegister() : null;
            CarRegisterStepModel step = (register != null) ? register.getStep() : null;

            // Any null link in the chain falls back to 0. A step reporting 40 gives 40 for both
            // the bar and the string, while a missing step shows 0.
            progress = (step != null) ? step.getProgress() : 0;

            Resources descriptionViewResources = this.descriptionView.getResources();
            Object[] objArr = new Object[1];
            objArr[0] = progress;
            // The number is boxed into the single format argument of request_bid_desc_fmt,
            // resolved from the description view's resources.
            progressString = descriptionViewResources.getString(R.string.request_bid_desc_fmt, objArr);
        }

        if ((0x7L & dirtyFlags) != 0L) {
            this.progressBar.setAnimateProgress(progress);
            TextViewBindingAdapter.setText(this.descriptionView, progressString);
        }
        // Only the invalidate-all bit reattaches the listener; model and LiveData changes leave it
        // as it is.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mContainer.setOnClickListener(this.mClickListener);
        }
    }

    private RegisterBottomBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 progress bar, 0 root, 4 title, 1 description, 2 container. There is one
        // observed slot.
        super(bindingComponent, root, 1, (AnimationProgressBar) bindings[3], (ConstraintLayout) bindings[0], (HeyDealerTextView) bindings[4], (HeyDealerTextView) bindings[1]);

        this.progressBar.setTag(null);
        super.rootLayout.setTag(null);

        mContainer = (LinearLayout) bindings[2];
        mContainer.setTag(null);
        super.descriptionView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll() so that the first pass, which carries bit 0x4, has a
        // listener to attach.
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
