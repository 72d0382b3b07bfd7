/*
 * Abstract binding that exposes the list RecyclerView and holds two variables: the popup window
 * and the corporate list. The concrete subclass supplies the setters for both. inflate creates it
 * with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.corporate.CorporatePopupWindow;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CorporateModel;

/**
 * The corporate owner popup (popup_corporate): the list of corporates, each selected through the
 * popup window bound as viewModel.
 */
public abstract class CorporatePopupBinding extends ViewDataBinding {
    public final RecyclerView corporateList;

    protected CorporatePopupWindow viewModel;
    /**
     * getCorporates hands out this reference itself; there is no getter for viewModel.
     */
    protected List<CorporateModel> corporates;

    protected CorporatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView corporateList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.corporateList = corporateList;
    }

    public List<CorporateModel> getCorporates() {
        return corporates;
    }

    public abstract void setViewModel(CorporatePopupWindow viewModel);

    public abstract void setCorporates(List<CorporateModel> corporates);

    public static CorporatePopupBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.popup_corporate, null, false);
    }
}
