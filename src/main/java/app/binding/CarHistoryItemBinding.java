/*
 * Binds one car history entry to a row that holds a title, a content line and a nested list.
 * setItem stores the entry, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the object lock, reads the entry's title, content, warning state and
 * sub-items, and pushes them to the views. The content color depends on the warning state and on
 * whether the content equals a string resource, and every view update is guarded by 0x3, so any
 * change rebinds all four together.
 */
package app.binding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.LayoutIds;
import app.StringIds;
import app.TextColorIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarHistoryItemBinding extends CarHistoryItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;

    public CarHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four view slots, with the root at 0, then hands the array to the
        // private constructor, which casts slot 3 to the list and slots 1 and 2 to the title and
        // content views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            );
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mRootContainer.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x2 bit, so the first pass
        // runs every update.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether by a setter or invalidateAll, until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the item variable is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.item == variableId) {
            setItem((kr.mimevik.library.model.accidentHistory.CarHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(kr.mimevik.library.model.accidentHistory.CarHistoryItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.library.model.accidentHistory.CarHistoryItem item = this.item;
        int contentTextColor = 0;
        java.util.List<kr.mimevik.library.model.accidentHistory.CarHistoryTextModel> itemItems = null;
        java.lang.CharSequence itemTitle = null;
        java.lang.CharSequence itemTitleContent = null;
        boolean itemWarning = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the texts and the list null and the warning false, so the row
            // binds empty with the default color.
            if (item != null) {
                // read item.items
                itemItems = item.getItems();
                // read item.title
                itemTitle = item.getTitle();
                // read item.titleContent
                itemTitleContent = item.getTitleContent();
                // read item.warning
                itemWarning = item.getWarning();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemWarning) {
                        // Bit 0x8 is a local marker that limits the string comparison below to
                        // warning items.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        boolean titleContentMatches = false;
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemTitleContent != null) {
                    // Example: warning true and content equal to the warningTitleContent string
                    // give a match and then highlightText; warning false skips this comparison and
                    // gives defaultText.
                    titleContentMatches = itemTitleContent.equals(contentText.getResources().getString(StringIds.warningTitleContent));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // highlighted only for a warning item whose title content is the warning text
            boolean highlighted = itemWarning && titleContentMatches;
            if ((dirtyFlags & 0x3L) != 0) {
                if (highlighted) { dirtyFlags |= 0x20L; } else { dirtyFlags |= 0x10L; }
            }
            contentTextColor = ViewDataBinding.getColorFromResource(contentText, highlighted ? TextColorIds.highlightText : TextColorIds.defaultText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapter.bindItems(this.itemList, itemItems, LayoutIds.itemCarHistoryText,  null, null, null, null,  null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.contentText, itemTitleContent);
            this.contentText.setTextColor(contentTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
