/*
 * Binds one SelreNixSelectView, inside a FrameLayout, to the entry at a given position in a
 * SelectSelreNixViewModel's info list, and writes part edits from the view back into that entry.
 * The setters for view model, position, listener and edit listener each set a dirty bit and
 * request a rebind. executeBindings takes those bits and pushes the modify flag, image URL, repair
 * parts and two resource parameters to the view through SelreNixSelectViewBindingsKt. The info
 * list is a StateFlow observed as local field 0, so a new list value rebinds the entry, and a
 * position outside the list binds null parts and image.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.BR;
import app.selrenix.popup.SelreNixPart;
import app.selrenix.popup.SelreNixSelectViewBindingsKt;
import app.selrenix.popup.ViewResourceParam;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.library.model.SelreNixInfoModel;
import kr.mimevik.library.model.SelreNixModel;
import kr.mimevik.library.ui.selrenix.SelreNixSelectView;
import kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel;

public class SelreNixSelectItemBinding extends SelectSelreNixBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * The single view that every adapter call in executeBindings targets, and the source that
     * accidentRepairsCallback reads.
     */
    private final SelreNixSelectView selectView;
    // Writes the parts selected in the view back into the view model's repair info at the bound index
    private InverseBindingListener accidentRepairsCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selreNixInfos
            List<SelreNixInfoModel> viewModelSelreNixInfosJavaUtilList = null;
            // The parts are read from the view first and are simply dropped if any guard below
            // fails.
            List<SelreNixModel.Edit> selreNixSelectViewPartsItems = SelreNixSelectViewBindingsKt.getPartsItems(selectView);
            int index1 = index;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                StateFlow<List<SelreNixInfoModel>> viewModelSelreNixInfos = viewModel.getSelreNixInfos();
                if (viewModelSelreNixInfos != null) {
                    viewModelSelreNixInfosJavaUtilList = viewModelSelreNixInfos.getValue();
                }
            }
            // The bounds check rejects a position the current list cannot hold. For example, index
            // 3 on a 2-entry list writes nothing.
            if (viewModelSelreNixInfosJavaUtilList != null && index1 >= 0 && index1 < viewModelSelreNixInfosJavaUtilList.size()) {

                // viewModel.selreNixInfos.get(index)
                SelreNixInfoModel viewModelSelreNixInfosIndex = viewModelSelreNixInfosJavaUtilList.get(index1);
                // viewModel.selreNixInfos.get(index) != null
                boolean viewModelSelreNixInfosIndexJavaLangObjectNull = false;
                viewModelSelreNixInfosIndexJavaLangObjectNull = (viewModelSelreNixInfosIndex) != (null);
                if (viewModelSelreNixInfosIndexJavaLangObjectNull) {


                    // Updates the entry object in place. This sets no dirty bit, so no rebind
                    // follows from this callback.
                    viewModelSelreNixInfosIndex.setAccidentRepairs(selreNixSelectViewPartsItems);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 info-list flow, 0x2 view model, 0x4 listener, 0x8 position, 0x10
     * edit listener, 0x20 full rebind. The field is -1 until the constructor's invalidateAll sets
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SelreNixSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the select view. With no includes or
        // id-only views, both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelreNixSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the info-list flow, handled in case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectView = (SelreNixSelectView) bindings[1];
        this.selectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so the next pass binds
                // everything.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Each accepted id maps to its setter: BR.listener fills partsModel and
            // BR.editListener fills typeModel. A null position Integer throws NullPointerException
            // when unboxed for setPosition.
            if (BR.viewModel == variableId) {
                setViewModel((SelectSelreNixViewModel) variable);
            }
            else if (BR.listener == variableId) {
                setListener((SelreNixPart) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.editListener == variableId) {
                setEditListener((ViewResourceParam) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(SelreNixPart Listener) {
        this.partsModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Bit 0x8 makes the next pass re-read the entry at the new index.
        this.index = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setEditListener(ViewResourceParam EditListener) {
        this.typeModel = EditListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editListener);
        super.requestRebind();
    }

    public void setViewModel(SelectSelreNixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelreNixInfos((StateFlow<List<SelreNixInfoModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelreNixInfos(StateFlow<List<SelreNixInfoModel>> ViewModelSelreNixInfos, int fieldId) {
        // Only a whole-object change (BR._all) of the flow sets bit 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectSelreNixViewModel model = viewModel;
        SelreNixPart part = partsModel;
        int position = index;
        ViewResourceParam resourceParam = typeModel;
        // 0x2b means a full rebind, position, view model or info-list change, and each of these
        // needs the entry re-read. For example, setPosition(2) gives 0x8: the entry is re-read,
        // but canModify stays false and is not applied, because 0x22 is off.
        long infosFlags = 0x2bL & dirtyFlags;
        boolean canModify = false;
        String imageUrl = null;
        List<SelreNixModel.Edit> accidentRepairs;
        if (infosFlags != 0L) {
            // canModify depends only on the model, so it is read only when the view model changes
            // or on a full rebind.
            if ((dirtyFlags & 0x22L) != 0L && model != null) {
                canModify = model.getCanModify();
            } else {
                canModify = false;
            }
            StateFlow<List<SelreNixInfoModel>> selreNixInfos;
            if (model != null) {
                selreNixInfos = model.getSelreNixInfos();
            } else {
                selreNixInfos = null;
            }
            // This keeps local field 0 observing the current model's flow, so new lists arrive
            // through onChangeViewModelSelreNixInfos.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selreNixInfos);
            List<SelreNixInfoModel> value;
            if (selreNixInfos != null) {
                value = selreNixInfos.getValue();
            } else {
                value = null;
            }
            SelreNixInfoModel infoModel;
            if (value != null && position >= 0 && position < value.size()) {
                // A position outside the current list leaves no entry, as with an empty list.
                infoModel = value.get(position);
            } else {
                infoModel = null;
            }
            // imageUrl keeps its null default when there is no entry.
            if (infoModel != null) {
                accidentRepairs = infoModel.getAccidentRepairs();
                imageUrl = infoModel.getImageUrl();
            } else {
                accidentRepairs = null;
            }
        } else {
            accidentRepairs = null;
        }
        // Each of these masks pairs one setter bit with the full-rebind bit.
        long listenerFlags = 0x24L & dirtyFlags;
        long editListenerFlags = 0x30L & dirtyFlags;
        if ((0x22L & dirtyFlags) != 0L) {
            SelreNixSelectViewBindingsKt.setCanModify(selectView, canModify);
        }
        if (infosFlags != 0L) {
            SelreNixSelectViewBindingsKt.setImageUrl(selectView, imageUrl);
            SelreNixSelectViewBindingsKt.setPartsItems(selectView, accidentRepairs);
        }
        // The write-back callback is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            SelreNixSelectViewBindingsKt.setPartsItemsChangedListener(selectView, accidentRepairsCallback);
        }
        if (listenerFlags != 0L) {
            SelreNixSelectViewBindingsKt.setPopupResourceParam(selectView, part);
        }
        if (editListenerFlags != 0L) {
            SelreNixSelectViewBindingsKt.setViewResourceParam(selectView, resourceParam);
        }
    }
}
