/*
 * Abstract binding that pairs a QuestionListView with a title text view and holds one bindable
 * String. Subclasses implement setText, while getText returns the stored field, which stays null
 * until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.self.view.question.QuestionListView;

public abstract class QuestionListBinding2 extends ViewDataBinding {

   @NonNull
   public final  QuestionListView questionList;

   @NonNull
   public final  HeyDealerTextView titleText;

  @Bindable
  protected String text;

  protected QuestionListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionListView questionList, HeyDealerTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionList = questionList;
    this.titleText = titleText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }
}
