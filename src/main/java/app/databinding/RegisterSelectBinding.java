/*
 * Abstract data-binding base for a register selection layout. It exposes an image view and a video
 * image view as public fields and holds its view model for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.heydealer.ui.register.select.RegisterSelectViewModel;

public abstract class RegisterSelectBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final VideoImageView videoView;
    protected RegisterSelectViewModel mViewModel;

    /**
     * Subclasses must pass views in this order, with the image view first and the video view last.
     */
    protected RegisterSelectBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , HeyDealerTextView heyDealerTextView1
            , HeyDealerTextView heyDealerTextView2
            , HeyDealerTextView camera
            , HeyDealerTextView album
            , VideoImageView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.videoView = videoView;
    }
}
