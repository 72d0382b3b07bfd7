/*
 * Abstract base that exposes six views of a scaffold layout as public final fields, so callers can
 * reach the content, header, divider, footer, coordinator and bottom views directly. It also holds
 * a LibraryViewModel variable for a subclass. The constructor stores each view as given and hands
 * the component, root and observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.mvvm.LibraryViewModel;

public abstract class ScaffoldBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final FrameLayout headerLayout;
    public final View dividerView;
    public final FrameLayout footerLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout bottomLayout;
    protected LibraryViewModel mViewModel;

    protected ScaffoldBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout contentLayout, final FrameLayout headerLayout, final View dividerView, final FrameLayout footerLayout, final CoordinatorLayout coordinatorLayout, final FrameLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomLayout = bottomLayout;
    }
}
