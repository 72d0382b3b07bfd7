/*
 * Abstract binding base for a question block. It keeps a layout, two QuestionListView lists, a
 * nested option binding and a title text. It holds a question string and two boolean flags, each
 * with a plain getter and an abstract setter, so reads go straight to the fields while writes go
 * through the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.self.view.question.QuestionListView;

public abstract class QuestionListBinding extends ViewDataBinding
{
  public final QuestionListView firstList;
  public final LinearLayout layout;

  protected String questionText;

  protected boolean showFirst;

  protected boolean showSecond;
  public final QuestionListView secondList;
  public final StringTextBinding optionView;
  /**
   * The option view is a nested binding, not a plain view, so its own views are reached through
   * its fields.
   */
  public final HeyDealerTextView titleText;

  protected QuestionListBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, QuestionListView paramQuestionListView1, QuestionListView paramQuestionListView2, StringTextBinding paramStringTextBinding, HeyDealerTextView paramHeyDealerTextView)
  {
    super(paramObject, paramView, paramInt);
    this.layout = paramLinearLayout;
    this.firstList = paramQuestionListView1;
    this.secondList = paramQuestionListView2;
    this.optionView = paramStringTextBinding;
    this.titleText = paramHeyDealerTextView;
  }

  /**
   * Returns the stored question text, which is null until setQuestionText stores a value.
   */
  public String getQuestionText()
  {
    return this.questionText;
  }

  /**
   * Returns the stored flag, which is false until setShowFirst stores a value.
   */
  public boolean getShowFirst()
  {
    return this.showFirst;
  }

  /**
   * Returns the stored flag, which is false until setShowSecond stores a value.
   */
  public boolean getShowSecond()
  {
    return this.showSecond;
  }

  public abstract void setQuestionText(String paramString);

  public abstract void setShowFirst(boolean paramBoolean);

  public abstract void setShowSecond(boolean paramBoolean);
}
