/*
 * Binds a promotion model to four texts: a formatted code line, the description, a start-to-expiry
 * date range and the registration date. setPromotion marks bit 1 and invalidateAll bit 2. Mask 3
 * in executeBindings reacts to either bit, recomputes every string from the model and writes all
 * four views together. Nothing inside the model is observed, so changes to it appear only after
 * another setPromotion or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PromotionModel;
import app.util2.DateFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PromotionItemBinding extends PromotionBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;

    private final LinearLayout promotionRoot;
    private final HeyDealerTextView codeText;
    private final HeyDealerTextView descriptionText;
    private final HeyDealerTextView dateText;
    private long dirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PromotionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are five bound views: the root at index 0, the text at 1 that the superclass holds
        // as promotionText, and three texts at indexes 2 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (74 != variableId) {
            return false;
        }
        setPromotion((PromotionModel) variable);
        return true;
    }

    public void setPromotion(PromotionModel promotionModel) {
        this.promotion = promotionModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String registeredText;
        String description;
        String dateRangeText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Date expirationDate = null;
        String adjustText = null;
        PromotionModel promotionModel = this.promotion;
        // Example: after setPromotion flags is 1, and after the constructor it is 2; both are
        // nonzero under mask 3, so every text is rebuilt.
        long promotionFlags = flags & 3;
        if (promotionFlags != 0) {
            String code;
            Date registeredAt;
            Date startDate;
            // With a null model every input is null; expirationDate keeps its null initial value
            // because the else branch does not assign it.
            if (promotionModel != null) {
                expirationDate = promotionModel.getExpirationDate();
                code = promotionModel.getCode();
                description = promotionModel.getDescription();
                registeredAt = promotionModel.getRegisteredAt();
                startDate = promotionModel.getStartDate();
            } else {
                code = null;
                description = null;
                startDate = null;
                registeredAt = null;
            }
            // Every date goes through formatShortYear, including the null dates that arise when
            // there is no model.
            String expirationText = DateFormatter.formatShortYear(expirationDate);
            // The code fills a string resource format, looked up through the code text's
            // resources.
            adjustText = this.codeText.getResources().getString(R.string.promotion_adjust_fmt, code);
            registeredText = DateFormatter.formatShortYear(registeredAt);
            String startText = DateFormatter.formatShortYear(startDate);
            // The start and expiry strings fill the date-range format's two arguments, in that
            // order.
            dateRangeText = this.dateText.getResources().getString(R.string.promotion_date_range_fmt, startText, expirationText);
        } else {
            dateRangeText = null;
            description = null;
            registeredText = null;
        }
        if (promotionFlags != 0) {
            TextViewBindingAdapter.setText(this.codeText, adjustText);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.dateText, dateRangeText);
            // The registered date goes to the text at index 1, held by the superclass.
            TextViewBindingAdapter.setText(this.promotionText, registeredText);
        }
    }

    private PromotionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (HeyDealerTextView) bindings[1]);
        // Starts with every bit set; invalidateAll below narrows it to bit 2.
        this.dirtyFlags = -1;
        this.promotionRoot = (LinearLayout) bindings[0];
        this.promotionRoot.setTag(null);
        this.codeText = (HeyDealerTextView) bindings[2];
        this.codeText.setTag(null);
        this.descriptionText = (HeyDealerTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.dateText = (HeyDealerTextView) bindings[4];
        this.dateText.setTag(null);
        this.promotionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
