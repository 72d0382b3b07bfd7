/*
 * Binds a bank selection layout to SelectBankViewModel by observing its banks LiveData and handing
 * the list to a RecyclerView. A LiveData change, a new view model or invalidateAll each set a bit
 * in mDirtyFlags. executeBindings then re-reads the banks, re-registers the LiveData in slot 0 and
 * rebinds the items.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BankModel;
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel;

public class SelectBankBinding3 extends SelectBankBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout containerLayout;
    private final RecyclerView bankListView;
    /**
     * Bits: 0x1 banks LiveData changed, 0x2 view model replaced, 0x4 full invalidation;
     * executeBindings tests all three at once with the mask 0x7.
     */
    private long mDirtyFlags = -1L;

    public SelectBankBinding3(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectBankBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed LiveData that onFieldChange handles.
        super(bindingComponent, root, 1);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bankListView = (RecyclerView) bindings[1];
        this.bankListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration this binding makes, so every other slot reports
                // no change.
                return onChangeBankList((LiveData<List<BankModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBankList(LiveData<List<BankModel>> bankList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 154 is recognised; other ids return false.
        if (154 == variableId) {
            setViewModel((SelectBankViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SelectBankViewModel ViewModel) {
        bankViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectBankViewModel viewModel = bankViewModel;



        List<BankModel> bankList = null;
        // Any dirty bit leads to the same work, because each one can change the list: a new view
        // model may return a different LiveData, and a LiveData change brings a different value.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.banks : null

                LiveData<List<BankModel>> viewModelBankList = (viewModel != null) ? viewModel.getBanks() : null;

                // Re-registering moves the observer to the LiveData of the current view model, so
                // later emissions arrive through onChangeBankList; a null view model gives a null
                // LiveData and therefore a null list.
                updateLiveDataRegistration(0, viewModelBankList);


                bankList = (viewModelBankList != null) ? viewModelBankList.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each item is laid out from item_bank, and the current view model is passed along
            // with the list.
            RecyclerBindingAdapter.bindItems(this.bankListView, bankList, R.layout.item_bank, null, null, viewModel, null, null, null, null, null);
        }
    }

}
