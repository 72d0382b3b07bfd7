/*
 * Abstract data-binding base with no view fields for a repair information popup. It holds five
 * bound variables: a sales status resource parameter, a repair status part, the repair info model,
 * a title and a subtitle. Each has a nullable abstract setter, so subclasses must cope with any of
 * them being null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selrenix.popup.SelreNixPart;
import app.selrenix.popup.ViewResourceParam;
import kr.mimevik.library.model.SelreNixInfoModel;

@SuppressWarnings("unused")
public abstract class SelreNixInfoBinding extends ViewDataBinding {

    protected ViewResourceParam salesStatus;
    protected SelreNixPart repairStatus;
    protected SelreNixInfoModel repairInfo;
    protected String title;
    protected String subtitle;

    protected SelreNixInfoBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public abstract void setRepairInfo(@Nullable SelreNixInfoModel repairInfo);

    public abstract void setTitle(@Nullable String title);

    public abstract void setRepairStatus(@Nullable SelreNixPart repairStatus);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setSalesStatus(@Nullable ViewResourceParam salesStatus);
}
