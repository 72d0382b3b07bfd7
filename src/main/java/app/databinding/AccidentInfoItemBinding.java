/*
 * Abstract data-binding base holding one nullable accident model in mModel and a public final text
 * view; unlike the sibling accident binding it declares no abstract setter, so nothing in this
 * class assigns mModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.AccidentInfoModel;

public abstract class AccidentInfoItemBinding extends ViewDataBinding  {

    @Nullable
    protected AccidentInfoModel mModel;

    @NonNull
    public final HeyDealerTextView accidentText;

    protected AccidentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , 
        HeyDealerTextView accidentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accidentText = accidentText;
    }
}
