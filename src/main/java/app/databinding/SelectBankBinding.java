/*
 * Abstract binding for a bank entry, pairing the bank-selection view model with one bank model;
 * both are protected fields, and no setters are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.BankModel;
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel;

public abstract class SelectBankBinding extends ViewDataBinding {
    protected SelectBankViewModel viewModel;
    protected BankModel bank;
    protected SelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
