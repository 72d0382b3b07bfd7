/*
 * Declares the data-binding type for layout_dealer_review_price with two nullable String
 * variables, firstText and secondText. Their setters are abstract, so a subclass decides how a
 * value reaches the views; the getters return the protected fields as a subclass last stored them.
 * The static inflate and bind methods pass the layout id or root view to DataBindingUtil and cast
 * its result to this type.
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
 * Views with ids and variables of the layout_dealer_review_price layout; TitleContentBinding binds them.
 */
public abstract class TextPairBinding3 extends ViewDataBinding {

    @Nullable
    protected String firstText;

    @Nullable
    protected String secondText;

    protected TextPairBinding3(Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFirstText(@Nullable String firstText);

    @Nullable
    public String getFirstText() {
        return firstText;
    }

    public abstract void setSecondText(@Nullable String secondText);

    @Nullable
    public String getSecondText() {
        return secondText;
    }

    @NonNull
    public static TextPairBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the view takes the parent's layout parameters but
        // is not added to it. With a null root, attachToRoot has no effect.
        return DataBindingUtil.inflate(inflater, R.layout.layout_dealer_review_price, root, attachToRoot);
    }

    @NonNull
    public static TextPairBinding3 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_dealer_review_price, null, false);
    }

    public static TextPairBinding3 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
