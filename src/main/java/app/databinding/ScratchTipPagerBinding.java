/*
 * Declares the pager view of the scratch tip layout and two variables on ViewDataBinding: a
 * visibility flag and the scratch tip view. Getters read the protected fields directly, and the
 * setters are abstract and left to the subclass. Static inflate and bind methods create the
 * binding from the view_register_condition_scratch_tip resource or attach it to an existing view.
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
 * Views with ids and variables of the view_register_condition_scratch_tip layout; ImagePagerBinding binds them.
 */
public abstract class ScratchTipPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * mVisible is a primitive boolean, so it starts as false.
     */
    @Nullable
    protected boolean mVisible;
    @Nullable
    protected kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView mScratchTipView;

    protected ScratchTipPagerBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            androidx.viewpager.widget.ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    public abstract void setVisible(@Nullable boolean visible);

    @Nullable
    public boolean getVisible() {
        return mVisible;
    }

    public abstract void setTipView(@Nullable kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView scratchTipView);

    @Nullable
    public kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView getTipView() {
        return mScratchTipView;
    }

    @NonNull
    public static ScratchTipPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_register_condition_scratch_tip, root, attachToRoot);
    }

    @NonNull
    public static ScratchTipPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_register_condition_scratch_tip, null, false);
    }

    public static ScratchTipPagerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
