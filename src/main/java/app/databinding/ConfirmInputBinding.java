/*
 * Binds one text string to a title row: the string fills the title view, and the row container is
 * shown only while the string is non-null. Underlining is switched on once for both the title and
 * subtitle views. setText or setVariable stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the object lock and updates only the
 * views whose bits are set. Bit 1 marks a text change and bit 2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;
import com.hanks.lineheightedittext.LineHeightEditText;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmInputBinding extends ContentInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6 in the array from
        // mapBindings. Slots 0 to 3 hold the tagged root, container, title and subtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.input, 5);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.confirm, 6);
    }

    private final FrameLayout rootLayout3;
    /**
     * -1 sets every bit, so everything counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ConfirmInputBinding(androidx.databinding.DataBindingComponent c, View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmInputBinding(androidx.databinding.DataBindingComponent c, View root, Object[] bindings) {
        // The casts must match the superclass constructor order: confirm (6), input (5), title
        // text (2), subtitle (3), title (4) and row container (1). A wrong slot fails with a
        // ClassCastException or binds the wrong view.
        super(c, root, 0, (FrameLayout) bindings[6], (LineHeightEditText) bindings[5], (HeyDealerTextView) bindings[2], (HeyDealerTextView) bindings[3], (HeyDealerTextView) bindings[4], (LinearLayout) bindings[1]);
        rootLayout3 = (FrameLayout) bindings[0];
        rootLayout3.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row starts hidden while text is still null.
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
        synchronized (this) {
            // Only bit 2 is set here. executeBindings tests mask 3 for the text block and mask 2
            // for setup, so both blocks run after an invalidation.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object text) {
        boolean variableSet = true;
        // 34 is the id of the text variable. Any other id returns false, so the caller knows this
        // binding did not take it.
        if (34 == variableId) {
            setText((String) text);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 is enough for the text block (mask 3) but not the underline block (mask 2), so
            // a text change never re-applies underlining.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // this.text != null
        boolean textJavaLangObjectNull = false;


        // Visibility depends on null only, not on emptiness: null hides rootLayout, while an empty
        // string still shows it with a blank title.
        textJavaLangObjectNull = (text) != (null);
        if ((dirtyFlags & 3) != 0) {
            // interface binding methods
            TextViewBindingAdapter.setText(this.titleText, text);
            ViewExtensionKt.setVisible(this.rootLayout, textJavaLangObjectNull);
        }
        // Runs only after invalidateAll, because setText never sets bit 2.
        if ((dirtyFlags & 2) != 0) {
            // interface binding methods
            TextViewExtensionsKt.setUnderlineEnabled(this.titleText, true);
            TextViewExtensionsKt.setUnderlineEnabled(this.subtitleText, true);
        }
    }
}
