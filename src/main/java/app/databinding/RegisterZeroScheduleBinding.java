/*
 * Abstract data-binding holder for one schedule row; it exposes a HeyDealerSelectForm and binds a
 * TimeSlot item and a RegisterZeroScheduleViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.form.HeyDealerSelectForm;
import kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleViewModel;
import models.timetable.TimeSlot;

public abstract class RegisterZeroScheduleBinding extends ViewDataBinding {
  /**
   * Public so callers can set the form's selected state or listeners directly.
   */
  public final HeyDealerSelectForm form;

  /**
   * The time slot this row shows; it stays null until a subclass assigns it.
   */
  protected TimeSlot item;

  protected RegisterZeroScheduleViewModel viewModel;

  protected RegisterZeroScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerSelectForm form) {
    super(_bindingComponent, _root, _localFieldCount);
    this.form = form;
  }
}
