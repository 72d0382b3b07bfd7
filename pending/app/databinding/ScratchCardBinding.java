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
 * Views with ids and variables of the view_input_options layout; OptionCardBinding binds them.
 */
public abstract class ScratchCardBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcvBtn;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvNoneOption;
    @NonNull
    public final android.widget.LinearLayout viewOptionContainer;
    @Nullable
    protected boolean mSelected;

    protected ScratchCardBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            com.google.android.material.card.MaterialCardView mcvBtn,
            kr.mimevik.design.component.text.HeyDealerTextView tvNoneOption,
            android.widget.LinearLayout viewOptionContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mcvBtn = mcvBtn;
        this.tvNoneOption = tvNoneOption;
        this.viewOptionContainer = viewOptionContainer;
    }

    public abstract void setSelected(@Nullable boolean selected);

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ScratchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_input_options, root, attachToRoot);
    }

    @NonNull
    public static ScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_input_options, null, false);
    }

    public static ScratchCardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
