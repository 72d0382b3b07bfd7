package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

public abstract class SelectDealerBinding extends ViewDataBinding {
  public final LinearLayout viewCollapse;

  public final ConstraintLayout constraintLayout;

  public final ImageView imageView;

  public final RoundedCornerLayout roundedLayout;

  public final LinearLayout viewExpand;

  protected SelectDealerViewModel viewModel;

  /**
   * Parameter names differ from the fields: linearLayout becomes viewCollapse, tradeLayout becomes
   * viewExpand, and root becomes constraintLayout. The two linear layouts share a type, so
   * swapping them still compiles but binds the wrong views.
   */
  protected SelectDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, ConstraintLayout root,
      LinearLayout tradeLayout, RoundedCornerLayout roundedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewCollapse = linearLayout;
    this.constraintLayout = root;
    this.viewExpand = tradeLayout;
    this.roundedLayout = roundedLayout;
  }
}
