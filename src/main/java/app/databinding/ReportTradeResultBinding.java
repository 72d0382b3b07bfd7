/*
 * Abstract data-binding base holding one nullable report result view model for subclass code, with
 * no view fields and no setter declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultViewModel;

public abstract class ReportTradeResultBinding extends ViewDataBinding  {

    @Nullable
    protected ReportTradeResultViewModel reportResultModel;

    protected ReportTradeResultBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
