/*
 * Abstract data-binding base for a schedule-selection layout whose only state is its view model
 * field, which a concrete subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.schedule.EnableScheduleSelectViewModel;

public abstract class EnableScheduleSelectBinding extends ViewDataBinding {

    protected EnableScheduleSelectViewModel mViewModel;

    protected EnableScheduleSelectBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView exit
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
