/*
 * Shows how long ago similar-car data was updated, formatted into a string resource, and hides the
 * text when the source value is empty. executeBindings takes the view model's StateFlow of text
 * and registers it as observed field 0, so a new value sets bit 1 through onFieldChange. Setting
 * the view model sets bit 2 and invalidateAll sets bit 4. All three fall under mask 7, so any
 * change reformats the text and recomputes its visibility.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.similarcar.SimilarCarViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimilarCarUpdateBinding extends SimilarCarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final HeyDealerTextView updateText;

    // runtime flags: 1 = update time flow, 2 = viewModel, 4 = initial binding
    private long dirtyFlags = -1;

    public SimilarCarUpdateBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private SimilarCarUpdateBinding(@Nullable DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // One observed field, the StateFlow registered as local id 0 in executeBindings.
        super(bindings, root, 1);
        // region views
        this.container = (FrameLayout) bindingComponents[0];
        this.container.setTag(null);
        this.updateText = (HeyDealerTextView) bindingComponents[1];
        this.updateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the update-time StateFlow. A change there sets bit 1 and asks for
                // a rebind by returning true.
                return onChangeUpdateTime((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateTime(StateFlow<String> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimilarCarViewModel viewModel = this.viewModel;
        StateFlow<String> flow = null;
        Resources resources = null;
        String text = null;
        boolean visible = false;

        if ((dirtyFlags & 7) != 0) {
            // region getters
            flow = viewModel != null ? viewModel.getUpdateAgoFlow() : null;
            // Registers observation against the flow returned by the current view model, so after
            // the view model is replaced it is that view model's flow that triggers rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);

            text = flow != null ? flow.getValue() : null;
            // Emptiness is tested on the raw value before formatting. The value "" gives empty =
            // true and hides the view, while a null value counts as not empty, so the view stays
            // visible.
            boolean empty = text != null ? text.isEmpty() : false;
            // region execute
            resources = updateText.getResources();
            // The raw value, which may be null, is passed as the format argument, so the text set
            // below is the formatted resource string rather than the bare value.
            text = resources.getString(R.string.similar_car_update_ago_fmt, text);
            visible = !empty;
        }

        // The text and the visibility are set in the same pass, so a hidden view never holds text
        // from an older value.
        if ((dirtyFlags & 7) != 0) {
            // region settings
            // adapters
            TextViewBindingAdapter.setText(this.updateText, text);
            // runtime
            ViewExtensionKt.setVisible(this.updateText, visible);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154 is the id setViewModel reports. Any other id returns false.
        if (154 == variableId) {
            setViewModel((SimilarCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SimilarCarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks bit 2, and the next pass then picks up the new view model's flow and registers
            // it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}
