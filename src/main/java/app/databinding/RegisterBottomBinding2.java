/*
 * Abstract data-binding base for a bottom panel that exposes an animated progress bar, the root
 * constraint layout and two text views as public fields. It also holds a view model for a subclass
 * to bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.AnimationProgressBar;
import kr.mimevik.heydealer.ui.register.RegisterBottomViewModel;

public abstract class RegisterBottomBinding2 extends ViewDataBinding {

    public final AnimationProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final HeyDealerTextView titleText;
    public final HeyDealerTextView descriptionView;
    protected RegisterBottomViewModel viewModel;

    protected RegisterBottomBinding2(Object bindingComponent, View root, int localFieldCount
            , AnimationProgressBar mProgressBar
            , ConstraintLayout mRootLayout
            , HeyDealerTextView mTitleText
            , HeyDealerTextView mSubtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = mProgressBar;
        this.rootLayout = mRootLayout;
        this.titleText = mTitleText;
        // The descriptionView field is filled from the argument named mSubtitleText, so callers
        // reach the subtitle through descriptionView.
        this.descriptionView = mSubtitleText;
    }
}
