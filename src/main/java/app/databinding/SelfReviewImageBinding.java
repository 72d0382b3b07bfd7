/*
 * Abstract data-binding base with two bindable values, an inspection image info and an int
 * position, declared without any views or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.SelfReviewModel;

public abstract class SelfReviewImageBinding extends ViewDataBinding {

    @Bindable
    protected SelfReviewModel.Inspection.ImageInfo imageInfo;

    @Bindable
    protected int position;

    protected SelfReviewImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
