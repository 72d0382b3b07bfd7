/*
 * Binds a RoundedCornerLayout card that holds an included layout_pre_inspection_fee layout and a
 * confirm button. The included binding, held by the superclass as option, is linked as a child. It
 * shares the lifecycle owner, is invalidated with this binding and executes at the end of every
 * pass. setFragment stores a ZeroRegisterBottomSheetFragment, and a tap on the confirm button
 * calls showSchedule on whichever fragment is stored at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.guide.zero.ZeroRegisterBottomSheetFragment;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ZeroRegisterGuideBinding extends ZeroRegisterBottomSheetBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the content layout, includes one layout_pre_inspection_fee, bound into slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_pre_inspection_fee"}, new int[]{3}, new int[]{R.layout.layout_pre_inspection_fee});
        sViewsWithIds = null;
    }

    private final RoundedCornerLayout guideCard;
    private final android.widget.LinearLayout contentLayout;
    private final HeyDealerButton confirmButton;

    private final View.OnClickListener confirmClickListener;
    private long mDirtyFlags = -1L;

    public ZeroRegisterGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card, the content layout, the button and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ZeroRegisterGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding from slot 3, which the superclass holds as option.
        super(bindingComponent, root, 1, (ImagePickerBinding) bindings[3]);
        setContainedBinding(option);
        guideCard = (RoundedCornerLayout) bindings[0];
        guideCard.setTag(null);
        contentLayout = (android.widget.LinearLayout) bindings[1];
        contentLayout.setTag(null);
        confirmButton = (HeyDealerButton) bindings[2];
        confirmButton.setTag(null);

        setRootTag(root);
        // Click id 1 is routed to _internalCallbackOnClick. The listener exists before
        // invalidateAll, so the first pass can attach it.
        confirmClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can be dirty on its own, so its state counts as pending here too.
        if (option.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings tests, and it marks the one-time listener setup.
            mDirtyFlags = 0x4L;
        }
        option.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A field-0 change from the included binding sets bit 0x1. That bit is outside the
                // only tested mask, so it just causes a pass in which the child executes.
                return onPreInspectionFeeChanged((ImagePickerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPreInspectionFeeChanged(ImagePickerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        option.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (151 == variableId) {
            setFragment((ZeroRegisterBottomSheetFragment) value);
            return true;
        }
        return false;
    }

    public void setFragment(@Nullable ZeroRegisterBottomSheetFragment value) {
        fragment = value;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings. The fragment is read only when the button
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The listener depends on no variable, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            confirmButton.setOnClickListener(confirmClickListener);
        }

        // The child runs on every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(option);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ZeroRegisterBottomSheetFragment fragment = this.fragment;

        boolean hasFragment = (fragment != null);

        // A tap before setFragment, or after a null was stored, does nothing.
        if (hasFragment) {
            fragment.showSchedule();
        }
    }

}
