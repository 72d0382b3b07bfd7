/*
 * Abstract data-binding base for a gift animation layout. It exposes an ExoPlayer player view as a
 * non-null field and holds the gift animation view model in an m-prefixed field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import kr.mimevik.heydealer.ui.trade.gift.DealerGiftAnimationViewModel;

@SuppressWarnings("unused")
public abstract class DealerGiftAnimationBinding extends ViewDataBinding {

    @NonNull
    public final PlayerView playerView;

    protected DealerGiftAnimationViewModel mViewModel;

    protected DealerGiftAnimationBinding(Object dataBindingComponent, View root, int localFieldCount, PlayerView playerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }
}
