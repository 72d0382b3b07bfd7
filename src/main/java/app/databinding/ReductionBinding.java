/*
 * Declares the reduction item's category icon and its content and price texts as final fields,
 * plus a nullable ReductionModel variable. Views reach the fields through the constructor. The two
 * inflate overloads and bind go through DataBindingUtil with the item_inspection_result_reduction
 * layout.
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
 * Views with ids and variables of the item_inspection_result_reduction layout; ReductionItemBinding binds them.
 */
public abstract class ReductionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCategory;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView contentText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView priceText;
    /**
     * Starts null, and subclasses can write it.
     */
    @Nullable
    protected kr.mimevik.heydealer.model.ReductionModel model;

    protected ReductionBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView ivCategory,
            kr.mimevik.design.component.text.HeyDealerTextView contentText,
            kr.mimevik.design.component.text.HeyDealerTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.ivCategory = ivCategory;
        this.contentText = contentText;
        this.priceText = priceText;
    }

    public abstract void setModel(@Nullable kr.mimevik.heydealer.model.ReductionModel model);

    @Nullable
    public kr.mimevik.heydealer.model.ReductionModel getModel() {
        // Returns the field as it stands, so this is null until a subclass assigns a model.
        return model;
    }

    @NonNull
    public static ReductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_inspection_result_reduction, root, attachToRoot);
    }

    @NonNull
    public static ReductionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_inspection_result_reduction, null, false);
    }

    /**
     * Throws IllegalArgumentException when view isn't the root of a data binding layout.
     */
    public static ReductionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
