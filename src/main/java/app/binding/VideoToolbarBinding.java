/*
 * Base for a layout holding a toolbar and a video player view. Of the two, only the player view is
 * exposed, as the public youTubePlayer field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.prnd.YouTubePlayerView;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class VideoToolbarBinding extends ViewDataBinding {

    public final YouTubePlayerView youTubePlayer;

    protected VideoToolbarBinding(Object bindingComponent, View root, int localFieldCount, HeyDealerToolbar toolbar, YouTubePlayerView youTubePlayer) {
        super(bindingComponent, root, localFieldCount);
        this.youTubePlayer = youTubePlayer;
    }
}
