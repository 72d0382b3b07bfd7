/*
 * Shows a list of price-car models under an included header, toggling a progress bar, the list and
 * an empty-state count text from the view model's LiveData. setModel or invalidateAll set dirty
 * bits and request a rebind. executeBindings reads the loading and list LiveData and registers
 * them as observed slots 0 and 1, and onFieldChange marks bit 1 or 2 when their values change. The
 * header binding receives the same view model and is executed, invalidated and given the lifecycle
 * owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PriceCarModel;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel;

public class PriceCarSelectedBinding extends PriceSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, app bar 1, list 2, count text 3, progress bar 4, and the included
        // header at 5, placed inside the app bar (index 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_price_header_selected"}, new int[] {5}, new int[] {R.layout.layout_price_header_selected});
        sViewsWithIds = null;
    }
    @NonNull
    private final HeyDealerTextView countText;
    @NonNull
    private final CoordinatorLayout root;
    @Nullable
    private final PriceCarSelectedBinding2 headerLayout;
    @NonNull
    private final ProgressBar progressBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PriceCarSelectedBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PriceCarSelectedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed LiveData slots: 0 for loading and 1 for the list, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.appBar.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.headerLayout = (PriceCarSelectedBinding2) bindings[5];
        setContainedBinding(this.headerLayout);
        this.countText = (HeyDealerTextView) bindings[3];
        this.countText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.listView.setTag(null);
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
        // Pending work in the included header also counts, so one rebind pass covers both
        // bindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means full rebind; masks 0xd and 0xe both contain it, so loading and list are
            // re-read as well.
            mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    public void setModel(@Nullable PriceCarSelectedViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 4 marks a replaced view model; it lies in 0xd, 0xe and 0xc, so both LiveData
            // values and the header's model are refreshed.
            mDirtyFlags |= 0x4L;
        }
        // 154 is the same variable id that setVariable accepts for the model.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setModel((PriceCarSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The header reads data on its own, so it is given the same lifecycle owner as this
        // binding.
        headerLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelList((LiveData<List<PriceCarModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsLoading(LiveData<Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelList(LiveData<List<PriceCarModel>> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelIsLoadingValue = null;
        List<PriceCarModel> modelListValueJavaUtilListNull = null;
        LiveData<List<PriceCarModel>> modelList = null;
        PriceCarSelectedViewModel Model = viewModel;
        boolean modelIsLoadingGetValue = false;
        LiveData<Boolean> modelIsLoading = null;
        boolean modelListValueNotNull = false;
        boolean modelListValueEmpty = false;
        boolean modelListValueNotEmpty = false;
        boolean countTextVisible = false;
        boolean listViewVisible = false;

        if (((dirtyFlags & 0xfL) != 0)) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    // read Model.isLoading
                    modelIsLoading = Model.getLoading();
                }
                // Registration runs even with a null LiveData, so a replaced model's loading data
                // stops being observed.
                updateLiveDataRegistration(0, modelIsLoading);

                if (modelIsLoading != null) {
                    // read Model.isLoading.getValue()
                    modelIsLoadingValue = modelIsLoading.getValue();
                }
                // safeUnbox turns a null value into false, so the progress bar is hidden when
                // loading has no value yet.
                modelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Model != null) {
                    // read Model.list
                    modelList = Model.getPriceCarsData();
                }
                updateLiveDataRegistration(1, modelList);

                if (modelList != null) {
                    // read Model.list.getValue()
                    modelListValueJavaUtilListNull = modelList.getValue();
                }
                modelListValueNotNull = modelListValueJavaUtilListNull != null;
                // mark which list size checks are needed
                if (modelListValueNotNull) {
                    // These bits record which size checks apply. Example: a non-null list of 3
                    // items sets 0x20 and 0x80; size 3 then makes notEmpty true and empty false,
                    // so the list shows and the count text hides.
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
        }
        // 0xa0 is 0x20|0x80, which is set only for a non-null list; for a null list the size is
        // never read.
        if ((dirtyFlags & 0xa0L) != 0) {
            int modelListValueSize = 0;
            if (modelListValueJavaUtilListNull != null) {
                // read Model.list.getValue().size()
                modelListValueSize = modelListValueJavaUtilListNull.size();
            }
            modelListValueEmpty = (dirtyFlags & 0x80L) != 0 && modelListValueSize == 0;
            modelListValueNotEmpty = (dirtyFlags & 0x20L) != 0 && modelListValueSize != 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null list hides both the count text and the list view; an empty list shows only
            // the count text.
            countTextVisible = modelListValueNotNull ? modelListValueEmpty : false;
            listViewVisible = modelListValueNotNull ? modelListValueNotEmpty : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setViewModel(Model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionKt.setVisible(this.countText, countTextVisible);
            ViewExtensionKt.setVisible(this.listView, listViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.setVisible(this.progressBar, modelIsLoadingGetValue);
        }
        // Runs the header's pending bindings after its model was set above, in the same pass.
        executeBindingsOn(headerLayout);
    }
}
