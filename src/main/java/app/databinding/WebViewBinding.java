/*
 * Abstract data-binding holder that exposes a WebView together with a separate placeholder view,
 * both as public final fields, and holds no bound variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding
  extends ViewDataBinding
{
  public final View placeholder;
  public final WebView webView;
  
  protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, View placeholder, WebView webView)
  {
    super(bindingComponent, root, localFieldCount);
    this.placeholder = placeholder;
    this.webView = webView;
  }
}
