/*
 * Abstract data-binding base that holds two child views, the LineHeightEditText carNumber and the
 * HeyDealerTextView carNumberHash, as public final fields. A subclass supplies them through the
 * protected constructor, together with the root view and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class CarInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final LineHeightEditText carNumber;

  @NonNull
  public final HeyDealerTextView carNumberHash;

  protected CarInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineHeightEditText carNumber, HeyDealerTextView carNumberHash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumber = carNumber;
    this.carNumberHash = carNumberHash;
  }
}
