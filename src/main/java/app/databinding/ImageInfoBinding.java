/*
 * Binding base holding an ImageInfoModel, its int position and an InspectionResultViewModel, with
 * no exposed views; position is a primitive, so it reads 0 until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageInfoBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.model.ImageInfoModel imageInfo;
    protected int position;
    protected kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultViewModel viewModel;

    protected ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
