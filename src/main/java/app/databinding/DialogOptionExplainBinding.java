/*
 * Abstract binding for a dialog with a confirm text and an icon, both non-null, and one nullable
 * OptionContentModel variable. getOptionContent returns the stored field, and setOptionContent is
 * left to the concrete subclass. The static inflate and bind methods go through DataBindingUtil
 * with dialog_option_explain.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the dialog_option_explain layout; OptionContentBinding binds them.
 */
public abstract class DialogOptionExplainBinding extends ViewDataBinding {
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView confirm;
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * Null unless a subclass assigns it, so getOptionContent may return null.
     */
    @Nullable
    protected kr.mimevik.library.model.OptionContentModel optionContent;

    protected DialogOptionExplainBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            kr.mimevik.design.component.text.HeyDealerTextView confirm,
            android.widget.ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.confirm = confirm;
        this.icon = icon;
    }

    @Nullable
    public kr.mimevik.library.model.OptionContentModel getOptionContent() {
        return optionContent;
    }

    public abstract void setOptionContent(@Nullable kr.mimevik.library.model.OptionContentModel optionContent);

    @NonNull
    public static DialogOptionExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and the binding for the
        // inflated layout is still returned.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_option_explain, root, attachToRoot);
    }

    @NonNull
    public static DialogOptionExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_option_explain, null, false);
    }

    public static DialogOptionExplainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
