/*
 * Base for a screen that pairs a toolbar with a web view inside a container frame. It exposes
 * those three views and holds a loading flag, which subclasses bind through setLoading.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class WebToolbarBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final HeyDealerToolbar toolbar;
    public final WebView webView;

    /**
     * A primitive boolean, so it is false until setLoading runs.
     */
    protected boolean loading;

    protected WebToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, HeyDealerToolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setLoading(boolean loading);
}
