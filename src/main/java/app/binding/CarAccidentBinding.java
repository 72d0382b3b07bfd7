/*
 * Abstract view binding that holds one bindable accident model from the car history model and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.model.accidentHistory.CarHistoryModel;

public abstract class CarAccidentBinding extends ViewDataBinding {

  @Bindable
  protected CarHistoryModel.MyCarAccidentModel accidentModel;

  protected CarAccidentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
