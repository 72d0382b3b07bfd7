/*
 * Abstract binding for a condition-info layout with a title, a condition info model and a click
 * listener, each held in a protected field behind an abstract setter that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarConditionInfoModel;

public abstract class CarConditionInfoBinding extends ViewDataBinding {
    protected String title;
    protected CarConditionInfoModel info;
    protected View.OnClickListener clickListener;
    protected CarConditionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, HeyDealerTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(String title);
    public abstract void setInfo(CarConditionInfoModel info);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
