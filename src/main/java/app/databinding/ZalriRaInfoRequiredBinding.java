package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel;

/**
 * Base of the home-tax info required dialog's binding (dialog_home_tax_info_required);
 * ZalriRaInfoRequiredBinding2 implements it. The two containers hold the basic (top) and Kakao
 * (bottom) input fragments; the view model's input type shows one of them.
 */
public abstract class ZalriRaInfoRequiredBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout topLayout;

  @Bindable
  protected ZalriRaInfoRequiredViewModel mViewModel;

  protected ZalriRaInfoRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
  }
}
