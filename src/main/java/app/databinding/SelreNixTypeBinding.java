package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.enums.SelreNixTypeModel;
import app.selrenix.popup.RepairTypePopup;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelreNixTypeBinding extends LinearPairBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback6;
    /**
     * Both handlers are final and forward to this binding rather than to the listener, so the
     * listener can change without reattaching them.
     */
    @NonNull
    private final View.OnClickListener mCallback7;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit. Both tests in executeBindings include it, so this
            // bit alone reattaches the handlers and rewrites the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int _sourceId, @Nullable View view) {
        // localize variables for thread safety
        // listener
        RepairTypePopup listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The source ids match those given to the two ClickHandler instances in the constructor,
        // and any other id does nothing. A click made while no listener is set is dropped.
        switch(_sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.select(SelreNixTypeModel.EXCHANGE);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.select(SelreNixTypeModel.WELD);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(
            int variableId,
             @Nullable Object variable) {
        boolean variableSet = true;
        // 139 is the text id and 111 is the listener id, matching the values the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (139 == variableId) {
            setText((String) variable);
        }
        else if (111 == variableId) {
            setListener((RepairTypePopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable RepairTypePopup Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings, so it only marks work as pending; the new
            // listener takes effect because clicks read mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a setter running during the pass
            // sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        String text = this.text;

        // The handlers are final, so attaching them once on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstLayout.setOnClickListener(mCallback6);
            this.secondLayout.setOnClickListener(mCallback7);
        }
        // Mask 0x5 covers the text bit 0x1 and the full bit 0x4. For example, setText alone leaves
        // 0x1: 0x1 & 0x5 is 0x1, so the text is written, while 0x1 & 0x4 is 0, so the handlers are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flags: 0x1 text, 0x2 listener, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public SelreNixTypeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views of the root: index 0 is the root layout, 1 is a text view, and 2
        // and 3 are linear layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelreNixTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (HeyDealerTextView) bindings[1]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 2);
        // initialize
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        // No observable fields are registered, so nothing is reported as changed.
        return false;
    }

}
