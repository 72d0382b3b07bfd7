/*
 * Binds one notice row. It shows the NoticeModel's title and created-date text and, when the row
 * is clicked, passes that notice to NoticeViewModel.selectNotice. Setting the notice marks it
 * dirty so the next pass refreshes both texts. Setting the view model only marks a bit, because
 * the click handler reads the model when clicked. The row listener is attached once, on the first
 * pass that invalidateAll starts in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.NoticeModel;
import kr.mimevik.heydealer.ui.notice.NoticeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class NoticeItemBinding extends NoticeBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * The bits are 0x1 for viewModel, 0x2 for notice and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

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
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 154 and 74 are the ids of the viewModel and notice variables
            if (154 == variableId) {
                setViewModel((NoticeViewModel) variable);
            }
            else if (74 == variableId) {
                setNotice((NoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NoticeViewModel ViewModel) {


        // No text depends on the view model, so its bit 0x1 falls outside every mask in
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setNotice(@Nullable NoticeModel Notice) {


        this.noticeModel = Notice;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        NoticeModel noticeModel = this.noticeModel;
        String noticeModelCreatedDateText = null;
        String noticeModelTitle = null;
        synchronized(this) {
            // Read values from locals and fields for data-binding/property expression evaluation
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 0x6 is 0x2 | 0x4. A null notice leaves both strings null, and the text views are then
        // set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (noticeModel != null) {
                    // read noticeModel.getTitle()
                    noticeModelTitle = noticeModel.getTitle();
                    // read noticeModel.getCreatedDateText()
                    noticeModelCreatedDateText = noticeModel.getCreatedDateText();

            }
        }
        // Only invalidateAll sets 0x4, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, noticeModelCreatedDateText);
            TextViewBindingAdapter.setText(this.titleView, noticeModelTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // noticeModel
        NoticeModel noticeModel = this.noticeModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NoticeViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Hands over the notice field as it stands at click time, which is null if setNotice
            // was never called.
            viewModel.selectNotice(noticeModel);
        }
    }

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[2]
            , (HeyDealerTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
