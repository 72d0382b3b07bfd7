/*
 * Abstract data-binding holder for an inspector review layout. It exposes three progress bars as
 * public fields. The inspector model, which a subclass fills through setInspector, stays in a
 * protected field for the subclass to bind into those bars.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.InspectorModel;
import kr.mimevik.heydealer.ui.inspector.review.InspectorReviewProgressBar;

public abstract class InspectorReviewBinding
  extends ViewDataBinding
{
  public final InspectorReviewProgressBar firstProgress;
  public final InspectorReviewProgressBar secondProgress;
  public final InspectorReviewProgressBar thirdProgress;
  
  protected InspectorModel mInspector;
  
  /**
   * The barrier and the three text views are passed in but not kept. Only the three progress bars
   * are stored, each under the same name as its parameter.
   */
  protected InspectorReviewBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, InspectorReviewProgressBar firstProgress, InspectorReviewProgressBar secondProgress, InspectorReviewProgressBar thirdProgress, TextView firstText, TextView secondText, TextView thirdText)
  {
    super(bindingComponent, root, localFieldCount);
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
  }
  
  public abstract void setInspector(InspectorModel inspector);
}
