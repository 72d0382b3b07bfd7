/*
 * Abstract binding base holding a protected NoticeViewModel. The constructor accepts a toolbar but
 * does not keep it in a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.notice.NoticeViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class NoticeBinding extends ViewDataBinding {
  protected NoticeViewModel mViewModel;

  protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
