/*
 * Abstract data-binding base for the self registration guide screen. It exposes a scroll view, a
 * loading GIF, a progress child binding, a recycler view, a title text, five flow text item
 * bindings and five section layouts. The self guide view model is its only bound variable, stored
 * for subclasses to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.guide.self.SelfGuideViewModel;
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unused")
public abstract class SelfGuideBinding extends ViewDataBinding {

    @NonNull
    public final ShownDetectNestedScrollView scrollView;
    @NonNull
    public final GifImageView loadingGif;
    /**
     * A child binding, not a view; its views are reached through that binding's fields.
     */
    @NonNull
    public final PlainBinding progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HeyDealerTextView titleText;
    /**
     * Five flow text item bindings, first to fifth, each set from the constructor argument of the
     * same name.
     */
    @NonNull
    public final FlowTextBinding itemFirst;
    @NonNull
    public final FlowTextBinding itemSecond;
    @NonNull
    public final FlowTextBinding itemThird;
    @NonNull
    public final FlowTextBinding itemFourth;
    @NonNull
    public final FlowTextBinding itemFifth;
    @NonNull
    public final LinearLayout sectionFirst;
    @NonNull
    public final LinearLayout sectionSecond;
    @NonNull
    public final LinearLayout sectionThird;
    @NonNull
    public final LinearLayout sectionFourth;
    @NonNull
    public final LinearLayout sectionFifth;

    protected SelfGuideViewModel viewModel;

    /**
     * Arguments come in a different order from the fields. First come the background frame, GIF
     * and progress, then the five items, the five sections and the section layout, and finally the
     * scroll view, recycler view and title. Positional callers must follow this order.
     */
    protected SelfGuideBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout backgroundFrame, GifImageView loadingGif, PlainBinding progress, FlowTextBinding itemFirst, FlowTextBinding itemSecond, FlowTextBinding itemThird, FlowTextBinding itemFourth, FlowTextBinding itemFifth, LinearLayout sectionFirst, LinearLayout sectionSecond, LinearLayout sectionThird, LinearLayout sectionFourth, LinearLayout sectionFifth, LinearLayout sectionLayout, ShownDetectNestedScrollView scrollView, RecyclerView recyclerView, HeyDealerTextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.loadingGif = loadingGif;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.sectionFourth = sectionFourth;
        this.sectionFifth = sectionFifth;
    }
}
