/*
 * Binding base holding a SplashViewModel and exposing a GIF view, two ImageViews, a ProgressBar
 * and the ConstraintLayout root layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.splash.SplashViewModel viewModel;

    public final pl.droidsonroids.gif.GifImageView gifView;
    public final android.widget.ImageView logoView;
    public final android.widget.ImageView iconView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * firstView and secondView are plain Views taken first but not stored; logoView and iconView
     * share a type, so their order must match the layout.
     */
    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView
        , View secondView
        , pl.droidsonroids.gif.GifImageView gifView
        , android.widget.ImageView logoView
        , android.widget.ImageView iconView
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.logoView = logoView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
