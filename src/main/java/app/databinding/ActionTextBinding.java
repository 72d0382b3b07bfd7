/*
 * Binds a title, an optional description, an enabled flag, a visible flag and a click listener
 * onto a LinearLayout row that holds two text views and an icon. Each setter stores its value in a
 * superclass field, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bit, or the
 * full-refresh bit 0x20, is set. Clicks on the row go through one cached ClickForwarder that is
 * pointed at the newest listener, and a null description is shown as a fixed placeholder in a
 * lighter colour.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class ActionTextBinding extends OptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    private final HeyDealerTextView tvTitle;
    private final ImageView ivIcon;
    private final HeyDealerTextView tvLabel;
    /**
     * Created on the first bind that has a non-null listener and reused after that, so later
     * listener changes only swap its target.
     */
    private ActionTextBinding.ClickForwarder forwarder;
    /**
     * One bit per input: 0x1 description, 0x2 enabled, 0x4 title, 0x8 listener, 0x10 visible, and
     * 0x20 for a full refresh. It starts with all bits set, but the constructor's invalidateAll
     * replaces that value with 0x20.
     */
    private long mDirtyFlags = -1L;

    // Forwards clicks to the currently bound listener
    public static class ClickForwarder implements View.OnClickListener {
        private View.OnClickListener listener;
        /**
         * Returns this when given a listener and null when given null, so the caller gets no
         * forwarder once the listener is cleared.
         */
        public ClickForwarder setListener(View.OnClickListener listener){
            this.listener = listener;
            if(listener == null){
                return null;
            }else{
                return this;
            }
        }
        @Override
        public void onClick(View arg0){
            listener.onClick(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActionTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the inflated tree. With no includes and no id map, it
        // finds only the views tagged for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        // Clearing each tag removes the binding marker once the view is captured. bindings[1] goes
        // to the superclass as linearLayout, and that view receives the click handling.
        this.linearLayout.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle = (HeyDealerTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.ivIcon = (ImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.tvLabel = (HeyDealerTextView) bindings[4];
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int dataFieldId, Object object, int fieldId) {
        return false;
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
            // Assigning here, rather than OR-ing, drops any single-input bits, because the 0x20
            // bit already makes every mask in executeBindings match.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false to report the variable as unused here. Passing null for the
        // enabled id or the visible id fails when the Boolean is unboxed.
        if (149 == variableId) {
            setDescription((String) variable);
        }
        else if (129 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (76 == variableId) {
            setTitle((String) variable);
        }
        else if (92 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setListener(View.OnClickListener ClickListener) {
        this.mListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during the
            // bind sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = this.mDescription;
        boolean enabled = this.mEnabled;
        String title = this.mTitle;
        View.OnClickListener clickListener = this.mListener;
        boolean visible = this.mVisible;
        boolean descriptionJavaLangObjectNull = false;
        int descriptionColor = 0;
        ActionTextBinding.ClickForwarder clickListenerForwarder = null;
        boolean clickListenerJavaLangObjectNull = false;

        // 0x21 matches a description change or a full refresh. For example, after only setTitle,
        // dirtyFlags is 0x4, so this block and the label update are skipped and only tvTitle is
        // rebound.
        if ((dirtyFlags & 0x21L) != 0) {
            descriptionJavaLangObjectNull = (description) == (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if (descriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // A missing description gets the navy_10 colour, and any non-null value gets navy.
            descriptionColor = ViewDataBinding.getColorFromResource(this.tvLabel, descriptionJavaLangObjectNull ? R.color.navy_10 : R.color.navy);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (clickListener != null) {
                ActionTextBinding.ClickForwarder cachedForwarder = this.forwarder;
                if (cachedForwarder == null) {
                    cachedForwarder = new ActionTextBinding.ClickForwarder();
                    this.forwarder = cachedForwarder;
                }
                // With a null listener, this block leaves the forwarder null and the clickable
                // flag false.
                clickListenerForwarder = cachedForwarder.setListener(clickListener);
            }
            clickListenerJavaLangObjectNull = (clickListener) != (null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // placeholder text when no description is set
            if (descriptionJavaLangObjectNull) {
                description = "조회예정";
            }
        }
        else {
            description = null;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // ViewBindingAdapter.setOnClick installs the forwarder and sets the row's clickable
            // state from whether a listener exists. Clearing the listener therefore also makes the
            // row unclickable.
            ViewBindingAdapter.setOnClick(this.linearLayout, clickListenerForwarder, clickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The enabled value is passed to setVisible for the icon; it does not set the row's
            // enabled state.
            ViewExtensionKt.setVisible(this.ivIcon, enabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, description);
            this.tvLabel.setTextColor(descriptionColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The visible input is handed to the label's setSkipNoneBreaking, not to the
            // visibility of any view.
            this.tvLabel.setSkipNoneBreaking(visible);
        }
    }
}
