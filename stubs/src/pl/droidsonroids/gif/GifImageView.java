// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable, whose decoder is native
// code that does not load on this host): an ImageView that shows an image resource through the
// GifDrawable stand-in, as the library does for a GIF resource.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageResource(int resId) {
        if (resId == 0) {
            super.setImageResource(resId);
        } else {
            setImageDrawable(new GifDrawable(getResources(), resId));
        }
    }
}
