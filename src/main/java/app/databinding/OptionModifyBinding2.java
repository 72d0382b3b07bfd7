/*
 * Binds the screen for editing advanced options. The view model's option list fills a recycler
 * view, tapping the image calls finish, and tapping the footer calls submitAdvancedOptions. The
 * list is LiveData observed in field slot 0: an emission sets dirty bit 1 through onFieldChange,
 * and the next executeBindings re-reads and rebinds it. Click listeners are attached once on
 * invalidate-all and look up the view model on each tap.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class OptionModifyBinding2 extends OptionModifyBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout layoutContainer;
    private final ImageView imageView;
    private final LinearLayout footerLayout;
    private final RecyclerView itemList;
    private final View.OnClickListener imageClickListener;
    private final View.OnClickListener footerClickListener;
    // 1: options list changed, 2: view model changed, 4: invalidate all
    private long dirtyFlags = -1;

    public OptionModifyBinding2(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the container (0), the image (1), the footer (2) and the recycler
        // view (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OptionModifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, used by the option list LiveData.
        super(bindingComponent, root, 1);
        this.layoutContainer = (LinearLayout)bindings[0];
        this.layoutContainer.setTag(null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag(null);
        this.footerLayout = (LinearLayout)bindings[2];
        this.footerLayout.setTag(null);
        this.itemList = (RecyclerView)bindings[3];
        this.itemList.setTag(null);
        this.setRootTag(root);
        // Control ids are 1 for the image and 2 for the footer; _internalCallbackOnClick switches
        // on them.
        this.imageClickListener = new ClickHandler(this, 1);
        this.footerClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    private boolean onModelItemsChanged(LiveData<List<AdvancedOptionModel>> modelItems, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks bit 1.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onModelItemsChanged((LiveData)object, fieldId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackControlId, View _internalCallbackView) {
        // Any id other than 1 or 2 is ignored, and a null view model turns either tap into a
        // no-op.
        if (_internalCallbackControlId != 1) {
            if (_internalCallbackControlId == 2) {
                OptionModifyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitAdvancedOptions();
                }
            }
        } else {
            LibraryViewModel viewModel1 = this.viewModel;
            boolean viewModel1JavaLangObjectNull = viewModel1 != null;
            if (viewModel1JavaLangObjectNull) {
                viewModel1.finish();
            }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is accepted and cast to the view model type; any other id is reported as not
        // set.
        if (154 == variableId) {
            this.setViewModel((OptionModifyViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(OptionModifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OptionModifyViewModel viewModel = this.viewModel;
        List<AdvancedOptionModel> modelItemsInt0 = null;
        // Mask 7 is bits 1, 2 and 4, so the list is re-read on an emission, a new view model or
        // invalidate-all. Example: setViewModel sets bit 2, 2 & 7 = 2, so the LiveData is
        // re-registered and the list rebound, while 2 & 4 = 0 leaves the listeners as they are.
        long modelItemsJavaUtilListLivedataJavaUtilListViewModelJavaLangObjectDirtyFlags7 = dirtyFlags & 7L;
        if (modelItemsJavaUtilListLivedataJavaUtilListViewModelJavaLangObjectDirtyFlags7 != 0L) {
            LiveData<List<AdvancedOptionModel>> modelItems = viewModel != null ? viewModel.getAdvancedOptions() : null;
            // Re-registering in slot 0 moves observation to the current view model's LiveData;
            // with a null view model observation ends and a null list is bound.
            this.updateLiveDataRegistration(0, modelItems);
            if (modelItems != null) {
                modelItemsInt0 = modelItems.getValue();
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.imageClickListener);
            this.footerLayout.setOnClickListener(this.footerClickListener);
        }

        if (modelItemsJavaUtilListLivedataJavaUtilListViewModelJavaLangObjectDirtyFlags7 != 0L) {
            // Rows use item_option_modify and are given the view model; the remaining options are
            // null.
            RecyclerBindingAdapter.bindItems(this.itemList, modelItemsInt0, R.layout.item_option_modify, null, null, viewModel, null, null, null, null, null);
        }

    }
}
