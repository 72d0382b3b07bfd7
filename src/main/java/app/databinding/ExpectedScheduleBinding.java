/*
 * Abstract binding base whose only bound variable is an ExpectedScheduleViewModel, which it holds
 * in a protected field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleViewModel;

public abstract class ExpectedScheduleBinding extends ViewDataBinding
{

  protected ExpectedScheduleViewModel scheduleViewModel;

  protected ExpectedScheduleBinding(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
}
