/*
 * Abstract data-binding base for a list of accident models shown in a RecyclerView under a title.
 * Both nullable variables are set through the abstract setTitle and setAccidents, and filling the
 * RecyclerView from the list is left to subclass code.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.library.model.AccidentInfoModel;

public abstract class AccidentInfoListBinding extends ViewDataBinding  {

    @Nullable
    protected String title;
    @Nullable
    protected List<AccidentInfoModel> accidents;

    @NonNull
    public final RecyclerView recyclerView;

    protected AccidentInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , 
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable String Title);
    public abstract void setAccidents(@Nullable List<AccidentInfoModel> Accidents);
}
