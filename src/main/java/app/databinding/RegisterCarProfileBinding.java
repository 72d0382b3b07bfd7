/*
 * Abstract binding for a car profile entry: a profile model sits in a protected field, set through
 * an abstract setter, and the icon, circular avatar, arrow and linear container views are public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;

public abstract class RegisterCarProfileBinding extends ViewDataBinding {
    protected RegisterCarEtcModel.RegisterCarProfile profile;
    public final ImageView icon;
    public final BaseCircleImageView avatar;
    public final ImageView arrow;
    public final LinearLayout container;
    protected RegisterCarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, BaseCircleImageView avatar, ImageView arrow, CoordinatorLayout container, LinearLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.arrow = arrow;
        // The public container field takes the LinearLayout argument, container2, not the
        // CoordinatorLayout one.
        this.container = container2;
    }
    public abstract void setProfile(RegisterCarEtcModel.RegisterCarProfile profile);
}
