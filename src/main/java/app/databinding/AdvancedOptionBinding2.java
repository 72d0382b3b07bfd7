/*
 * Binds one AdvancedOptionModel to a single status text view: the model's name becomes the text,
 * and the result of AdvancedOptionKt.isLoaded picks a pass or fail start icon and a navy or navy_8
 * text colour. setAdvancedOption and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits, and it writes the view
 * only when bit 0x1 (model) or bit 0x2 (full invalidation) is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.time.AdvancedOptionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.library.model.AdvancedOptionModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class AdvancedOptionBinding2 extends AdvancedOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final HeyDealerTextView statusText;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2; all later reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AdvancedOptionBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, so mapBindings fills a one-slot array whose slot 0, the
        // root, is the status text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdvancedOptionBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero observable local fields: nothing here is watched through LiveData or observables,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.statusText = (HeyDealerTextView) bindings[0];
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the view is filled even if setAdvancedOption is never
        // called; with a null model the name stays null and isLoaded alone decides the icon and
        // colour.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the model, sets bit 0x1 and notifies variable id 74; the view itself is only written
     * when the requested rebind runs executeBindings.
     */
    public void setAdvancedOption(AdvancedOptionModel AdvancedOption) {
        this.mAdvancedOption = AdvancedOption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setAdvancedOption((AdvancedOptionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        AdvancedOptionModel advancedOption = mAdvancedOption;
        boolean isLoadedAdvancedOptionBooleanFalseBooleanTrue;
        String advancedOptionGetNameAdvancedOptionNullName = null;
        Drawable isLoadedAdvancedOptionDrawableStatusTextContextPassIcFail = null;
        int isLoadedAdvancedOptionInt02131099805StatusTextR1ColorNavy8 = 0;

        // 0x3 covers both the model bit and the full-invalidation bit; either one recomputes the
        // text, drawable and colour together.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (advancedOption != null) {
                advancedOptionGetNameAdvancedOptionNullName = advancedOption.getName();
            }
            isLoadedAdvancedOptionBooleanFalseBooleanTrue = AdvancedOptionKt.isLoaded(advancedOption);
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isLoadedAdvancedOptionBooleanFalseBooleanTrue) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }

            // Example: isLoaded true gives ic_pass and navy, false gives ic_fail and navy_8; the
            // drawable is resolved against the text view's own context.
            isLoadedAdvancedOptionDrawableStatusTextContextPassIcFail = AppCompatResources.getDrawable(statusText.getContext(), isLoadedAdvancedOptionBooleanFalseBooleanTrue ? R.drawable.ic_pass : R.drawable.ic_fail);
            isLoadedAdvancedOptionInt02131099805StatusTextR1ColorNavy8 = getColorFromResource(this.statusText, isLoadedAdvancedOptionBooleanFalseBooleanTrue ? R.color.navy : R.color.navy_8);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.statusText, isLoadedAdvancedOptionDrawableStatusTextContextPassIcFail);
            TextViewBindingAdapter.setText(this.statusText, advancedOptionGetNameAdvancedOptionNullName);
            this.statusText.setTextColor(isLoadedAdvancedOptionInt02131099805StatusTextR1ColorNavy8);
        }
    }
}
