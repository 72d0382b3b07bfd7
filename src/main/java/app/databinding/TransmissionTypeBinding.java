/*
 * Abstract data-binding holder for a transmission-type picker; it exposes a RadioGroup and binds a
 * TransmissionTypeModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.enums.TransmissionTypeModel;

public abstract class TransmissionTypeBinding extends ViewDataBinding {
  /**
   * Public so callers can register a checked-change listener directly.
   */
  public final RadioGroup transmissionGroup;

  protected TransmissionTypeModel mTransmissionType;

  protected TransmissionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup transmissionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transmissionGroup = transmissionGroup;
  }

  /**
   * The setter drops the field's m prefix from its name; it is abstract and has no matching getter
   * here.
   */
  public abstract void setTransmissionType(TransmissionTypeModel transmissionType);
}
