/*
 * Abstract binding for a trade info header with an image view and title and subtitle text views as
 * final fields, plus one bindable TradeInfoViewModel. The constructor forwards the shared
 * arguments to ViewDataBinding and stores the image, title and subtitle views. Subclasses
 * implement setViewModel to store the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

public abstract class TradeInfoHeaderBinding extends ViewDataBinding {

   @NonNull
   public final  ImageView imageView;

   @NonNull
   public final  HeyDealerTextView subtitleText;

   @NonNull
   public final  HeyDealerTextView titleText;

  @Bindable
  protected TradeInfoViewModel viewModel;

  protected TradeInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundedCornerLayout cornerLayout, HeyDealerTextView titleText,
      HeyDealerTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable TradeInfoViewModel viewModel);
}
