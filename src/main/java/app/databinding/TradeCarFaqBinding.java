package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeCarFaqBinding extends TradeListBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the tappable text view; it receives mCallback5 on a full rebind.
     */
    @NonNull
    private final HeyDealerTextView mboundView1;

    // listeners
    @NonNull
    private final View.OnClickListener mCallback5;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x7 and the 0x4 tests in executeBindings, so a full rebind
            // reattaches the click handler and rereads the FAQ list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        // Local field 0 is the trade-car LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeCarData((LiveData<TradeCarModel>) object,
                        fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCarData(LiveData<TradeCarModel> carData,
            int fieldId) {
        // Field id 0 means the LiveData's value changed. Setting bit 0x1 and returning true lets
        // the library schedule a rebind that reads the new list.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _sourceId, @Nullable View view) {
        // localize variables for thread safety
        // viewModel
        TradeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read when the click happens, so a view model set after binding still
        // receives the click; with none set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openFaq();
        }
    }

    @Override
    public boolean setVariable(
            int variableId,
             @Nullable Object variable) {
        boolean variableSet = true;
        // 154 is the view model id, the value setViewModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (154 == variableId) {
            setViewModel((TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TradeViewModel ViewModel) {
        // The field is stored before the bit is set so the next pass reads this view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so bits set during the pass, including
            // those from a LiveData change, are kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        TradeViewModel viewModel = this.viewModel;
        // carData.getValue()
        TradeCarModel carDataValue = null;
        // viewModel.tradeCar
        LiveData<TradeCarModel> carData = null;
        // carData.getValue().etc
        CarEtcModel carDataEtc = null;
        // carData.getValue().etc.faqs
        List<CarEtcModel.Faq> carDataEtcFaqs = null;

        // Mask 0x7 covers all three bits, so any change rereads the whole chain from the view
        // model down to the list.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tradeCar
                    carData = viewModel.getTradeCar();
                }
            // This runs even when carData is null, so a null or replaced view model drops the
            // observer on the previous LiveData and observes the new one, if any, as field 0.
            updateLiveDataRegistration(0, carData);


            if (carData != null) {
                // read carData.getValue()
                carDataValue = carData.getValue();
            }


            // Any null along the chain leaves carDataEtcFaqs null. For example, a trade car value
            // with no etc passes a null list to the adapter.
            if (carDataValue != null) {
                // read carData.getValue().etc
                carDataEtc = carDataValue.getEtc();
            }


            if (carDataEtc != null) {
                // read carData.getValue().etc.faqs
                carDataEtcFaqs = carDataEtc.getFaqs();
            }
        }
        // The handler is final and reads the view model itself, so attaching it once per full
        // rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Besides the list, the adapter receives the row layout, the Faq companion and the
            // view model.
            RecyclerBindingAdapter.setItems(this.recyclerView, carDataEtcFaqs, R.layout.item_trade_faq, CarEtcModel.Faq.Companion, null, viewModel, null, null, null, null, null);
        }
    }
    // dirty flags: 0x1 carData, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public TradeCarFaqBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 is the root layout, 1 is the recycler view and 2 is the
        // tappable text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TradeCarFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single LiveData slot used in
        // executeBindings and onFieldChange. The one ClickHandler built below has source id 1, and
        // _internalCallbackOnClick ignores the id because it is the only handler.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // initialize
        invalidateAll();
    }

}
