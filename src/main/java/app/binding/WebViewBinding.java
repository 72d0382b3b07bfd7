/*
 * Abstract binding base that keeps a progress bar and a web view as public final fields for
 * screens showing web content. Subclasses pass the views in through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    public final ProgressBar progressBar;
    public final WebView webView;
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , HeyDealerToolbar toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
