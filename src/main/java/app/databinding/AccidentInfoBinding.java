/*
 * Abstract data-binding base that pairs one nullable accident model, assigned through the abstract
 * setAccidentInfo, with one text view that callers can read directly; rendering the model is left
 * to the implementing subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.AccidentInfoModel;

public abstract class AccidentInfoBinding extends ViewDataBinding  {

    @Nullable
    protected AccidentInfoModel mAccidentInfo;

    @NonNull
    public final HeyDealerTextView accidentText;

    /**
     * _localFieldCount sizes the table of observed fields that ViewDataBinding keeps for this
     * binding.
     */
    protected AccidentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , 
        HeyDealerTextView accidentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accidentText = accidentText;
    }

    public abstract void setAccidentInfo(@Nullable AccidentInfoModel AccidentInfo);
}
