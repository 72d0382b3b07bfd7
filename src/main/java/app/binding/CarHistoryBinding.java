/*
 * Base for a car history binding. It exposes a recycler view and two text views, one for a total
 * and one for an empty state. It also holds the state a subclass binds into them: a loaded flag, a
 * car number and name, a has-items flag and a list of CarHistoryModel.MyCarAccidentModel entries.
 * Every setter is abstract, so each subclass decides how a change reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.accidentHistory.CarHistoryModel;

public abstract class CarHistoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final HeyDealerTextView totalView;
    public final HeyDealerTextView emptyView;

    protected boolean loaded;

    protected String carNumber;

    protected String carName;

    protected boolean hasItems;

    protected List<CarHistoryModel.MyCarAccidentModel> accidents;

    protected CarHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, HeyDealerTextView totalView, HeyDealerTextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.totalView = totalView;
        this.emptyView = emptyView;
    }

    public abstract void setLoaded(boolean loaded);

    public abstract void setCarNumber(String carNumber);

    public abstract void setHasItems(boolean hasItems);

    public abstract void setCarHistory(List<CarHistoryModel.MyCarAccidentModel> carHistory);

    public abstract void setCarName(String carName);
}
