/*
 * Binds a SelreNix section made of two text lines and a SelreNixSelectView whose parts list can be
 * edited and written back to the model. Each of the five variables owns one dirty bit (1
 * repairStatus, 2 subtitle, 4 title, 8 repairInfo, 0x10 salesStatus), and 0x20 marks a full
 * rebind, so every branch of executeBindings tests its own bit together with 0x20. repairInfo
 * supplies the image URL and the parts list pushed into the select view. repairPartsListener,
 * attached on the first pass, copies the view's parts back into that same repairInfo. None of the
 * variables is observed, so changes reach the views only through the setters.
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

import app.selrenix.popup.SelreNixPart;
import app.selrenix.popup.SelreNixSelectViewBindingsKt;
import app.selrenix.popup.ViewResourceParam;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.SelreNixInfoModel;
import kr.mimevik.library.model.SelreNixModel;
import kr.mimevik.library.ui.selrenix.SelreNixSelectView;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelreNixBinding extends SelreNixInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final HeyDealerTextView titleText;
    @NonNull
    private final HeyDealerTextView valueText;
    @NonNull
    private final SelreNixSelectView repairSelectView;
    // writes the parts picked in the select view back into the model
    private InverseBindingListener repairPartsListener =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the parts list the select view holds right now. If no repairInfo is set, the
            // new list is not stored anywhere.
            List<SelreNixModel.Edit> newValue = SelreNixSelectViewBindingsKt.getPartsItems(repairSelectView);
            SelreNixInfoModel obj = repairInfo;
            if (obj != null) {
                obj.setAccidentRepairs(newValue);
            }
        }
    };

    // runtime flags: 1 = repairStatus, 2 = subtitle, 4 = title, 8 = repairInfo, 0x10 = salesStatus, 0x20 = initial binding
    private long dirtyFlags = -1;

    public SelreNixBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Maps four views: the container, the two text views and the select view, at indices 0 to
        // 3.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private SelreNixBinding(@Nullable DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed fields: all five variables are plain values pushed through setters.
        super(bindings, root, 0);
        // region views
        this.container = (LinearLayout) bindingComponents[0];
        this.container.setTag(null);
        this.titleText = (HeyDealerTextView) bindingComponents[1];
        this.titleText.setTag(null);
        this.valueText = (HeyDealerTextView) bindingComponents[2];
        this.valueText.setTag(null);
        this.repairSelectView = (SelreNixSelectView) bindingComponents[3];
        this.repairSelectView.setTag(null);
        setRootTag(root);
        // region binding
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
            // 0x20 = 32 is the full-rebind bit. It satisfies every mask tested in executeBindings.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses one set of values even
        // if a setter runs on another thread.
        SelreNixPart repairStatus = this.repairStatus;
        String subtitle = this.subtitle;
        String title = this.title;
        SelreNixInfoModel repairInfo = this.repairInfo;
        ViewResourceParam salesStatus = this.salesStatus;
        List<SelreNixModel.Edit> appliedEvents = null;
        String appliedImageUrl = null;

        // Mask 0x28 means repairInfo changed (8) or a full rebind is due (0x20). For example,
        // setRepairInfo sets 8, and 8 & 0x28 = 8, so both the image URL and the parts are re-read.
        // A title change (4) gives 4 & 0x28 = 0 and skips them.
        if ((dirtyFlags & 0x28L) != 0) {
            // region getters
            appliedImageUrl = repairInfo != null ? repairInfo.getImageUrl() : null;
            appliedEvents = repairInfo != null ? repairInfo.getAccidentRepairs() : null;
        }
        // Only on the first pass: the select view is made editable and given the write-back
        // listener a single time.
        if ((dirtyFlags & 0x20L) != 0) {
            // region listeners
            SelreNixSelectViewBindingsKt.setCanModify(this.repairSelectView, Boolean.TRUE);
            SelreNixSelectViewBindingsKt.setPartsItemsChangedListener(this.repairSelectView, repairPartsListener);
        }

        // Each text view is refreshed only when its own variable's bit or the full-rebind bit is
        // set, so changing one line leaves the other alone.
        if ((dirtyFlags & 0x22L) != 0) {
            // region settings
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // region settings
            TextViewBindingAdapter.setText(this.valueText, title);
        }
        // A null repairInfo pushes a null image URL and a null parts list into the select view.
        if ((dirtyFlags & 0x28L) != 0) {
            // region settings
            SelreNixSelectViewBindingsKt.setImageUrl(this.repairSelectView, appliedImageUrl);
            SelreNixSelectViewBindingsKt.setPartsItems(this.repairSelectView, appliedEvents);
        }

        // 0x21 pairs the repairStatus bit with full rebind, and 0x30 below pairs the salesStatus
        // bit with it.
        if ((dirtyFlags & 0x21L) != 0) {
            // region settings
            SelreNixSelectViewBindingsKt.setPopupResourceParam(this.repairSelectView, repairStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // region settings
            SelreNixSelectViewBindingsKt.setViewResourceParam(this.repairSelectView, salesStatus);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter, which reports the same id through notifyPropertyChanged. An
        // unmatched id returns false.
        if (112 == variableId) {
            setRepairStatus((SelreNixPart) variable);
        }
        else if (139 == variableId) {
            setSubtitle((String) variable);
        }
        else if (37 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setRepairInfo((SelreNixInfoModel) variable);
        }
        else if (153 == variableId) {
            setSalesStatus((ViewResourceParam) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepairInfo(@Nullable SelreNixInfoModel repairInfo) {
        this.repairInfo = repairInfo;
        synchronized (this) {
            // Marks bit 8 under the lock, which makes the next pass re-read both the image URL and
            // the parts list.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setRepairStatus(@Nullable SelreNixPart repairStatus) {
        this.repairStatus = repairStatus;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setSalesStatus(@Nullable ViewResourceParam salesStatus) {
        this.salesStatus = salesStatus;
        synchronized (this) {
            // Marks bit 0x10, which only the salesStatus branch checks.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
}
