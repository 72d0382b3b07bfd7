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
 * Views with ids and variables of the item_my_car layout; MyCarItemBinding binds them.
 */
public abstract class SummaryCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView summaryText;
    @NonNull
    public final kr.mimevik.library.ui.widget.RoundedCornerLayout viewCarImage;

    protected SummaryCarBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.LinearLayout llStatus,
            kr.mimevik.design.component.text.HeyDealerTextView summaryText,
            kr.mimevik.library.ui.widget.RoundedCornerLayout viewCarImage) {
        super(bindingComponent, root, localFieldCount);
        this.llStatus = llStatus;
        this.summaryText = summaryText;
        this.viewCarImage = viewCarImage;
    }

    @NonNull
    public static SummaryCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_car, root, attachToRoot);
    }

    @NonNull
    public static SummaryCarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_car, null, false);
    }

    public static SummaryCarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
