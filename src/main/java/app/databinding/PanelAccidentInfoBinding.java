/*
 * Abstract data-binding holder for a panel accident row built around one text view. It keeps an
 * accident input item and a panel accident info model in protected fields. Subclasses supply the
 * setters, and only the info model has a getter here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.PanelAccidentInfoModel;
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AccidentInputItem;

public abstract class PanelAccidentInfoBinding
  extends ViewDataBinding
{
  public final HeyDealerTextView text;
  
  protected AccidentInputItem inputItemViewModel;
  protected PanelAccidentInfoModel panelAccidentInfo;
  
  protected PanelAccidentInfoBinding(Object bindingComponent, View root, int localFieldCount, HeyDealerTextView text)
  {
    super(bindingComponent, root, localFieldCount);
    this.text = text;
  }
  
  /**
   * Returns whatever the subclass's setter last stored; this is null until that setter runs.
   */
  public PanelAccidentInfoModel getPanelAccidentInfo()
  {
    return this.panelAccidentInfo;
  }
  
  public abstract void setInputItemViewModel(AccidentInputItem inputItemViewModel);
  
  public abstract void setPanelAccidentInfo(PanelAccidentInfoModel panelAccidentInfo);
}
