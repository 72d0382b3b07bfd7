/*
 * Abstract binding that only carries a URL string in a protected field, set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewUrlBinding extends ViewDataBinding {
    protected String url;
    protected WebViewUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUrl(String url);
}
