/*
 * Abstract binding base for a register screen. It exposes the container, list, title, bottom
 * layout, frame layout and divider, and keeps protected listener and RegisterViewModel slots for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.RegisterBottomToolbar;
import kr.mimevik.heydealer.ui.register.RegisterViewModel;
import kr.mimevik.heydealer.ui.register.self.view.RegisterLoadingView;

public abstract class RegisterBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  protected RegisterBottomToolbar.ClickListener mListener;

  public final LinearLayout container;

  public final View divider;

  public final RecyclerView list;

  protected RegisterViewModel mViewModel;

  public final HeyDealerTextView title;

  public final FrameLayout frameLayout;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RegisterLoadingView loadingLayout, RecyclerView list,
      HeyDealerTextView title, LinearLayout bottomLayout, FrameLayout frameLayout, View divider) {
    // loadingLayout is accepted but not kept in a field; every other view argument is stored in
    // the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.title = title;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.divider = divider;
  }

  public abstract void setListener(RegisterBottomToolbar.ClickListener Listener);
}
