/*
 * Binds one address row. The main and sub address strings go into two text views, and tapping the
 * row hands that address to the view model. Setting the address raises dirty bit 0x2 and refreshes
 * both texts. Setting the view model raises 0x1, which updates no view, because the click path
 * reads mViewModel and mAddress at tap time. A full invalidation (0x4) also attaches the single
 * ClickHandler to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.MainSubAddressModel;
import kr.mimevik.heydealer.ui.address.SelectAddressViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelectAddressItemBinding extends SelectAddressBinding implements ClickHandler.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HeyDealerTextView mboundView1;
    @NonNull
    private final HeyDealerTextView mboundView2;

    // 0x1: viewModel changed, 0x2: address changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public SelectAddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root row at index 0, the main text at 1 and the sub text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SelectAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Neither variable is observed, so no observable slots are reserved. Changes arrive only
        // through the setters.
        super(bindingComponent, root, 0);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((HeyDealerTextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((HeyDealerTextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The handler is created before invalidateAll so the first pass can attach it. It reports
        // source id 1 to _internalCallbackOnClick.
        this.mCallback17 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelectAddressViewModel viewModel = mViewModel;
        // mAddress may be null, and it is passed to selectAddress as it is.
        MainSubAddressModel address = mAddress;

        boolean viewModelJavaLangObjectNull = false;



        // When no view model is set, the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectAddress(address);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (154 == variableId) {
                setViewModel((SelectAddressViewModel) variable);
            }
            else if (74 == variableId) {
                // 74 is the id that setAddress reports through notifyPropertyChanged.
                setAddress((MainSubAddressModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setAddress(@Nullable MainSubAddressModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressMainAddress = null;
        String addressSubAddress = null;
        MainSubAddressModel address = mAddress;

        // Mask 0x6 is address (0x2) plus full rebind (0x4). For example, calling setViewModel
        // alone leaves the flags at 0x1, and 0x1 & 0x6 is 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {


                    // A null address leaves both strings null, and both text views are then given
                    // null text.
                    if (address != null) {
                        // read address.mainAddress
                        addressMainAddress = address.getMainAddress();
                        // read address.subAddress
                        addressSubAddress = address.getSubAddress();
                    }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The whole row takes the click. It is attached only on a full rebind, because the
            // handler instance never changes.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are written together, so a new address never leaves one line showing the
            // old address.
            TextViewBindingAdapter.setText(this.mboundView1, addressMainAddress);
            TextViewBindingAdapter.setText(this.mboundView2, addressSubAddress);
        }
    }
    private  final View.OnClickListener mCallback17;
}
