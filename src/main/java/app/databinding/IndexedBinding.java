/*
 * Abstract data-binding base that holds an integer index. A concrete subclass implements setIndex
 * and binds it, while getIndex returns the stored value, which is 0 until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class IndexedBinding extends ViewDataBinding {

    protected int mIndex;

    protected IndexedBinding(Object bindingComponent, View root, int localFieldCount
            , kr.mimevik.design.component.text.HeyDealerTextView mText
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return this.mIndex;
    }
}
