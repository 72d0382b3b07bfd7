/*
 * Binds one time slot to a selectable form row and forwards clicks on that row to the schedule
 * view model. setScheduleItem and setViewModel set dirty bits and request a rebind.
 * executeBindings copies the slot's text, selected state and available state onto the views. The
 * click callback reads whatever view model and slot are current when it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.form.HeyDealerSelectForm;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleViewModel;
import models.timetable.TimeSlot;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterZeroScheduleBinding2 extends RegisterZeroScheduleBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 is the view model, 0x2 the slot and 0x4 a full refresh. Bit 0x1 is in no mask in
     * executeBindings, because the view model is read only at click time.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final HeyDealerTextView titleView;
    private final View.OnClickListener clickListener;

    public RegisterZeroScheduleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RegisterZeroScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root form, passed to the superclass as form; bindings[1] is the
        // title.
        super(bindingComponent, root, 0, (HeyDealerSelectForm) bindings[0]);
        this.titleView = (HeyDealerTextView) bindings[1];
        this.titleView.setTag(null);
        this.form.setTag(null);
        setRootTag(root);
        // Source id 1 tags clicks from the form; _internalCallbackOnClick does not check it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 154 sets the view model and 74 the slot; any other id returns false.
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((RegisterZeroScheduleViewModel) variable);
        }
        else if (74 == variableId) {
            setScheduleItem((TimeSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleItem(@Nullable TimeSlot ScheduleItem) {
        this.item = ScheduleItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RegisterZeroScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        RegisterZeroScheduleViewModel viewModel = this.viewModel;
        // item
        TimeSlot item = this.item;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The slot is passed on even when it is null; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onTimeSelected(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        TimeSlot item = this.item;
        // item.title
        String itemTitle = null;
        // item.enabled
        boolean itemEnabled = false;
        // item.selected
        boolean itemSelected = false;

        // Mask 0x6 covers a slot change and a full refresh. A null slot leaves the defaults: no
        // title, not selected, and the form disabled.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.isAvailable();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.title
                    itemTitle = item.getText();
                }

                TextViewBindingAdapter.setText(this.titleView, itemTitle);
                ViewExtensionKt.setSelectedState(this.titleView, itemSelected);
                this.form.setEnabled(itemEnabled);
        }
        // The click listener is attached to the whole form only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.form.setOnClickListener(this.clickListener);
        }
    }
}
