/*
 * Declares the price header layout's views as public final fields, plus a PriceViewModel variable,
 * and offers two inflate overloads and a bind method. Both inflate overloads pass the same layout
 * resource to DataBindingUtil, and bind wraps a view that is already inflated. A concrete subclass
 * hands the views to the constructor and implements setViewModel.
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
 * Views with ids and variables of the layout_price_header_default layout; PriceSearchBinding binds them.
 */
public abstract class PriceBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivToggleDown;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView searchTitleText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvToolbarHint;
    @NonNull
    public final android.widget.LinearLayout viewRecentSearch;
    @NonNull
    public final kr.mimevik.heydealer.ui.base.view.CollapsibleToolbar toolbarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hintLayout;

    protected PriceBinding3(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView leftIcon,
            android.widget.ImageView ivSearch,
            android.widget.ImageView ivToggleDown,
            kr.mimevik.design.component.text.HeyDealerTextView searchTitleText,
            kr.mimevik.design.component.text.HeyDealerTextView tvToolbarHint,
            android.widget.LinearLayout viewRecentSearch,
            kr.mimevik.heydealer.ui.base.view.CollapsibleToolbar toolbarLayout,
            androidx.constraintlayout.widget.ConstraintLayout hintLayout) {
        // Each view reference is set once here from the matching argument and can't be reassigned,
        // since every field is final.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.ivSearch = ivSearch;
        this.ivToggleDown = ivToggleDown;
        this.searchTitleText = searchTitleText;
        this.tvToolbarHint = tvToolbarHint;
        this.viewRecentSearch = viewRecentSearch;
        this.toolbarLayout = toolbarLayout;
        this.hintLayout = hintLayout;
    }

    /**
     * Starts null, and subclasses can write it.
     */
    @Nullable
    protected kr.mimevik.heydealer.ui.price.PriceViewModel viewModel;

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.price.PriceViewModel viewModel);

    @NonNull
    public static PriceBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_price_header_default, root, attachToRoot);
    }

    @NonNull
    public static PriceBinding3 inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the view unattached, so the layout parameters on the layout's root
        // element have no parent to be resolved against.
        return DataBindingUtil.inflate(inflater, R.layout.layout_price_header_default, null, false);
    }

    /**
     * Throws IllegalArgumentException when view isn't the root of a data binding layout.
     */
    public static PriceBinding3 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
