/*
 * Abstract data-binding base that declares no bound variables or public view fields; its
 * constructor hands the binding component, root view and local field count to ViewDataBinding for
 * a concrete subclass to build on.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class GridBinding extends ViewDataBinding  {

    protected GridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , 
        HeyDealerTextView titleText
        , 
        HeyDealerTextView valueText
        , 
        HeyDealerTextView pointText
        , 
        View plusView1
        , 
        View plusView2
        , 
        View minusView1
        , 
        View minusView2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
