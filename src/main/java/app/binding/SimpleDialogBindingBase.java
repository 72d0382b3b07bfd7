/*
 * Abstract base for a simple dialog binding. It holds three bindable variables, a title, a message
 * and the SimpleDialogFragment, and exposes the content frame and the positive and negative
 * buttons. Subclasses pass the views in through the constructor and implement setTitle, setMessage
 * and setDialogFragment to take each variable. Title and message are typed as CharSequence, so
 * styled text as well as plain strings can be passed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.ui.base.dialog.SimpleDialogFragment;

public abstract class SimpleDialogBindingBase extends ViewDataBinding {

    @Bindable
    protected CharSequence titleText;
    @Bindable
    protected CharSequence messageText;

    @Bindable
    protected SimpleDialogFragment dialogFragment;

    // Views
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final HeyDealerTextView positiveButton, negativeButton;


    protected SimpleDialogBindingBase(Object object, View root, int localFieldCount,
                                      FrameLayout layout,
                                      HeyDealerTextView positiveButton,
                                      HeyDealerTextView negativeButton) {
        super(object, root, localFieldCount);

        // flContainer holds the layout argument, the frame the dialog content goes in. It is
        // separate from the root view passed to the superclass.
        this.flContainer = layout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;

    }

    public abstract void setTitle(@Nullable CharSequence text);

    public abstract void setMessage(@Nullable CharSequence text);

    /**
     * Takes the dialog fragment, possibly null, as declared by the nullable parameter.
     */
    public abstract void setDialogFragment(@Nullable SimpleDialogFragment viewModel);
}
