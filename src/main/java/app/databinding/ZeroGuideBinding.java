/*
 * Abstract base for a step-by-step guide screen with a toolbar title, a scroll view, a video view,
 * a list and five numbered steps. Each step has a nested text binding and a separate linear
 * layout, and there is one more nested binding besides them. A concrete subclass passes every view
 * in through the constructor and binds the guide view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideViewModel;
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class ZeroGuideBinding extends ViewDataBinding {
    // views
    @NonNull public final PlainBinding emptyBinding;
    @NonNull public final FlowTextBinding stepTwo;
    @NonNull public final FlowTextBinding stepOne;
    @NonNull public final LinearLayout stepOneLayout;
    @NonNull public final FlowTextBinding stepThree;
    @NonNull public final LinearLayout stepTwoLayout;
    @NonNull public final VideoImageView videoView;
    @NonNull public final LinearLayout stepThreeLayout;
    @NonNull public final LinearLayout stepFourLayout;
    @NonNull public final FlowTextBinding stepFour;
    @NonNull public final FlowTextBinding stepFive;
    @NonNull public final RecyclerView listView;
    @NonNull public final LinearLayout stepFiveLayout;
    @NonNull public final ShownDetectNestedScrollView contentScroll;
    @NonNull public final HeyDealerTextView toolbarTitle;
    // variables
    @Bindable
    protected ZeroGuideViewModel mViewModel;

    /**
     * Parameters follow layout order, not field order. The five step bindings share one type and
     * the five step layouts share another, so a swap inside either group compiles and shows a step
     * in the wrong place.
     */
    protected ZeroGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout imageOverlay
        , ImageView overlayImage
        , PlainBinding emptyBinding
        , FlowTextBinding stepOne
        , FlowTextBinding stepTwo
        , FlowTextBinding stepThree
        , FlowTextBinding stepFour
        , FlowTextBinding stepFive
        , LinearLayout stepOneLayout
        , LinearLayout stepTwoLayout
        , LinearLayout stepThreeLayout
        , LinearLayout stepFourLayout
        , LinearLayout stepFiveLayout
        , ShownDetectNestedScrollView contentScroll
        , RecyclerView listView
        , HeyDealerToolbar toolbar
        , HeyDealerTextView toolbarTitle
        , VideoImageView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBinding = emptyBinding;
        this.stepTwo = stepTwo;
        this.stepOne = stepOne;
        this.stepOneLayout = stepOneLayout;
        this.stepThree = stepThree;
        this.stepTwoLayout = stepTwoLayout;
        this.videoView = videoView;
        this.stepThreeLayout = stepThreeLayout;
        this.stepFourLayout = stepFourLayout;
        this.stepFour = stepFour;
        this.stepFive = stepFive;
        this.listView = listView;
        this.stepFiveLayout = stepFiveLayout;
        this.contentScroll = contentScroll;
        this.toolbarTitle = toolbarTitle;

    }
}
