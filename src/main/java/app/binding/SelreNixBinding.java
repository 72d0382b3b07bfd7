/*
 * Binds a title string and a RepairTypePopup handler to a four-view layout: two clickable layouts,
 * a summary text view and a root layout. Clicking the header layout calls handler.select with
 * EXCHANGE, and clicking the detail layout calls it with WELD. The handler is read at click time,
 * so a null handler makes the click do nothing. Bit 1 marks a title change, bit 2 a handler change
 * and bit 4 a full invalidation; executeBindings writes the title on bit 1 or 4 and attaches the
 * click listeners only on bit 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.enums.SelreNixTypeModel;
import app.selrenix.popup.RepairTypePopup;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelreNixBinding extends SelreNixSummaryBinding implements ClickHandler.Listener {

    @Nullable
    private final View.OnClickListener acceptClickListener;
    @Nullable
    private final View.OnClickListener rejectClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layout;

    private long mDirtyFlags = -1L;

    public SelreNixBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the summary text, 2 the header layout and 3 the detail
        // layout, as the constructor below casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelreNixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (HeyDealerTextView) bindings[1]);
        // headerLayout, detailLayout and summaryText are set by the superclass constructor, so
        // their tags can only be cleared after it returns.
        headerLayout.setTag(null);
        detailLayout.setTag(null);
        layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        summaryText.setTag(null);
        setRootTag(root);
        // Id 1 is the accept listener, put on the header layout and mapped to EXCHANGE. Id 2, the
        // reject listener, goes on the detail layout and maps to WELD.
        acceptClickListener = new ClickHandler(this, 1);
        rejectClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        RepairTypePopup handler;
        SelreNixTypeModel type;
        switch (id) {
            case 1:
                handler = this.handler;
                if (handler != null) {
                    type = SelreNixTypeModel.EXCHANGE;
                    handler.select(type);
                    break;
                }
                break;

            case 2:
                handler = this.handler;
                if (handler != null) {
                    type = SelreNixTypeModel.WELD;
                    handler.select(type);
                }
                break;
            default:
                break;
        }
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
        synchronized (this) {
            // Assigning 4 drops pending bits 1 and 2, but the mask-5 test still rewrites the
            // title, and the handler is read at click time anyway.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false only for an id that is neither titleText nor handler.
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else if (BR.handler == variableId) {
            setHandler((RepairTypePopup) variable);

        } else {
            return false;
        }
        return true;
    }

    public void setHandler(@Nullable RepairTypePopup handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings never tests bit 2; a new handler needs no view update because clicks
            // read the field directly.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleTextRequest = this.titleText;
        if ((dirtyFlags & 4) != 0) {
            this.headerLayout.setOnClickListener(this.acceptClickListener);
            this.detailLayout.setOnClickListener(this.rejectClickListener);

        }
        // Mask 5 covers bits 1 and 4. For example, flags 2 (handler only) skip the text, while
        // flags 1 or 4 rewrite it.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, titleTextRequest);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
