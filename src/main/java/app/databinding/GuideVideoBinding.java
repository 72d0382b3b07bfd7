/*
 * Abstract binding for a video banner layout with a PlayerView, a thumbnail image, a play button
 * image and a progress bar as final fields. It holds two bindable inputs, a TradeCarModel and a
 * GuideVideoBannerView. Each input is set through an abstract setter that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.view.GuideVideoBannerView;

public abstract class GuideVideoBinding extends ViewDataBinding {

   @NonNull
   public final  PlayerView playerView;

   @NonNull
   public final  ProgressBar progressBar;

   @NonNull
   public final  ImageView playButton;

   @NonNull
   public final  ImageView thumbnail;

  @Bindable
  protected TradeCarModel tradeCar;

  @Bindable
  protected GuideVideoBannerView bannerView;

  /**
   * The parameter order (player, thumbnail, play button, progress bar) differs from the field
   * order, so subclasses must pass the views in the order listed here.
   */
  protected GuideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, ImageView thumbnail, ImageView playButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.progressBar = progressBar;
  }

  public abstract void setTradeCar(@Nullable TradeCarModel tradeCar);

  public abstract void setBannerView(@Nullable GuideVideoBannerView bannerView);
}
