/*
 * Binding base for a screen that combines two CarNumberViews, a CarNumberEditText, an image, a
 * MotionLayout, an ExoPlayer PlayerView and two nested bindings for included layouts, holding a
 * RegisterPriceNumberViewModel with no setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterPriceNumberBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel viewModel;

    public final kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView firstNumberView;
    public final kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView secondNumberView;
    public final kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText numberEditText;
    public final android.widget.ImageView imageView;
    /**
     * panelBinding and titleBinding are bindings of included layouts, so their inner views are
     * reached through these objects rather than directly.
     */
    public final app.databinding.FrameBinding2 panelBinding;
    public final app.databinding.ImageFlagBinding titleBinding;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.FrameLayout contentLayout;

    /**
     * Fourteen views arrive in layout order; panelTitle, line, panel and title are not stored, so
     * only the other ten become fields. firstNumberView and secondNumberView share a type, so
     * swapping their arguments compiles but exchanges the views.
     */
    protected RegisterPriceNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView firstNumberView
        , kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView secondNumberView
        , kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText numberEditText
        , android.widget.ImageView imageView
        , app.databinding.FrameBinding2 panelBinding
        , app.databinding.ImageFlagBinding titleBinding
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , kr.mimevik.design.component.text.HeyDealerTextView panelTitle
        , android.view.View line
        , android.widget.FrameLayout panel
        , androidx.constraintlayout.widget.ConstraintLayout title
        , android.widget.FrameLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNumberView = firstNumberView;
        this.secondNumberView = secondNumberView;
        this.numberEditText = numberEditText;
        this.imageView = imageView;
        this.panelBinding = panelBinding;
        this.titleBinding = titleBinding;
        this.motionLayout = motionLayout;
        this.playerView = playerView;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
    }
}
