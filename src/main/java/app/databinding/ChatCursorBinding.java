/*
 * Concrete data binding for a frame that holds a chat text view and a cursor view, with no
 * variables or observed fields. The public constructor maps the views into a three-slot array. The
 * private constructor passes slots 1 and 2 up to SimpleTextBinding and schedules a first rebind,
 * and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public class ChatCursorBinding extends SimpleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    static  {
        INCLUDES = null;
        // The views with these ids go to slots 1 and 2 of the array that mapBindings returns, and
        // slot 0 holds the root frame.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_chat, 1);
        SPARSE_VIEW_IDS.put(R.id.view_cursor, 2);
    }
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and each pass
     * of executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;
    public ChatCursorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, SPARSE_VIEW_IDS ));
    }
    private ChatCursorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
            , (kr.mimevik.design.component.text.HeyDealerTextView) objects[1]
            , (android.view.View) objects[2]
            );
        this.rootLayout = (android.widget.FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Reports every id as handled without storing anything, because this binding has no
            // variables.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the count passed up is 0, so no field change ever
        // marks this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
