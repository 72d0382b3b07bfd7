/*
 * Abstract data-binding holder for a progress layout that binds an integer progress value and a
 * CarProgressModel stage.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarProgressModel;

public abstract class CarProgressBinding extends ViewDataBinding {
  /**
   * A primitive int, so it defaults to 0 until assigned.
   */
  protected int progress;

  protected CarProgressModel.Stage stage;

  protected CarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
