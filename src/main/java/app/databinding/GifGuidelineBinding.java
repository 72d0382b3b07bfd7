/*
 * Abstract binding for item_tutorial_page. It holds a GIF image view, a center guideline, a
 * container, and title and description texts, all non-null and assigned once in the constructor.
 * It declares no variables, so anything shown must be set on the view fields directly. inflate and
 * bind create or attach the concrete subclass through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the item_tutorial_page layout; GuidedContentBinding binds them.
 */
public abstract class GifGuidelineBinding extends ViewDataBinding {
    /**
     * A GifImageView from the android-gif-drawable library, which can display animated GIFs.
     */
    @NonNull
    public final pl.droidsonroids.gif.GifImageView givContent;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideCenter;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvDescription;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvTitle;

    protected GifGuidelineBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            pl.droidsonroids.gif.GifImageView givContent,
            androidx.constraintlayout.widget.Guideline guideCenter,
            android.widget.LinearLayout llContainer,
            kr.mimevik.design.component.text.HeyDealerTextView tvDescription,
            kr.mimevik.design.component.text.HeyDealerTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.givContent = givContent;
        this.guideCenter = guideCenter;
        this.llContainer = llContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GifGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tutorial_page, root, attachToRoot);
    }

    @NonNull
    public static GifGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tutorial_page, null, false);
    }

    public static GifGuidelineBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
