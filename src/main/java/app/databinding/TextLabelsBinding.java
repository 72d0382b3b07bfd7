/*
 * Abstract data-binding holder for a layout that binds two text values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelsBinding extends ViewDataBinding {
  /**
   * Typed as CharSequence rather than String, so styled text with spans can be bound as well as
   * plain strings.
   */
  protected CharSequence firstText;

  protected CharSequence secondText;

  protected TextLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are abstract, and no getters are declared here.
   */
  public abstract void setFirstText(CharSequence firstText);

  public abstract void setSecondText(CharSequence secondText);
}
