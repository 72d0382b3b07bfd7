/*
 * Shows two copies of a required-document layout inside a linear layout, both included from
 * layout_home_tax_info_require_document_content. The first copy gets
 * RequiredDocument.REGISTRATION, set only on a full refresh. The second gets the view model's
 * certificate type whenever the view model is set or everything is refreshed. Bit 0x1 marks a new
 * view model and bit 0x2 a full refresh, and each pass ends by running both children's pending
 * work through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.RequiredDocument;

public class ZalriRaInfoBinding2 extends ZalriRaInfoConfirmBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and holds both includes, at slots 1 and 2; they use the same layout
        // but get separate bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_home_tax_info_require_document_content", "layout_home_tax_info_require_document_content"},
                new int[]{1, 2},
                new int[]{R.layout.layout_home_tax_info_require_document_content, R.layout.layout_home_tax_info_require_document_content});
        sViewsWithIds = null;
    }

    private final ZalriRaInfoBinding mboundView1;
    private final LinearLayout mboundView0;
    private final ZalriRaInfoBinding mboundView2;
    private long mDirtyFlags = -1L;

    public ZalriRaInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ZalriRaInfoBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // No views are handed to the superclass and no local fields are counted, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (ZalriRaInfoBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ZalriRaInfoBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both included bindings are invalidated together with this one, so the next pass redraws
        // all three.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also makes this binding pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is accepted; setZalriRaModel reports the same id.
        if (154 == variableId) {
            setZalriRaModel((ZalriRaInfoConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setZalriRaModel(ZalriRaInfoConfirmViewModel zalriRaModel) {
        this.mZalriRaModel = zalriRaModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both included bindings as well.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalriRaInfoConfirmViewModel viewModel = mZalriRaModel;
        RequiredDocument viewModelGetCertificateType = null;

        // A null view model leaves the certificate type null, and that null is still set on the
        // second copy.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCertificateType()
                    viewModelGetCertificateType = viewModel.getCertificateType();
                }
        }
        // Only bit 0x2 sets the first copy's item, which is a constant, so a new view model alone
        // never sets it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setItem(RequiredDocument.REGISTRATION);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setItem(viewModelGetCertificateType);
        }
        // Runs both children after their items are set, so they draw the new values in this same
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
