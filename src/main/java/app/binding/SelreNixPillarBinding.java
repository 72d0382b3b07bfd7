/*
 * Abstract binding for a pillar repair layout. It holds the title text view and four inputs:
 * repair details, a second title, an observable map from pillar parts to type models, and a triple
 * of three pillar parts. Each input has an abstract setter, so a concrete subclass decides how it
 * reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;

import app.selrenix.popup.PillarRepairPopup;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.enums.SelreNixPillarParts;
import kr.mimevik.library.enums.SelreNixTypeModel;
import kotlin.Triple;

public abstract class SelreNixPillarBinding extends ViewDataBinding {
    @NonNull
    public final HeyDealerTextView titleView;
    @Nullable
    protected PillarRepairPopup repairInfo;
    @Nullable
    protected String title2;
    /**
     * Being observable, the map lets a subclass watch individual entry changes, not only
     * replacement of the whole map.
     */
    @Nullable
    protected ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel> typeMap;
    @Nullable
    protected Triple<SelreNixPillarParts, SelreNixPillarParts, SelreNixPillarParts> partsMapper;

    /**
     * Only the title view is kept from the located views.
     */
    protected SelreNixPillarBinding(final Object component, final View root, final int localFieldCount, final LinearLayout includeLayout, final HeyDealerTextView titleView) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setRepairInfo(@Nullable final PillarRepairPopup repairInfo);

    public abstract void setTitle2(@Nullable final String title2);

    public abstract void setTypeMap(@Nullable final ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel> typeMap);

    public abstract void setPartsMapper(@Nullable final Triple<SelreNixPillarParts, SelreNixPillarParts, SelreNixPillarParts> partsMapper);
}
