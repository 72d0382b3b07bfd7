/*
 * Abstract view binding for a toolbar screen with a zoomable area. It exposes the content and zoom
 * layouts and leaves setTitle to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;

import viewmodel.ViewModelHolder;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class ToolbarZoomBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ZoomLayout zoomLayout;

  @Bindable
  protected String title;

  @Bindable
  protected ViewModelHolder model;

  /**
   * Both exposed views are final and are set once here; the bindable title and model start out
   * null.
   */
  protected ToolbarZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, HeyDealerToolbar toolbar, ZoomLayout zoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.zoomLayout = zoomLayout;
  }

  /**
   * The subclass decides how a new title reaches its views.
   */
  public abstract void setTitle(@Nullable String title);

}
