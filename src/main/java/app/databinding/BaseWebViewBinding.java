/*
 * Binds a toolbar made of a back button, a title text and a container to a display mode number and
 * an activity. A non-zero display mode shows the toolbar layout, and the title shows that number
 * as decimal text. A press on the back button calls openChatFlow on the activity if one is set.
 * Setters only record a dirty bit and request a rebind, and executeBindings applies the changes in
 * one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class BaseWebViewBinding extends ChatToolbarBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final android.view.View.OnClickListener backClickListener;

    // 0x1: display mode, 0x2: activity, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public BaseWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private BaseWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four bound views go to the superclass, which exposes them as backButton, container,
        // toolbarLayout and titleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (HeyDealerTextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast unboxes to int, so a null variable for this id throws NullPointerException
            // instead of clearing the mode.
            setDisplayMode((Integer) variable);
        }
        else if (4 == variableId) {
            setActivity((BaseWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable BaseWebViewActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        // Bit 2 is in no mask of executeBindings, because the click callback reads the activity
        // field at click time. Setting it therefore updates no view.
        super.requestRebind();
    }
    @Override
    public void setDisplayMode(int DisplayMode) {
        this.displayMode = DisplayMode;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int displayMode = this.displayMode;
        boolean displayModeNotZero = false;
        java.lang.String displayModeStringValueOf = null;

        // Mask 5 is display mode bit 1 or full-rebind bit 4. For example, display mode 3 gives the
        // title "3" and a visible toolbar, while 0 gives "0" and hides the toolbar.
        if ((dirtyFlags & 5L) != 0) {
            displayModeStringValueOf = java.lang.String.valueOf(displayMode);
            displayModeNotZero = 0 != (displayMode);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Attached only on a full rebind, since the listener object is fixed at construction.
            ViewExtensionKt.setScaledClickListener(this.backButton, backClickListener, null);
        }
        if ((dirtyFlags & 5L) != 0) {
            ViewExtensionKt.setVisible(this.toolbarLayout, displayModeNotZero);
            TextViewBindingAdapter.setText(this.titleText, displayModeStringValueOf);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg){
        @Nullable
        BaseWebViewActivity activity = BaseWebViewBinding.this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // The activity used here is the one set most recently, even if no rebind has run since
            // it was set.
            activity.openChatFlow();
        }

    }

}
