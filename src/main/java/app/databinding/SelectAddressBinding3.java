/*
 * Drives an address search screen: a search box two-way bound to the view model's searchQuery
 * flow, a clear button, an empty-state note shown as HTML, and a recycler list fed from the
 * address-list flow. Bit 0x1 is the address-list flow, 0x2 the search-query flow, 0x4 the view
 * model and 0x8 a full refresh. Both flows are observed as local fields 0 and 1, so new values
 * come back through onFieldChange. Typed text goes into searchQuery through searchTextListener,
 * returns as bit 0x2, and the next pass sets the box text and switches the visibility of the clear
 * icon, empty layout and list.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.MainSubAddressModel;
import kr.mimevik.heydealer.ui.address.SelectAddressViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelectAddressBinding3 extends SelectAddressBinding2 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar and title have ids but no expressions, so they take slots 6 and 7 of the
        // eight-slot array.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_register_zero_schedule_title, 7);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView clearIcon;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final HeyDealerTextView emptyText;
    // variables
    // writes the edited search text back into viewModel.searchQuery
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on each text change once the watcher is installed. Without a view model or
            // a query flow, the typed text is dropped.
            String viewModelSearchQueryValue = TextViewBindingAdapter.getTextString(SelectAddressBinding3.this.searchInput);
            SelectAddressViewModel viewModel = SelectAddressBinding3.this.selectAddressViewModel;
            if (viewModel != null) {
                MutableStateFlow<String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(viewModelSearchQueryValue);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public SelectAddressBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectAddressBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two flows registered in executeBindings.
        super(bindingComponent, root, 2
            , (kr.mimevik.design.component.text.HeyDealerEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (kr.mimevik.library.ui.common.widget.HeyDealerToolbar) bindings[6]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[7]
            );
        this.searchInput.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.emptyText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidate all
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Cases 0 and 1 match the slots given to updateStateFlowRegistration in executeBindings.
        case 0 :
            return onChangeSubAddresses((StateFlow<List<MainSubAddressModel>>) object, fieldId);
        case 1 :
            return onChangeSearchText((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubAddresses(StateFlow<List<MainSubAddressModel>> SubAddresses
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(MutableStateFlow<String> SearchText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.address.SelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.address.SelectAddressViewModel ViewModel) {
        this.selectAddressViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        SelectAddressViewModel viewModel = selectAddressViewModel;
        boolean searchQueryNotEmpty = false;
        List<MainSubAddressModel> value;
        String viewModelZeroPolicyNoteHtml;
        String searchQueryValue;
        boolean searchQueryEmpty;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the list flow, the view model or a full refresh. Only then is the list
            // flow registered again and its current value taken.
            if ((dirtyFlags & 0xdL) != 0) {
                StateFlow<List<MainSubAddressModel>> viewModelAddressList = ((viewModel != null) ? viewModel.getAddressList() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAddressList);
                if (viewModelAddressList != null) {
                    value = viewModelAddressList.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            // 0xc means the policy note is read again only for a new view model or a full refresh.
            viewModelZeroPolicyNoteHtml = ((dirtyFlags & 0xcL) != 0 && viewModel != null) ? viewModel.getZeroPolicyNoteHtml() : null;
            if ((dirtyFlags & 0xeL) != 0) {
                MutableStateFlow<String> viewModelSearchQuery = ((viewModel != null) ? viewModel.getSearchQuery() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    searchQueryValue = viewModelSearchQuery.getValue();
                } else {
                    searchQueryValue = null;
                }
                // A null query counts as not empty: empty is false and notEmpty is true, so the
                // clear icon and list show and the empty layout hides. An empty query shows only
                // the empty layout, and any text shows the icon and the list.
                if (searchQueryValue != null) {
                    searchQueryEmpty = searchQueryValue.isEmpty();
                } else {
                    searchQueryEmpty = false;
                }
                searchQueryNotEmpty = !searchQueryEmpty;
            } else {
                searchQueryEmpty = false;
                searchQueryValue = null;
            }
        } else {
            searchQueryEmpty = false;
            value = null;
            searchQueryValue = null;
            viewModelZeroPolicyNoteHtml = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips a view whose text already matches, which keeps
            // the write-back from searchTextListener from looping.
            TextViewBindingAdapter.setText(this.searchInput, searchQueryValue);
            ViewExtensionKt.setVisible(this.clearIcon, searchQueryNotEmpty);
            ViewExtensionKt.setVisible(this.emptyLayout, searchQueryEmpty);
            ViewExtensionKt.setVisible(this.recyclerView, searchQueryNotEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full refresh. setTextWatcher replaces the watcher
            // it tracked before, so repeated invalidateAll calls do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.clearIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewExtensionsKt.setHtmlText(this.emptyText, viewModelZeroPolicyNoteHtml, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list and the view model go to bindItems together with the item_address layout,
            // and every other argument is null.
            RecyclerBindingAdapter.bindItems(this.recyclerView, value, R.layout.item_address, null, null, viewModel, null, null, null, null, null);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback1;
    // clears the search input
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Clearing the box fires the text watcher, so the cleared text reaches searchQuery and the
        // next pass shows the empty layout.
        EditText searchInput = this.searchInput;
        if (searchInput != null) {
            searchInput.setText("");
        }
    }
}
