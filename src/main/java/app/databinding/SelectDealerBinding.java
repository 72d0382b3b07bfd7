package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

public abstract class SelectDealerBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final ConstraintLayout constraintLayout;

  public final ImageView imageView;

  public final RoundedCornerLayout roundedLayout;

  public final LinearLayout secondLayout;

  protected SelectDealerViewModel viewModel;

  /**
   * Parameter names differ from the fields: linearLayout becomes firstLayout, tradeLayout becomes
   * secondLayout, and root becomes constraintLayout. The two linear layouts share a type, so
   * swapping them still compiles but binds the wrong views.
   */
  protected SelectDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, ConstraintLayout root,
      LinearLayout tradeLayout, RoundedCornerLayout roundedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstLayout = linearLayout;
    this.constraintLayout = root;
    this.secondLayout = tradeLayout;
    this.roundedLayout = roundedLayout;
  }
}
