/*
 * Binds one accident record, a CarHistoryModel.MyCarAccidentModel, to a row of eight views: the
 * root layout and seven text views. setAccidentModel stores the model, marks bit 1 and schedules a
 * rebind, while invalidateAll marks bit 2. When either bit is set, executeBindings reads every
 * field from the model once, derives two visibility flags and pushes text, colours and visibility
 * into the views. The bold typeface on the accident text is applied only on a full invalidation. A
 * null model leaves all text null and hides both the accident view and the special-type view.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import app.BR;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.accidentHistory.CarHistoryModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarAccidentBinding2 extends CarAccidentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeyDealerTextView specialTypeView, specialTypeDisplayView;
    @NonNull
    private final HeyDealerTextView accidentPrefixView;
    @NonNull
    private final HeyDealerTextView accidentTextView;
    @NonNull
    private final HeyDealerTextView componentView, wageView, paintingView;

    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation. The -1 start makes
     * hasPendingBindings true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public CarAccidentBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 the root through 7 the painting view, in the order the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CarAccidentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        specialTypeView = (HeyDealerTextView) bindings[1];
        specialTypeView.setTag(null);
        specialTypeDisplayView = (HeyDealerTextView) bindings[2];
        specialTypeDisplayView.setTag(null);
        accidentPrefixView = (HeyDealerTextView) bindings[3];
        accidentPrefixView.setTag(null);
        accidentTextView = (HeyDealerTextView) bindings[4];
        accidentTextView.setTag(null);
        componentView = (HeyDealerTextView) bindings[5];
        componentView.setTag(null);
        wageView = (HeyDealerTextView) bindings[6];
        wageView.setTag(null);
        paintingView = (HeyDealerTextView) bindings[7];
        paintingView.setTag(null);

        setRootTag(root);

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
            // Setting exactly 2 instead of OR-ing still covers a pending model change, because
            // executeBindings tests mask 3 and rereads the whole model.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.accidentModel == variableId) {
            setAccidentModel((CarHistoryModel.MyCarAccidentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; executeBindings then clears every text and hides the optional views.
     */
    public void setAccidentModel(@Nullable CarHistoryModel.MyCarAccidentModel accidentModel) {
        this.accidentModel = accidentModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.accidentModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags under the lock means a setter that runs mid-bind sets
            // new bits for another pass.
            this.mDirtyFlags = 0;
        }

        String specialText = null;
        String accidentPrefixText = null;
        boolean accidentVisible = false;
        String accidentText = null;
        int accidentTextColor = 0;
        String component = null;
        String wageText = null;
        String painting = null;
        String date = null;
        boolean specialVisible = false;

        // Copying the field to a local keeps one model for the whole pass even if setAccidentModel
        // runs at the same time.
        CarHistoryModel.MyCarAccidentModel model = accidentModel;
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                specialText = model.getSpecialAccidentTypeDisplay();
                accidentPrefixText = model.getAccidentPrefixText();
                accidentTextColor = model.getAccidentTextColor();
                component = model.getComponent();
                wageText = model.getWage();
                painting = model.getPainting();
                date = model.getAccidentDate();
                accidentText = model.getAccidentText();
            }
            // The special-type label shows for any non-null text, including an empty string, while
            // the accident text must be non-empty. So an empty accident text hides the accident
            // view, but an empty special text still shows its label.
            specialVisible = specialText != null;
            accidentVisible = !TextUtils.isEmpty(accidentText);

        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.specialTypeView, date);
            TextViewBindingAdapter.setText(this.specialTypeDisplayView, specialText);
            ViewExtensionKt.setVisible(this.specialTypeDisplayView, specialVisible);
            TextViewBindingAdapter.setText(this.accidentPrefixView, accidentPrefixText);
            // With a null model the colour passed here is 0, the initial value declared above.
            TextViewExtensionsKt.setTextColorIfPositive(this.accidentPrefixView, accidentTextColor);
            TextViewBindingAdapter.setText(this.accidentTextView, accidentText);
            ViewExtensionKt.setVisible(this.accidentTextView, accidentVisible);
            TextViewExtensionsKt.setTextColorIfPositive(this.accidentTextView, accidentTextColor);
            TextViewBindingAdapter.setText(this.componentView, component);
            TextViewBindingAdapter.setText(this.wageView, wageText);
            TextViewBindingAdapter.setText(this.paintingView, painting);
        }

        if ((dirtyFlags & 2) != 0) {
            // Bold is applied only on a full invalidation, since the style does not depend on the
            // model.
            TextViewExtensionsKt.setTypefaceBold(accidentTextView, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
