/*
 * Holds the views with ids of the activity_car_info layout as final fields, along with the
 * CarInfoViewModel variable, which setModel sets and getModel reads. The static inflate and bind
 * methods go through DataBindingUtil, which finds the concrete binding class for the layout.
 * Callers therefore get this abstract type, with all its view fields already filled.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the activity_car_info layout; CarInfoBindingImpl binds them.
 */
public abstract class CarInfoBinding extends ViewDataBinding {
    @NonNull
    public final kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView carNumber;
    @NonNull
    public final android.widget.LinearLayout ownerLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final app.databinding.CarInfoBinding7 historyView;
    @NonNull
    public final app.databinding.OptionBinding summaryView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final kr.mimevik.library.ui.common.widget.HeyDealerToolbar toolbar;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView titleText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView subtitleText;
    /**
     * Stays null until a model is set, and getModel returns it unchanged, so a caller must allow
     * for null.
     */
    @Nullable
    protected kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel carInfoViewModel;

    /**
     * historyView is the included car image section (layout_car_info_image), summaryView the
     * included location row (layout_car_info).
     */
    protected CarInfoBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView carNumber,
            android.widget.LinearLayout ownerLayout,
            android.widget.LinearLayout infoLayout,
            app.databinding.CarInfoBinding7 historyView,
            app.databinding.OptionBinding summaryView,
            androidx.core.widget.NestedScrollView scrollView,
            kr.mimevik.library.ui.common.widget.HeyDealerToolbar toolbar,
            kr.mimevik.design.component.text.HeyDealerTextView titleText,
            kr.mimevik.design.component.text.HeyDealerTextView subtitleText) {
        // localFieldCount tells ViewDataBinding how many observable fields the binding tracks, and
        // it sizes its listener slots from that count.
        super(bindingComponent, root, localFieldCount);
        this.carNumber = carNumber;
        this.ownerLayout = ownerLayout;
        this.infoLayout = infoLayout;
        this.historyView = historyView;
        this.summaryView = summaryView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(@Nullable kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel carInfoViewModel);

    @Nullable
    public kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel getModel() {
        return carInfoViewModel;
    }

    @NonNull
    public static CarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_car_info, root, attachToRoot);
    }

    @NonNull
    public static CarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root view gets no layout params from a container, and it is not
        // attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_car_info, null, false);
    }

    /**
     * Reuses a binding already attached to view, or otherwise makes one for it. The view must be
     * the root of an inflated activity_car_info layout.
     */
    public static CarInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
