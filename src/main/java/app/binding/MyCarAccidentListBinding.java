/*
 * Binds a car's accident list screen, made of a recycler of accident entries and two text views,
 * from five variables. Each setter stores its value in a field, ORs in its own dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and then updates
 * only the views whose inputs changed; each test pairs one variable's bit with 0x20, the bit that
 * invalidateAll sets. The recycler background follows loaded, the second text's color follows
 * hasItems, and the list's visibility follows its number of entries.
 */
package app.binding;

import recycler.RecyclerBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.DrawableIds;
import app.LayoutIds;
import app.TextColorIds;
import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyCarAccidentListBinding extends CarHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;

    public MyCarAccidentListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and the recycler at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyCarAccidentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            );
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.totalView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Sets only 0x20, which every mask below includes, so the first pass runs all updates, the
        // item spacing among them.
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Five ids are accepted; the carHistory cast is unchecked for the list's element type, and
        // any other id returns false.
        if (BR.carNumber == variableId) {
            setCarNumber((java.lang.String) variable);
        }
        else if (BR.loaded == variableId) {
            setLoaded((java.lang.Boolean) variable);
        }
        else if (BR.carName == variableId) {
            setCarName((java.lang.String) variable);
        }
        else if (BR.hasItems == variableId) {
            setHasItems((java.lang.Boolean) variable);
        }
        else if (BR.carHistory == variableId) {
            setCarHistory((java.util.List<kr.mimevik.library.model.accidentHistory.CarHistoryModel.MyCarAccidentModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarHistory(java.util.List<kr.mimevik.library.model.accidentHistory.CarHistoryModel.MyCarAccidentModel> CarHistory) {
        // The list is kept in the accidents field, and executeBindings reads it from there.
        this.accidents = CarHistory;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.carHistory);
        super.requestRebind();
    }
    @Override
    public void setLoaded(boolean Loaded) {
        this.loaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }
    @Override
    public void setCarNumber(java.lang.String CarNumber) {
        this.carNumber = CarNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carNumber);
        super.requestRebind();
    }
    @Override
    public void setCarName(java.lang.String CarName) {
        this.carName = CarName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.carName);
        super.requestRebind();
    }
    @Override
    public void setHasItems(boolean HasItems) {
        this.hasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means bits set by a setter during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local before any view is touched.
        java.lang.String carNumber = this.carNumber;
        boolean loaded = this.loaded;
        java.lang.String carName = this.carName;
        boolean hasItems = this.hasItems;
        android.graphics.drawable.Drawable recyclerViewBackground = null;
        java.util.List<kr.mimevik.library.model.accidentHistory.CarHistoryModel.MyCarAccidentModel> accidents = this.accidents;
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
            	if (loaded) { dirtyFlags |= 0x200L; } else { dirtyFlags |= 0x100L; }
            }
            // Example: setLoaded(true) sets 0x2, so only this drawable lookup and the
            // setBackground call below run, and they use loadedBackground.
            recyclerViewBackground = AppCompatResources.getDrawable(recyclerView.getContext(), loaded ? DrawableIds.loadedBackground : DrawableIds.defaultBackground);
        }
        int emptyViewTextColor = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
            	if (hasItems) { dirtyFlags |= 0x80L; } else { dirtyFlags |= 0x40L; }
            }
            // hasItems true picks highlightText for the second text view and false picks
            // defaultText; the color is applied at the end.
            emptyViewTextColor = ViewDataBinding.getColorFromResource(emptyView, hasItems ? TextColorIds.highlightText : TextColorIds.defaultText);
        }
        // the list is only shown when it has at least one entry
        boolean accidentsNotEmpty = (dirtyFlags & 0x30L) != 0 && (accidents != null ? accidents.size() : 0) > 0;
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter.setBackground(this.recyclerView, recyclerViewBackground);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewExtensionKt.setVisible(this.recyclerView, accidentsNotEmpty);
            // Visibility is set before the entries are handed over with the itemMyCarAccident row
            // layout.
            RecyclerBindingAdapter.bindItems(this.recyclerView, accidents, LayoutIds.itemMyCarAccident,  null, null, null, null,  null, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Guarded by 0x20 alone, so the 8dp spacing is applied on full invalidation only and
            // not on later variable changes.
            RecyclerBindingAdapter.setItemSpacing(this.recyclerView, "8dp", false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // totalView shows carNumber, and emptyView below shows carName.
            TextViewBindingAdapter.setText(this.totalView, carNumber);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, carName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.emptyView.setTextColor(emptyViewTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carNumber
        flag 1 (0x2L): loaded
        flag 2 (0x4L): carName
        flag 3 (0x8L): hasItems
        flag 4 (0x10L): carHistory
        flag 5 (0x20L): null
    flag mapping end*/
}
