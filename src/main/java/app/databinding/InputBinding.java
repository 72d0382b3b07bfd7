package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * Base of the survey's single-line answer binding (layout_survey_singleline); TextFieldBinding
 * implements it. hint is the input's hint and text the unit shown to its right.
 */
public abstract class InputBinding extends ViewDataBinding {

  @NonNull
  public final EditText input;

  @NonNull
  public final HeyDealerTextView rightText;

  @Bindable
  protected String text;

  @Bindable
  protected String hint;

  protected InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, HeyDealerTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.rightText = rightText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return hint;
  }
}
