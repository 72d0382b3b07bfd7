/*
 * Abstract binding base for a tutorial screen that keeps a motion layout, a processing view and a
 * message text, and holds a TutorialViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;

public abstract class TutorialBinding extends ViewDataBinding
{
  public final MotionLayout motionLayout;
  public final HeyDealerTextView messageText;
  public final ProcessingView processingView;

  protected TutorialViewModel tutorialViewModel;

  /**
   * Of the many view arguments, only the first MotionLayout, the ProcessingView and the single
   * text view are stored as fields; the spaces, layouts and video view are passed but not kept.
   */
  protected TutorialBinding(Object paramObject, View paramView, int paramInt, MotionLayout paramMotionLayout, ProcessingView paramProcessingView, Space paramSpace1, Space paramSpace2, Space paramSpace3, LinearLayout paramLinearLayout1, HeyDealerTextView paramHeyDealerTextView, VideoImageView paramVideoImageView, View paramView1, LinearLayout paramLinearLayout2, ConstraintLayout paramConstraintLayout)
  {
    super(paramObject, paramView, paramInt);
    this.motionLayout = paramMotionLayout;
    this.processingView = paramProcessingView;
    this.messageText = paramHeyDealerTextView;
  }
}
