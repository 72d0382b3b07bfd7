/*
 * Abstract base for a binding that shows a RecyclerView and holds two bindable variables: a
 * MultiImageUploadViewModel stored as imageLoader and a nullable Integer position. Subclasses pass
 * the RecyclerView in through the constructor and implement setPosition.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.library.ui.common.image.MultiImageUploadViewModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    // Variable
    @Bindable
    protected MultiImageUploadViewModel imageLoader;
    @Bindable
    protected Integer position;

    // Views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBindingBase(Object object, View root, int localFieldCount, RecyclerView recyclerView) {
        super(object, root, localFieldCount);

        this.recyclerView = recyclerView;

    }

    // Update
    public abstract void setPosition(@Nullable Integer pos);
}
