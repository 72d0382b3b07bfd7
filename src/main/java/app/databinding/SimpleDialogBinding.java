/*
 * Abstract data-binding base for a simple dialog: it holds a dialog fragment, a title, a message
 * and a cancelable flag, each with its own abstract setter, and exposes one FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.base.dialog.NewSimpleDialogFragment;

public abstract class SimpleDialogBinding extends ViewDataBinding  {

    @Nullable
    protected NewSimpleDialogFragment dialogFragment;
    @Nullable
    protected CharSequence title;
    @Nullable
    protected CharSequence message;
    /**
     * This is a primitive, so it defaults to false and, unlike the other three variables, can
     * never be null; setCancelable likewise takes a plain boolean.
     */
    protected boolean cancelableFlag;

    @NonNull
    public final FrameLayout frameLayout;

    protected SimpleDialogBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    public abstract void setDialogFragment(@Nullable NewSimpleDialogFragment DialogFragment);
    public abstract void setTitle(@Nullable CharSequence Title);
    public abstract void setMessage(@Nullable CharSequence Message);
    public abstract void setCancelable(boolean Cancelable);
}
