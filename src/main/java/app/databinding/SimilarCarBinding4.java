/*
 * Abstract data-binding base with no exposed views. It holds a SimilarCarViewModel as a protected
 * variable for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.similarcar.SimilarCarViewModel;

public abstract class SimilarCarBinding4 extends ViewDataBinding {
  protected SimilarCarViewModel viewModel;

  protected SimilarCarBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
