/*
 * Abstract base for an option row that exposes a linear layout and five bindable values: a
 * description, a title, enabled and visible flags, and a click listener. Every value has an
 * abstract setter, so a concrete subclass decides how storing the value updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionBinding extends ViewDataBinding {
    // views
    @NonNull public final LinearLayout linearLayout;
    // variables
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mEnabled;
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected View.OnClickListener mListener;
    // setters
    public abstract void setDescription(@Nullable String Description);
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    public abstract void setEnabled(boolean Enabled);
    public abstract void setVisible(boolean Visible);
    public abstract void setTitle(@Nullable String Title);

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected OptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;

    }
}
