/*
 * Abstract data-binding base for an image or video input card, with a motion layout, an ExoPlayer
 * PlayerView and a material card view as public fields, plus an InputImageViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import kr.mimevik.heydealer.ui.trade.info.image.InputImageViewModel;

public abstract class InputImageBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final MotionLayout motionLayout;

  public final PlayerView playerView;

  protected InputImageViewModel viewModel;

  /**
   * placeholderView and fullscreenContainer are taken but not stored, so the three fields are the
   * only views that callers can reach through this class.
   */
  protected InputImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout motionLayout, PlayerView playerView, View placeholderView,
      FrameLayout fullscreenContainer, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.playerView = playerView;
    this.cardView = cardView;
  }
}
