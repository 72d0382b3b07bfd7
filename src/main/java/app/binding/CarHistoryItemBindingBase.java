/*
 * Holds the three views of a car history row as public final fields, set once in the constructor,
 * plus the current item that a subclass binds; subclasses must implement setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.accidentHistory.CarHistoryItem;

public abstract class CarHistoryItemBindingBase extends ViewDataBinding {
    public final RecyclerView itemList;
    public final HeyDealerTextView titleText;
    public final HeyDealerTextView contentText;
    /**
     * Null until setItem runs, and read by the subclass only when it binds.
     */
    protected CarHistoryItem item;

    protected CarHistoryItemBindingBase(Object objectComponent, View view, int index, RecyclerView itemList, HeyDealerTextView titleText, HeyDealerTextView contentText) {
        super(objectComponent, view, index);
        this.itemList = itemList;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setItem(CarHistoryItem item);
}
