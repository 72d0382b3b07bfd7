/*
 * Binds a drawer's "my car" section to a MainDrawerViewModel. It toggles a loading indicator from
 * the view model's loading LiveData, gives the label a count-formatted string, and sets the label
 * visible only when the count from getRecentCar() exceeds three. Clicks on the card and the label
 * are sent to the view model. setViewModel and the LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Both click listeners are ClickHandler
 * instances that call back into _internalCallbackOnClick with source id 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.MyRecentCarInfoModel;
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

@SuppressWarnings("unchecked")
public class MainDrawerMyCarBinding extends MainDrawerBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the label and the list into slots 4 and 5 of the bindings array. Neither view has a
        // bound expression here; the superclass constructor receives both as plain fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_label_my_car, 4);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.rv_car, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final kr.mimevik.library.ui.widget.ProcessingView loadingView;
    @NonNull
    private final MaterialCardView myCarCard;
    @NonNull
    private final HeyDealerTextView labelView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener myCarClickListener;
    @Nullable
    private final android.view.View.OnClickListener addCarClickListener;
    // dirty flags: 0x1 viewModel.myCars, 0x2 viewModel.loading, 0x4 viewModel, 0x8 initial bindings
    private long mDirtyFlags = -1L;

    public MainDrawerMyCarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of six views. Slots 0–3 are the views with
        // expressions, found through their layout tags, and slots 4–5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainDrawerMyCarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots are reserved, matching the cases in onFieldChange: slot 0 is
        // myCars and slot 1 is loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, leaving the tag free once
        // binding is set up.
        this.rootLayout.setTag(null);
        this.loadingView = (kr.mimevik.library.ui.widget.ProcessingView) bindings[1];
        this.loadingView.setTag(null);
        this.myCarCard = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.myCarCard.setTag(null);
        this.labelView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        this.myCarClickListener = new ClickHandler(this, 1);
        this.addCarClickListener = new ClickHandler(this, 2);
        // mDirtyFlags begins at -1, but this call replaces it with 0x8 alone. Because 0x8 lies
        // inside both the 0xd and 0xe masks, the first executeBindings refreshes every view and
        // sets up the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work; this layout has no included bindings that also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // 154 is the binding id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (154 == variableId) {
            setViewModel((MainDrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainDrawerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass read both
            // LiveData fields again and register observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyCars((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.MyRecentCarInfoModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyCars(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.MyRecentCarInfoModel> ViewModelMyCars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // callback impl
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.mimevik.heydealer.ui.main.MainDrawerViewModel viewModel = mViewModel;



                // The view model is copied into a local first, so a concurrent setViewModel cannot
                // make it null between the check and the call; a null view model makes the click
                // do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDefault();
                }


                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.mimevik.heydealer.ui.main.MainDrawerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showAllMyCars();
                }


                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a change marked during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MainDrawerViewModel viewModel = mViewModel;
        // viewModel.loading.getValue()
        boolean viewModelLoadingBoolean = false;
        // @string/show_all_my_car
        java.lang.String stringShowAllMyCar = null;
        // viewModel.myCars.getValue().getCount() > 3
        boolean viewModelMyCarsECountGt3 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines myCars (0x1), viewModel (0x4) and initial (0x8); a change only to
            // loading skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.myCars
                LiveData<MyRecentCarInfoModel> viewModelMyCars = null;
                // viewModel.myCars.getValue()
                MyRecentCarInfoModel viewModelMyCarsE = null;
                // viewModel.myCars.getValue().getCount()
                int viewModelMyCarsECount = 0;

                if (viewModel != null) {
                    // read viewModel.myCars
                    viewModelMyCars = viewModel.getRecentCar();
                }
                // Points observer slot 0 at the current LiveData, so a replaced view model stops
                // driving this binding; passing null clears the slot.
                updateLiveDataRegistration(0, viewModelMyCars);

                if (viewModelMyCars != null) {
                    // read viewModel.myCars.getValue()
                    viewModelMyCarsE = viewModelMyCars.getValue();
                }
                if (viewModelMyCarsE != null) {
                    // read viewModel.myCars.getValue().getCount()
                    viewModelMyCarsECount = viewModelMyCarsE.getCount();
                }

                // read @string/show_all_my_car
                stringShowAllMyCar = this.labelView.getResources().getString(R.string.show_all_my_car, viewModelMyCarsECount);
                // read viewModel.myCars.getValue().getCount() > 3
                viewModelMyCarsECountGt3 = viewModelMyCarsECount > 3;
            }
            // 0xe combines loading (0x2), viewModel (0x4) and initial (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.loading
                LiveData<Boolean> viewModelLoading = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // safeUnbox turns a null Boolean into false, so an unset loading value passes
                // false to setVisible.
                updateLiveDataRegistration(1, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingBoolean = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionKt.setVisible(this.loadingView, viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These listeners depend only on bit 0x8, so they are set on the first pass and after
            // invalidateAll, not on data changes. The label's listener is throttled with a window
            // of 2000 ms.
            ViewExtensionKt.setScaledClickListener(this.myCarCard, this.myCarClickListener, null);
            ViewExtensionKt.setThrottledClickListener(this.labelView, 2000L, this.addCarClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, stringShowAllMyCar);
            ViewExtensionKt.setVisible(this.labelView, viewModelMyCarsECountGt3);
        }
    }
}
