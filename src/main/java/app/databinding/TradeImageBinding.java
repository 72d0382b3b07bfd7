package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

/**
 * Image binding whose type TradeBinding7 uses for includeToolbar. Its viewModel is a TradeViewModel,
 * the same type as its parent's.
 */
public abstract class TradeImageBinding extends ViewDataBinding {

   @NonNull
   public final  ImageView imageView;

  @Bindable
  protected TradeViewModel viewModel;

  protected TradeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable TradeViewModel viewModel);
}
