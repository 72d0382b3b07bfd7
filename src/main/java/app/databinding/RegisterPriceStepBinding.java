/*
 * Binds a price-step layout with two car-info views. The first receives the expanded sections and
 * the second the collapsed ones; both receive the price step and the modify-click listener taken
 * from an expandable view, and a title is made visible only when the step is COMPLETED. Four
 * setters each set one dirty bit and request a rebind. executeBindings snapshots the bits and
 * updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import register.RegisterPriceLabelContainer;

public class RegisterPriceStepBinding extends RegisterPriceStepBinding0 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The four views listed here are found by id and placed at slots 4 to 7 of the mapped
        // array; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_collapse, 4);
        sViewsWithIds.put(R.id.view_expand, 5);
        sViewsWithIds.put(R.id.tv_toggle, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }

    public RegisterPriceStepBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RegisterPriceStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView) bindings[2]
                , (kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView) bindings[1]
                , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Only the tagged views have their lookup tag cleared; the id-mapped views at slots 4 to 7
        // are left alone.
        this.carInfoView1.setTag(null);
        this.carInfoView2.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, kept apart from the four variable bits 0x1 to 0x8.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (116 == variableId) {
            setPriceStep((kr.mimevik.heydealer.enums.PriceStepModel) variable);
        } else if (135 == variableId) {
            setOtherCarInfoSections((java.util.List<kr.mimevik.heydealer.model.CarInfoSectionModel>) variable);
        } else if (151 == variableId) {
            setExpandableCarInfoView((kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView) variable);
        } else if (24 == variableId) {
            setCarInfoSections((java.util.List<kr.mimevik.heydealer.model.CarInfoSectionModel>) variable);
        } else {
            // Any other id returns false and leaves every dirty bit unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceStep(@androidx.annotation.Nullable kr.mimevik.heydealer.enums.PriceStepModel PriceStep) {
        this.priceStep = PriceStep;
        synchronized (this) {
            // Setters OR in their bit, so several changes made before one pass are bound together.
            // For example, setPriceStep followed by setCarInfoSections leaves 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setOtherCarInfoSections(@androidx.annotation.Nullable java.util.List<kr.mimevik.heydealer.model.CarInfoSectionModel> OtherCarInfoSections) {
        // Stored in collapsedSections, which executeBindings gives to carInfoView2.
        this.collapsedSections = OtherCarInfoSections;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setExpandableCarInfoView(@androidx.annotation.Nullable kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView ExpandableCarInfoView) {
        this.expandableView = ExpandableCarInfoView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setCarInfoSections(@androidx.annotation.Nullable java.util.List<kr.mimevik.heydealer.model.CarInfoSectionModel> CarInfoSections) {
        // Stored in expandedSections, which executeBindings gives to carInfoView1.
        this.expandedSections = CarInfoSections;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.enums.PriceStepModel priceStepValue = priceStep;
        java.util.List<kr.mimevik.heydealer.model.CarInfoSectionModel> collapsedSectionsValue = collapsedSections;
        kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView expandableViewValue = expandableView;
        java.util.List<kr.mimevik.heydealer.model.CarInfoSectionModel> expandedSectionsValue = expandedSections;
        boolean priceStepEnumCOMPLETED = false;
        RegisterPriceLabelContainer.OnModifyKeyListener expandableViewModifyClickListe = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null step compares unequal to COMPLETED, so the title visibility receives false.
            priceStepEnumCOMPLETED = (priceStepValue) == (kr.mimevik.heydealer.enums.PriceStepModel.COMPLETED);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With no expandable view the listener stays null, and that null is applied below to
            // both views.
            if (expandableViewValue != null) {
                // read expandableView.getModifyClickListener()
                expandableViewModifyClickListe = expandableViewValue.getModifyClickListener();
            }
        }
        // 0x18 is expanded sections (0x8) or full rebind (0x10). For example, setCarInfoSections
        // alone gives 0x8, so only carInfoView1's items change.
        if ((dirtyFlags & 0x18L) != 0) {
            this.carInfoView1.setItems(expandedSectionsValue);
        }
        // Uses the same mask as the read above, so the listener local is applied only in a pass
        // that actually computed it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.carInfoView1.setModifyClickListener(expandableViewModifyClickListe);
            this.carInfoView2.setModifyClickListener(expandableViewModifyClickListe);
        }
        // 0x11 is price step (0x1) or full rebind, the same mask under which the completed flag
        // was computed for the title visibility.
        if ((dirtyFlags & 0x11L) != 0) {
            this.carInfoView1.setPriceStep(priceStepValue);
            this.carInfoView2.setPriceStep(priceStepValue);
            ViewExtensionKt.setVisible(this.titleText, priceStepEnumCOMPLETED);
        }
        // 0x12 is collapsed sections (0x2) or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.carInfoView2.setItems(collapsedSectionsValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
