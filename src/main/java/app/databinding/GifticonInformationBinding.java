/*
 * Abstract binding that holds one bindable information model nested in GifticonModel. It declares
 * no views and no setter, so both are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.GifticonModel;

public abstract class GifticonInformationBinding extends ViewDataBinding {

  @Bindable
  protected GifticonModel.InformationModel mInformation;

  protected GifticonInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
