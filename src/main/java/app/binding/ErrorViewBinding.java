/*
 * Binds an ErrorViewModel to an error screen made of a message text view plus exit and retry
 * buttons. The constructor maps six views, two of them through an id map, passes the text view and
 * two layouts to BaseErrorBinding, builds two ClickHandler listeners and invalidates. Clicks reach
 * _internalCallbackOnClick, which calls exit or retry on whichever view model is set at that
 * moment. setViewModel marks bit 1, and executeBindings then refreshes the message text and the
 * text view's visibility from getErrorText and getRetryable. Listeners are attached only on a full
 * invalidation, marked by bit 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;
import app.BR;
import app.ViewIds;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.ui.error.ErrorViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ErrorViewBinding extends BaseErrorBinding implements ClickHandler.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions, so they are located by id and placed in
     * slots 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.closeLayout, 4);
        sViewsWithIds.put(ViewIds.retryLayout, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final HeyDealerTextView exitButton, retryButton;

    // listeners
    @Nullable
    private final View.OnClickListener retryClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;

    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation. The -1 start keeps a
     * bind pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 root, 1 exitButton, 2 textView, 3 retryButton, 4 the close
        // layout, 5 the retry layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ErrorViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the base's retryButton and slot 4 its closeButton, matching the id map above.
        super(bindingComponent, root, 0,
                (HeyDealerTextView) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.exitButton = (HeyDealerTextView) bindings[1];
        this.exitButton.setTag(null);
        this.retryButton = (HeyDealerTextView) bindings[3];
        this.retryButton.setTag(null);

        // textView was stored by the base constructor, so its tag can only be cleared after super
        // returns.
        this.textView.setTag(null);

        setRootTag(root);

        // Id 2 routes to retry and id 1 to exit in _internalCallbackOnClick, so these ids must
        // match those cases.
        retryClickListener = new ClickHandler(this, 2);
        closeClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        switch (id) {
            case 1: {
                // Reading the field into a local once means the null check and the call see the
                // same view model even if setViewModel runs meanwhile.
                final ErrorViewModel vm = errorViewModel;
                if (vm != null) {
                    vm.exit();
                }
                break;
            }
            case 2: {
                final ErrorViewModel vm = errorViewModel;
                if (vm != null) {
                    vm.retry();
                }
                break;
            }
            default:
                break;
        }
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
            // Assigning 2 replaces any pending bit 1, but bit 2 alone still passes the mask-3
            // test, so the text is refreshed anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ErrorViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // 변수 업데이트
    public void setViewModel(@Nullable ErrorViewModel viewModel) {
        this.errorViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();
    }

    // 변수 업데이트 후 호출되어 view binding 연결을 수행한다.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String errorText = null;
        boolean retryable = false;

        ErrorViewModel errorViewModel = this.errorViewModel;

        // binding variable
        if ((dirtyFlags & 3) != 0) {

            // A null view model yields retryable false and null text.
            retryable = errorViewModel != null && errorViewModel.getRetryable();
            errorText = errorViewModel != null ? errorViewModel.getErrorText() : null;
        }

        if ((dirtyFlags & 2) != 0) {
            // exitButton gets the close listener and retryButton the retry listener, only when bit
            // 2 is set; setViewModel alone never reattaches them.
            this.exitButton.setOnClickListener(this.closeClickListener);
            this.retryButton.setOnClickListener(this.retryClickListener);

        }

        // 여기서 연결 수행
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.textView, errorText);
            // The text view's visibility follows retryable, so a null or non-retryable view model
            // passes false.
            ViewExtensionKt.setVisibleNullable(this.textView, retryable);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // No observable fields are tracked, since zero local fields were passed to the base, so
        // every change report is declined.
        switch (localFieldId) {
            case 0: {
                return false;
            }
            default:
                return false;
        }
    }
}
