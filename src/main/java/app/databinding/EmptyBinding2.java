/*
 * Abstract binding for layout_trade_untact_bid_btn with no view fields and no variables. It only
 * gives typed inflate and bind access to the layout through DataBindingUtil; any binding work is
 * left to the concrete subclass.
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
 * Views with ids and variables of the layout_trade_untact_bid_btn layout; SingleButtonBinding binds them.
 */
public abstract class EmptyBinding2 extends ViewDataBinding {

    protected EmptyBinding2(Object bindingComponent,
            View root,
            int localFieldCount) {
        // localFieldCount passes through unchanged; this class observes nothing itself.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static EmptyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_trade_untact_bid_btn, root, attachToRoot);
    }

    @NonNull
    public static EmptyBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_trade_untact_bid_btn, null, false);
    }

    public static EmptyBinding2 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
