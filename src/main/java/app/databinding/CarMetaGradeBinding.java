/*
 * Binds one grade row. The Grade's name fills the label view, its fuel display text and hex color
 * style the value view, and its count fills a count text that is capped and colored by whether the
 * count is zero. The PriceCarMetaViewModel is kept only for clicks: tapping the root layout passes
 * the current grade to selectGrade. setGrade marks 0x1 to refresh the texts, and invalidateAll
 * marks 0x4, which refreshes them and also installs the click listener.
 */
package app.databinding;

import app.binding.time.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarMetaGradeBinding extends PriceCarMetaBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // iv_selector is located by view id rather than by a binding tag, into slot 4, which is
        // passed to the superclass as the ImageView.
        viewIdMap.put(kr.mimevik.heydealer.R.id.iv_selector, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener selectorClickListener;
    private final kr.mimevik.design.component.text.HeyDealerTextView countText;

    public CarMetaGradeBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: tagged views 0 to 3 plus the view found by id in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private CarMetaGradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.countText.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        selectorClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both 0x5 and 0x4, so a full invalidation rewrites every text and
                // attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Id 74 sets the grade and 154 sets the model. Any other id returns false.
        if (74 == variableId) {
            setGrade((kr.mimevik.heydealer.model.CarMetaModel.Grade) variable);
        }
        else if (154 == variableId) {
            setModel((kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGrade(kr.mimevik.heydealer.model.CarMetaModel.Grade Grade) {
        this.grade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setModel(kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings, so a new model changes no view. onClick
            // reads viewModel when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        kr.mimevik.heydealer.model.CarMetaModel.Grade grade = this.grade;
        java.lang.String gradeName = null;
        java.lang.String gradeFuelDisplay = null;
        java.lang.String gradeFuelColorCode = null;
        java.lang.String javaLangStringIntegerCount = null;
        java.lang.String countText1 = null;
        int countInt = 0;
        int countTextColor = 0;
        boolean fuelDisplayVisible = false;
        boolean gradeCount0 = false;
        boolean countInt50 = false;

        // 0x5 means the grade changed (0x1) or the binding was fully invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // A null grade leaves count 0 and every string null, so the row shows "0" in
                // silver, a hidden value view and an empty label.
                if (grade != null) {
                    // read grade.name
                    gradeName = grade.getName();
                    // read grade.fuelDisplay
                    gradeFuelDisplay = grade.getFuelDisplay();
                    // read grade.fuelColorCode
                    gradeFuelColorCode = grade.getFuelColorCode();
                    // read grade.count
                    countInt = grade.getCount();
                }

                // read grade.count > 50
                countInt50 = (countInt) > (50);
                // read grade.count != 0
                gradeCount0 = (countInt) != (0);
            // 0x10 (count over 50) or 0x8 (50 or less) records the branch. 0x8 also gates the
            // String.valueOf below.
            if((dirtyFlags & 0x5L) != 0) {
                if(countInt50) {
                        dirtyFlags |= 0x010L;
                }
                else {
                        dirtyFlags |= 0x008L;
                }
            }
            // 0x40 or 0x20 records whether the count is non-zero. No later mask tests these bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(gradeCount0) {
                        dirtyFlags |= 0x040L;
                }
                else {
                        dirtyFlags |= 0x020L;
                }
            }

                // read grade.fuelDisplay.length() != 0
                fuelDisplayVisible = ((gradeFuelDisplay != null) ? gradeFuelDisplay.length() : 0) != 0;
                // read grade.count != 0 ? sky_blue : silver
                countTextColor = (gradeCount0) ? (getColorFromResource(countText, kr.mimevik.heydealer.R.color.sky_blue)) : (getColorFromResource(countText, kr.mimevik.heydealer.R.color.silver));
        }
        // The numeric string is built only when 0x8 was set this pass, that is when the count is
        // 50 or less. Above 50 it stays null and "50+" is used.
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.valueOf(grade.count)
                javaLangStringIntegerCount = java.lang.String.valueOf(countInt);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // read grade.count > 50 ? "50+" : String.valueOf(grade.count)
                countText1 = (countInt50) ? "50+" : javaLangStringIntegerCount;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached to the root layout, not to the selector image, so a tap
            // anywhere on the row selects the grade.
            this.rootLayout.setOnClickListener(this.selectorClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: count 73 shows "50+" in sky_blue, count 12 shows "12" in sky_blue, and
            // count 0 shows "0" in silver.
            TextViewBindingAdapter.setText(this.countText, countText1);
            this.countText.setTextColor(countTextColor);
            TextViewBindingAdapter.setText(this.valueView, gradeFuelDisplay);
            // The value view is visible only for non-empty fuel display text. Both null and ""
            // hide it.
            ViewExtensionKt.setVisible(this.valueView, fuelDisplayVisible);
            TextViewExtensionsKt.setTextColorHex(this.valueView, gradeFuelColorCode);
            TextViewBindingAdapter.setText(this.labelView, gradeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel model = viewModel;
        // grade
        kr.mimevik.heydealer.model.CarMetaModel.Grade grade = this.grade;

        // model and grade are snapshots taken at tap time. A null model ignores the tap, and a
        // null grade is passed on as is.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.selectGrade(grade);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = 0x1L flag 1 = 0x2L flag 2 = 0x4L
        flag mapping end*/
}
