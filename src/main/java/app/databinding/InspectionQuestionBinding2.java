/*
 * Abstract binding base for an inspection-question row. It exposes the bound CheckBox and keeps
 * protected slots for a category description and an InspectionQuestionViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.InspectionQuestionCategoryModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;

public abstract class InspectionQuestionBinding2 extends ViewDataBinding {
  protected InspectionQuestionCategoryModel.Description description;

  public final CheckBox checkBox;

  protected InspectionQuestionViewModel viewModel;

  protected InspectionQuestionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
