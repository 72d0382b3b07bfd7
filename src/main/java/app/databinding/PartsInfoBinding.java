/*
 * Concrete data binding for a parts info pager layout. It maps the layout's views into an array,
 * passes the pager, page indicator and title text to its superclass, and wires the title's click
 * to call finish on the bound view model. A long of dirty bits tracks pending work: bit 1 for a
 * new view model and bit 2 for a full rebind. executeBindings consumes these bits under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

@SuppressWarnings("unused")
public class PartsInfoBinding extends PartsInfoPagerBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private final LinearLayout container;
    @Nullable
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Views with ids map to slots in the bindings array: the page indicator to 2 and the pager
        // to 3, matching the casts in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.piv_car_info, 2);
        viewsWithIds.put(R.id.bvp_car_info, 3);
    }

    public PartsInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's views; slot 0 becomes the container
        // and slot 1 the text view passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending bits become just 2. For example, flags of
            // 1 become 2, which executeBindings treats as a full rebind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the view model at click time, so a model set after binding is used without a
        // rebind; with no model, the click does nothing.
        LibraryViewModel viewModel = PartsInfoBinding.this.viewModel;
        if (viewModel != null ? true : false) {
            viewModel.finish();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 154 is the only one this binding handles; any other id returns false to
        // report it was not handled.
        if (154 == variableId) {
            setViewModel((PartsInfoViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(@Nullable PartsInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step, so bits set by another thread after this
            // point stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener: flags of 2 or 3 pass this test, while
        // flags of 1 (view model only) skip it.
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    private PartsInfoBinding(@Nullable DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[3], (PageIndicatorView) bindings[2], (HeyDealerTextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        // After the root is tagged, the click handler is built with this listener and source id 1,
        // and invalidateAll sets bit 2, so the first executeBindings attaches the handler to the
        // title.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // invalidate all
        invalidateAll();
    }
}
