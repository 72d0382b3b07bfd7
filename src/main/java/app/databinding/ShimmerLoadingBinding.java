/*
 * Abstract binding for a shimmer loading placeholder with no variables; it exposes the shimmer
 * frame layout and the title and subtitle text views as public final fields, each assigned once in
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final HeyDealerTextView titleText;
    public final HeyDealerTextView subtitleText;
    protected ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerLayout, HeyDealerTextView titleText, HeyDealerTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
