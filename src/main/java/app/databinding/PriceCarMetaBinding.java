/*
 * Abstract data-binding base that holds a value text view and a label text view, with bindable
 * CarMetaModel.Grade and PriceCarMetaViewModel fields and no setters declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;

public abstract class PriceCarMetaBinding extends ViewDataBinding {

    @NonNull
    public final HeyDealerTextView valueView;

    @NonNull
    public final HeyDealerTextView labelView;

    @Bindable
    protected CarMetaModel.Grade grade;

    @Bindable
    protected PriceCarMetaViewModel viewModel;

    /**
     * The value argument is stored as valueView and the label argument as labelView. Both stay
     * fixed after construction.
     */
    protected PriceCarMetaBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView meter, HeyDealerTextView value, HeyDealerTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.valueView = value;
        this.labelView = label;
    }
}
