/*
 * Abstract binding for a screen made of five included question blocks, each its own
 * RegisterCarConditionBinding, that share one RegisterCarConditionViewModel. The static inflate
 * methods inflate layout_register_condition_scratch through DataBindingUtil, which creates the
 * concrete subclass. bind attaches to a view already inflated from that layout.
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
 * Views with ids and variables of the layout_register_condition_scratch layout; RegisterCarConditionScratchBinding binds them.
 */
public abstract class CarConditionScratchBinding extends ViewDataBinding {
    /**
     * The five question fields are non-null bindings of included layouts, assigned once in the
     * constructor in order from first to fifth.
     */
    @NonNull
    public final RegisterCarConditionBinding firstQuestion;
    @NonNull
    public final RegisterCarConditionBinding secondQuestion;
    @NonNull
    public final RegisterCarConditionBinding thirdQuestion;
    @NonNull
    public final RegisterCarConditionBinding fourthQuestion;
    @NonNull
    public final RegisterCarConditionBinding fifthQuestion;
    /**
     * Nullable; getViewModel returns it unchanged, so callers must handle null before a model is
     * set.
     */
    @Nullable
    protected kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel mViewModel;

    protected CarConditionScratchBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            RegisterCarConditionBinding firstQuestion,
            RegisterCarConditionBinding secondQuestion,
            RegisterCarConditionBinding thirdQuestion,
            RegisterCarConditionBinding fourthQuestion,
            RegisterCarConditionBinding fifthQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.firstQuestion = firstQuestion;
        this.secondQuestion = secondQuestion;
        this.thirdQuestion = thirdQuestion;
        this.fourthQuestion = fourthQuestion;
        this.fifthQuestion = fifthQuestion;
    }

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel);

    @Nullable
    public kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CarConditionScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_condition_scratch, root, attachToRoot);
    }

    @NonNull
    public static CarConditionScratchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_condition_scratch, null, false);
    }

    public static CarConditionScratchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
