/*
 * Declares the views of the price input layout (a cash EditText, a divider, and bindings for the
 * included header, keypad and footer) plus the RegisterCarType model that a concrete binding
 * receives through setPriceModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.RegisterCarType;

public abstract class PriceInputBinding extends ViewDataBinding {
    public final EditText cashInput;
    public final EmptyBinding3 includedHeader;
    public final RegisterPriceBinding13 includedKeypad;
    public final TradeSummaryBinding includedFooter;
    public final View divider;
    protected RegisterCarType priceModel;

    /**
     * The third argument is passed unchanged to ViewDataBinding's constructor, and the remaining
     * views are stored as final fields.
     */
    protected PriceInputBinding(Object component, View root, int unused, EditText cashInput, EmptyBinding3 includedHeader, RegisterPriceBinding13 includedKeypad, TradeSummaryBinding includedFooter, View divider) {
        super(component, root, unused);
        this.cashInput = cashInput;
        this.includedHeader = includedHeader;
        this.includedKeypad = includedKeypad;
        this.includedFooter = includedFooter;
        this.divider = divider;
    }

    public abstract void setPriceModel(RegisterCarType priceModel);
}
