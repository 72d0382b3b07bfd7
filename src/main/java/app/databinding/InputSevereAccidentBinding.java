/*
 * Abstract binding base for a severe-accident input dialog that keeps a multi-line description
 * input, two nested accident-info bindings and the scroll view around them. It also holds an
 * InputSevereAccidentViewModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel;

public abstract class InputSevereAccidentBinding extends ViewDataBinding
{

  protected InputSevereAccidentViewModel severeAccidentViewModel;
  public final LineHeightEditText descriptionInput;
  /**
   * Both accident entries use the same nested binding type, so the constructor can tell them apart
   * only by argument order: the first AccidentInfoListBinding becomes firstAccidentInfo and the
   * second becomes secondAccidentInfo.
   */
  public final AccidentInfoListBinding firstAccidentInfo;
  public final AccidentInfoListBinding secondAccidentInfo;
  public final NestedScrollView scrollView;

  protected InputSevereAccidentBinding(Object paramObject, View paramView, int paramInt, LineHeightEditText paramLineHeightEditText, AccidentInfoListBinding paramAccidentInfoListBinding1, AccidentInfoListBinding paramAccidentInfoListBinding2, NestedScrollView paramNestedScrollView)
  {
    super(paramObject, paramView, paramInt);
    this.descriptionInput = paramLineHeightEditText;
    this.firstAccidentInfo = paramAccidentInfoListBinding1;
    this.secondAccidentInfo = paramAccidentInfoListBinding2;
    this.scrollView = paramNestedScrollView;
  }
}
