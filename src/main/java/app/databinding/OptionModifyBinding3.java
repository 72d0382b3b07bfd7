/*
 * Abstract binding base for an option row in the modify list, holding the option model, its int
 * position, which defaults to 0, and an OptionModifyViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;

public abstract class OptionModifyBinding3 extends ViewDataBinding
{

  protected AdvancedOptionModel option;

  protected int position;

  protected OptionModifyViewModel viewModel;

  protected OptionModifyBinding3(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
}
