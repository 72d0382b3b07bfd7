/*
 * Shows a collapsible search toolbar and a list of car searches for a PriceViewModel. The view
 * model's car-info LiveData picks the list: recent searches, or popular ones when the recent list
 * is empty. It also picks the matching section title and decides whether the title is visible. Two
 * click listeners share _internalCallbackOnClick, which picks the view-model call by source id and
 * reads the view model at click time. Setters and LiveData changes set dirty bits, and
 * executeBindings clears them and updates only the affected views.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.heydealer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceSearchBinding extends PriceBinding3 implements ClickHandler.Listener {

    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener hintClickListener;
    @NonNull
    private final android.view.View.OnClickListener searchClickListener;
    private long mDirtyFlags = -1L;

    public PriceSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fills nine slots. Slots 5 to 8 are found by view id through sViewsWithIds, and the rest
        // through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PriceSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes each slot to the parent's view fields. Slot 4, the RecyclerView, is kept in this
        // class instead.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3]
                , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (kr.mimevik.heydealer.ui.base.view.CollapsibleToolbar) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]

        );
        this.leftIcon.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.searchTitleText.setTag(null);
        this.toolbarLayout.setTag(null);
        this.hintLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.hintClickListener = new ClickHandler(this, 2);
        this.searchClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, 0x2 is a new view model and 0x1 is a car-info
                // change. Mask 0x7 means any of these.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 154 :
                setViewModel((kr.mimevik.heydealer.ui.price.PriceViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.price.PriceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarInfo((LiveData<kr.mimevik.heydealer.model.InitializePriceCarInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarInfo(LiveData<kr.mimevik.heydealer.model.InitializePriceCarInfoModel> CarInfo, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies inside mask 0x7, so a new car-info value recomputes the
                        // list and the title.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field typed variables
        final kr.mimevik.heydealer.ui.price.PriceViewModel viewModel = this.viewModel;

        // local variables
        kr.mimevik.heydealer.model.InitializePriceCarInfoModel viewModelCarInfoGet = null;
        LiveData<kr.mimevik.heydealer.model.InitializePriceCarInfoModel> viewModelCarInfo = null;
        java.util.List<kr.mimevik.heydealer.model.InitializePriceCarInfoModel.SearchInfo> viewModelCarInfoGetPopularCars = null;
        java.lang.String searchTitle = null;
        boolean hasCarInfo = false;
        java.util.List<kr.mimevik.heydealer.model.InitializePriceCarInfoModel.SearchInfo> viewModelCarInfoGetRecentCars = null;
        boolean recentCarsEmpty = false;
        java.util.List<kr.mimevik.heydealer.model.InitializePriceCarInfoModel.SearchInfo> recentCarsPopularCars = null;
        // Re-reads the whole chain and moves observation slot 0 to the current LiveData. Nulls
        // fold into defaults: a missing view model, LiveData or value gives hasCarInfo false and
        // recentCarsEmpty false. A null recent list also counts as not empty.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelCarInfo = viewModel != null? viewModel.getCarInfo(): null;
                updateLiveDataRegistration(0, viewModelCarInfo);
                viewModelCarInfoGet = viewModelCarInfo != null? viewModelCarInfo.getValue(): null;
                viewModelCarInfoGetRecentCars = viewModelCarInfoGet != null? viewModelCarInfoGet.getRecentCars(): null;
                hasCarInfo = (viewModelCarInfoGet) != (null);
                recentCarsEmpty = viewModelCarInfoGetRecentCars != null? viewModelCarInfoGetRecentCars.isEmpty(): false;
                // Bit 0x10 is set only when the recent list is empty, and the next block uses it
                // so popular cars are fetched only when they will be shown.
                if((dirtyFlags & 0x7L) != 0) {
                    if(recentCarsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // An empty recent list gives popular_search; any other case gives recent_search.
                searchTitle = searchTitleText.getResources().getString(recentCarsEmpty ? R.string.popular_search : R.string.recent_search);
        }
        // popular cars are shown while there are no recent ones
        if ((dirtyFlags & 0x10L) != 0) {
                viewModelCarInfoGetPopularCars = viewModelCarInfoGet != null? viewModelCarInfoGet.getPopularCars(): null;
        }
        if((dirtyFlags & 0x7L) != 0) {
                // Example: an empty recent list with popular list P gives P. A recent list R with
                // items gives R. No car info gives null items.
                recentCarsPopularCars = (dirtyFlags & 0x10L) != 0 ? viewModelCarInfoGetPopularCars : null;
                recentCarsPopularCars = recentCarsEmpty ? recentCarsPopularCars: viewModelCarInfoGetRecentCars;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind. The left icon's click calls onBackClick and the hint
            // layout's click calls onHintClick. The list spacing is fixed at "8dp".
            this.leftIcon.setOnClickListener(searchClickListener);
                RecyclerBindingAdapter.setItemSpacing(this.recyclerView, "8dp", false);
                this.hintLayout.setOnClickListener(hintClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Each row uses item_price_car_search and receives the view model. The other
                // adapter arguments stay null.
                RecyclerBindingAdapter.setItems(this.recyclerView, recentCarsPopularCars, R.layout.item_price_car_search, null, null, viewModel, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.searchTitleText, searchTitle);
                // The title is hidden only when there is no car-info value at all. A value whose
                // lists are empty or null still shows a title.
                ViewExtensionKt.setVisible(this.searchTitleText, hasCarInfo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        kr.mimevik.heydealer.ui.price.PriceViewModel viewModel = this.viewModel;

        // A click before setViewModel, or after the view model is set to null, does nothing. An
        // unknown source id also does nothing.
        switch(mSourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHintClick();
                }
                break;
            }
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps these view ids to slots 5 to 8. These views are found by id rather than by binding
        // tag.
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_toolbar_hint, 6);
        sViewsWithIds.put(R.id.iv_toggle_down, 7);
        sViewsWithIds.put(R.id.view_recent_search, 8);
    }
}
