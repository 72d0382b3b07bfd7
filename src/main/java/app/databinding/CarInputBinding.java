/*
 * Concrete binding for an editable card row: it puts a title into a label, a subtitle into the
 * input's hint and a selected flag onto the left card. Each setter stores its value, sets one
 * dirty bit (title 1, selected 2, subtitle 4) and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose bit, or the invalidate-all
 * bit 8, is set. The views come from mapBindings, which fills five slots from the inflated layout.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarInputBinding extends EditCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // This id is located by its id and placed in slot 4 of the five-slot bindings array built
        // by mapBindings.
        viewIdMap.put(R.id.mcv_input, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // variables
    private long dirtyFlags = -1L;

    public CarInputBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, viewIdMap));
    }

    private CarInputBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are 0 root layout, 1 input, 2 label, 3 left card and 4 the card found by id.
        // Slots 1, 3, 4 and 2 go to the base constructor in that order.
        super(bindingComponent, root, 0, (HeyDealerEditText) bindings[1],  (MaterialCardView) bindings[3],  (MaterialCardView) bindings[4], (HeyDealerTextView) bindings[2]);

        // Clearing the tags removes the markers that mapBindings used to find these views.
        input.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        leftCard.setTag(null);
        label.setTag(null);

        setRootTag(root);
        // invalidateAll sets bit 8, so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // This binding watches no observable fields, so a field change never forces a rebind here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, with every bit set, so a pending binding is reported even
            // before invalidateAll runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 8 alone already makes all three masks in
            // executeBindings (9, 10 and 12) match.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 34: title, 125: selected, 50: subtitle
        boolean variableSet = true;
        if (34 == variableId) {
            setTitle((String) variable);
        } else if (125 == variableId) {
            // The value is unboxed to boolean, so a null variable for id 125 throws
            // NullPointerException.
            setSelected((Boolean) variable);
        } else if (50 == variableId) {
            setSubtitle((String) variable);
        } else {
            // An unknown id leaves every field untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean selected = false;
        String subtitle = null;
        String title = null;
        boolean titleVisible = false;

        String title1 = this.title;
        boolean selected1 = this.selected;
        String subtitle1 = this.subtitle;

        // Example: after setTitle("") only bit 1 is set. 1 & 9 matches, while 1 & 10 and 1 & 12
        // are zero, so the label gets empty text and is hidden, and the hint and the card are left
        // untouched.
        long dirty1 = dirtyFlags & 9L;
        if (dirty1 != 0L) {
            // TextUtils.isEmpty treats both null and "" as empty, so the label is visible only for
            // a non-empty title.
            titleVisible = !TextUtils.isEmpty(title1);
            title = title1;
        }

        long dirty2 = dirtyFlags & 10L;
        if (dirty2 != 0L) {
            selected = selected1;
        }

        long dirty3 = dirtyFlags & 12L;
        if (dirty3 != 0L) {
            subtitle = subtitle1;
        }

        if (dirty3 != 0L) {
            // The subtitle is shown as the input's hint, not as a separate text.
            input.setHint(subtitle);
        }

        if (dirty2 != 0L) {
            ViewExtensionKt.setSelectedState(leftCard, selected);
        }

        if (dirty1 != 0L) {
            TextViewBindingAdapter.setText(label, title);
            ViewExtensionKt.setVisible(label, titleVisible);
        }
    }
}
