/*
 * Binds four optional strings to four text views placed by a Flow helper beside an index image.
 * Each setter stores into a superclass field, sets its own dirty bit from 0x1 to 0x8 and requests
 * a rebind. executeBindings writes each view whose bit or the full-refresh bit 0x10 is set. It
 * also hides the first and third views when their strings are null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class IndexedTitleBinding extends FlowTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.flow_title, 5);
        viewIds.put(R.id.iv_index, 6);
    }
    // views
    private final ConstraintLayout root;

    public IndexedTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, the four text views 1 to 4, the flow 5 and the index image 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private IndexedTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Flow) bindings[5]
            , (ShapeableImageView) bindings[6]
            , (HeyDealerTextView) bindings[4]
            , (HeyDealerTextView) bindings[1]
            , (HeyDealerTextView) bindings[3]
            , (HeyDealerTextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.first.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        this.fourth.setTag(null);
        setRootTag(root);
        // Starts from only the full-refresh bit 0x10, which every mask below includes, so the
        // first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Raw variable ids route to the four setters. Any other id returns false without changing
        // state.
        if (55 == variableId) {
            setSubtitle((String) variable);
        }
        else if (139 == variableId) {
            setFooter((String) variable);
        }
        else if (37 == variableId) {
            setTitle((String) variable);
        }
        else if (133 == variableId) {
            setDetail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // The title value is stored in the footer field, which executeBindings writes to the first
        // view. Likewise setSubtitle feeds the title field shown in the second view, and setFooter
        // feeds the subtitle field shown in the fourth view.
        this.footer = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setDetail(String Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setFooter(String Footer) {
        this.subtitle = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter running during the
        // writes below keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String footer = this.footer;
        java.lang.String detail = this.detail;
        // Visibility of the first view follows whether the footer field is non-null. When its bits
        // are clean the value is false, but the view is not touched in that case.
        boolean footerTextNotNull = (dirtyFlags & 0x14L) != 0 && footer != null;
        boolean detailTextNotNull = false;

        if ((dirtyFlags & 0x18L) != 0) {
            detailTextNotNull = detail != null;
        }
        // For example, setTitle(null) sets 0x4. The first view then gets null text and is hidden,
        // while the other three views are left as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.first, footer);
            ViewExtensionKt.setVisible(this.first, footerTextNotNull);
        }
        // The second and fourth views have no visibility binding, so a null only blanks their
        // text.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.second, title);
        }
        // 0x18 is the detail bit plus full refresh. The third view is shown only while detail is
        // non-null.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.third, detail);
            ViewExtensionKt.setVisible(this.third, detailTextNotNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.fourth, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
