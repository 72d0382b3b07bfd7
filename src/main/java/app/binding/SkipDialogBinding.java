package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.base.dialog.SimpleSkipDialogFragment;

/**
 * Base binding for the skip dialog: flContainer is the frame subclasses pass in; fragment, title and
 * message are set only through the abstract setters.
 */
public abstract class SkipDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;
    @Nullable
    protected SimpleSkipDialogFragment fragment;
    @Nullable
    protected String title;
    @Nullable
    protected String message;

    public abstract void setMessage(@Nullable String message);

    public abstract void setTitle(@Nullable String title);

    public abstract void setFragment(@Nullable SimpleSkipDialogFragment SimpleSkipDialogFragment);

    protected SkipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = frameLayout;
    }
}
