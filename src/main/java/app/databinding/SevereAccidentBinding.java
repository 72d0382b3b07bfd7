/*
 * Shows a title and a list of accident models. The title goes into the text view, and the list
 * goes into the RecyclerView with the item_register_severe_accident row layout. Each setter stores
 * its value, sets its own dirty bit (title 1, accidents 2), notifies observers and requests a
 * rebind; invalidateAll sets bit 4. executeBindings takes a copy of the flags and clears them
 * under the lock, then updates only the views whose bit, or bit 4, is set.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.library.model.AccidentInfoModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SevereAccidentBinding extends AccidentInfoListBinding{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    private final LinearLayout container;
    private final HeyDealerTextView titleView;
    private long dirtyFlags = -1L;

    public SevereAccidentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout root, 1 is the title text view, and 2 is the
        // RecyclerView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (139 == variableId) {
            this.setTitle((String)variable);
            handled = true;
        } else {
            // Ids other than 139 and 78 are reported as not handled; a value of the wrong type for
            // either id fails its cast.
            if (78 != variableId) {
                return false;
            }

            this.setAccidents((List)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAccidents(List<AccidentInfoModel> value) {
        this.accidents = value;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(139);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        List<AccidentInfoModel> accidents = this.accidents;
        // Mask 5 is a title change or a full invalidate. For example, setAccidents alone leaves
        // flags 2, so 2 & 5 is 0 and the title view is left alone.
        if((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if((dirtyFlags & 6L) != 0L) {
            int layoutResId = R.layout.item_register_severe_accident;
            // A null accidents list is passed through unchanged; every argument after the layout
            // id is null.
            RecyclerBindingAdapter.setItems(this.recyclerView, accidents, layoutResId, null, null, null, null, null, null, null, null);
        }
    }

    private SevereAccidentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[2]);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.titleView = (HeyDealerTextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        // Called last, so the first pass runs with both views already assigned and their tags
        // cleared.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
