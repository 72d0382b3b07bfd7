/*
 * Abstract data-binding base for the main drawer: it holds two nullable variables, a summary car
 * model and the drawer view model, and exposes the drawer FrameLayout and two text views. Values
 * arrive through the abstract setSummaryCar and setDrawerModel, and rendering belongs to the
 * implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SummaryTempCarModel;
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

public abstract class MainDrawerBinding5 extends ViewDataBinding  {

    @Nullable
    protected SummaryTempCarModel summaryCarModel;
    @Nullable
    protected MainDrawerViewModel mainDrawerModel;

    @NonNull
    public final FrameLayout drawerLayout;
    @NonNull
    public final HeyDealerTextView firstText;
    @NonNull
    public final HeyDealerTextView secondText;

    protected MainDrawerBinding5(Object bindingComponent, View root, int localFieldCount
        , FrameLayout drawerLayout
        , HeyDealerTextView firstText
        , HeyDealerTextView secondText
        , RoundedCornerLayout summaryContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Both setters accept null, matching the nullable fields, and this class imposes no order in
     * which they must be called.
     */
    public abstract void setSummaryCar(@Nullable SummaryTempCarModel SummaryCar);
    public abstract void setDrawerModel(@Nullable MainDrawerViewModel DrawerModel);
}
