/*
 * Abstract data-binding base exposing its root linear layout and an overlay view as public fields,
 * and holding a click listener and a view model. Subclasses implement the listener's setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicViewModel;

public abstract class ZalriRaInfoRequiredBinding3 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final View overlayLayout;
    protected View.OnClickListener mClickListener;
    protected ZalriRaInfoRequiredBasicViewModel mViewModel;

    protected ZalriRaInfoRequiredBinding3(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , View withoutZalriRaInfo) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The overlay field is filled from the withoutZalriRaInfo argument.
        this.overlayLayout = withoutZalriRaInfo;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
