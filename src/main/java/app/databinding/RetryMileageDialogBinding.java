/*
 * Abstract binding for a retry mileage dialog: a text, a count and the dialog fragment are kept in
 * protected fields and set through three abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.retry.RetryMileageDialogFragment;

public abstract class RetryMileageDialogBinding extends ViewDataBinding {
    protected String mText;
    protected int mCount;
    protected RetryMileageDialogFragment mDialog;
    protected RetryMileageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(String text);
    public abstract void setCount(int count);
    public abstract void setDialog(RetryMileageDialogFragment dialog);
}
