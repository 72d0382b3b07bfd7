/*
 * Binds one MyCarAccidentModel to eight views. Unlike CarAccidentBinding2, it prefixes the date
 * with " · " and picks the text colours itself from isSevereAccident, resolving the severe or the
 * default colour resource against each text view. The model arrives through setVariable under the
 * model id or through setAccidentModel, which stores it, marks bit 1 and schedules a rebind;
 * invalidateAll marks bit 2. When either bit is set, executeBindings reads the model once and
 * rewrites every view's text, colour and visibility, so nothing from an earlier model survives a
 * change.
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

import app.binding.adapter.ViewExtensionKt;
import app.BR;
import app.TextColorIds;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.accidentHistory.CarHistoryModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarAccidentDetailBinding extends CarAccidentBinding {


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
     * Bit 1 means the model changed and bit 2 means a full invalidation. The -1 start keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CarAccidentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 the root layout through 7 the painting view, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CarAccidentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setAccidentModel((CarHistoryModel.MyCarAccidentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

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
            this.mDirtyFlags = 0;
        }

        String specialText = null;
        String accidentPrefixText = null;
        boolean isSevere = false;
        String accidentText = null;
        boolean accidentVisible = false;
        int accidentTextColor = 0;
        String component = null;
        String wageText = null;
        String painting = null;
        String date = null;
        // A local copy keeps a single model for the whole pass even if setAccidentModel runs
        // meanwhile.
        CarHistoryModel.MyCarAccidentModel model = accidentModel;
        int accidentTextColor2 = 0;
        boolean specialVisible = false;
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                specialText = model.getSpecialAccidentTypeDisplay();
                accidentPrefixText = model.getAccidentPrefixText();
                isSevere = model.isSevereAccident();
                accidentText = model.getAccidentText();
                component = model.getComponent();
                wageText = model.getWage();
                painting = model.getPainting();
                date = model.getAccidentDate();
            }
            // A date text d becomes " · d". A null date stays null, so the view shows no separator
            // at all.
            if (date != null) {
                date = " · " + date;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isSevere) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // Any non-null special text, even an empty one, shows the label, while the accident
            // view needs non-empty text.
            specialVisible = specialText != null;
            accidentVisible = !TextUtils.isEmpty(accidentText);
            // A null model leaves isSevere false, so both views get the default colour. Each
            // colour is resolved against the view that will use it.
            accidentTextColor = ViewDataBinding.getColorFromResource(this.accidentTextView, isSevere ? TextColorIds.severeText : TextColorIds.defaultText);
            accidentTextColor2 = ViewDataBinding.getColorFromResource(this.accidentPrefixView, isSevere ? TextColorIds.severeText : TextColorIds.defaultText);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(specialTypeView, date);
            TextViewBindingAdapter.setText(specialTypeDisplayView, specialText);
            ViewExtensionKt.setVisible(specialTypeDisplayView, specialVisible);
            TextViewBindingAdapter.setText(accidentPrefixView, accidentPrefixText);
            // The colours are set straight on the views on every pass, so a later non-severe model
            // overwrites an earlier severe colour.
            accidentPrefixView.setTextColor(accidentTextColor2);
            TextViewBindingAdapter.setText(accidentTextView, accidentText);
            accidentTextView.setTextColor(accidentTextColor);
            ViewExtensionKt.setVisible(accidentTextView, accidentVisible);
            TextViewBindingAdapter.setText(componentView, component);
            TextViewBindingAdapter.setText(wageView, wageText);
            TextViewBindingAdapter.setText(paintingView, painting);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
