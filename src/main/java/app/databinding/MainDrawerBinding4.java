/*
 * Abstract binding for a drawer layout that exposes one text view, nameText, as a public final
 * field. It holds two bindable inputs, a SummaryCarModel in mSummaryCar and a MainDrawerViewModel
 * in mViewModel. Subclasses implement setSummaryCar and setViewModel to store them, and the
 * constructor forwards the shared arguments to ViewDataBinding before storing the name view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SummaryCarModel;
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

public abstract class MainDrawerBinding4 extends ViewDataBinding {

   @NonNull
   public final  HeyDealerTextView nameText;

  @Bindable
  protected SummaryCarModel mSummaryCar;

  @Bindable
  protected MainDrawerViewModel mViewModel;

  protected MainDrawerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, HeyDealerTextView nameText, RoundedCornerLayout cornerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setSummaryCar(@Nullable SummaryCarModel summaryCar);

  public abstract void setViewModel(@Nullable MainDrawerViewModel viewModel);
}
