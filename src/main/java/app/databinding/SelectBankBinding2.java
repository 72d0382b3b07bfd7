/*
 * Abstract binding base whose only bound variable is a SelectBankViewModel, held in a protected
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel;

public abstract class SelectBankBinding2 extends ViewDataBinding
{

  protected SelectBankViewModel bankViewModel;

  protected SelectBankBinding2(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
}
