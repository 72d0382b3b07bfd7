/*
 * Binds an information model to a layout holding a linear container and two text views, writing
 * the model's title into the first text view and its content into the second through setHtmlText.
 * setInformation stores the model and raises dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings later reads and clears those bits under the object lock before updating the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.GifticonModel;

public class GifticonInformationBinding2 extends GifticonInformationBinding {

    /**
     * With no included layouts and no id-only views, the mapBindings call below finds all three
     * views, slots 0 to 2, by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final HeyDealerTextView mboundView2;
    public GifticonInformationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }
    /**
     * The 0 passed to the base class is the count of observable local fields; the model is not
     * observed, so only setInformation or invalidateAll schedules a rebind.
     */
    private GifticonInformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass happens after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone lies inside mask 0x3, so it forces both
                // text views to update.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setInformation also passes to notifyPropertyChanged is accepted; any
        // other id returns false and stores nothing.
        if (74 == variableId) {
            setInformation((GifticonModel.InformationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setInformation(GifticonModel.InformationModel Information) {
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setInformation during binding raises its bit
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String informationContent = null;
        java.lang.String informationTitle = null;
        GifticonModel.InformationModel information = mInformation;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null and are still passed on to both views.
                if (information != null) {
                    // read information.title
                    informationTitle = information.getTitle();
                    // read information.content
                    informationContent = information.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewExtensionsKt.setHtmlText(this.mboundView1, informationTitle, false);
            TextViewExtensionsKt.setHtmlText(this.mboundView2, informationContent, false);
        }
    }
}
