/*
 * Abstract data-binding base that exposes one text view and holds a DealerViewModel variable,
 * which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.dealer.DealerViewModel;

public abstract class DealerBinding6 extends ViewDataBinding {
  public final HeyDealerTextView textView;

  protected DealerViewModel viewModel;

  /**
   * Only textView is kept. The guideline and otherTextView arguments are accepted but not stored
   * in this class.
   */
  protected DealerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, HeyDealerTextView textView, HeyDealerTextView otherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(DealerViewModel viewModel);
}
