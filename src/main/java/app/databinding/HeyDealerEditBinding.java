/*
 * Abstract data-binding base for an input card with two edit texts and two message texts, mapped
 * from left and right constructor arguments into numbered fields. It holds the input's bound
 * state: text, label, placeholder, hint message, maximum length, enabled and visible flags, and an
 * observable Integer field. It declares one nullable-aware abstract setter per variable for
 * subclasses to apply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.design.component.text.HeyDealerTextView;

@SuppressWarnings("unused")
public abstract class HeyDealerEditBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final HeyDealerTextView text1;
    @NonNull
    public final HeyDealerTextView text2;
    @NonNull
    public final HeyDealerEditText editText1;
    @NonNull
    public final HeyDealerEditText editText2;

    protected CharSequence hintMessage;
    protected String inputText;
    protected String placeholder;
    protected String label;
    protected int maxLength;
    protected boolean enabled;
    protected boolean visible;
    protected androidx.databinding.ObservableField<Integer> observableCount;

    /**
     * Left and right arguments map to the 1 and 2 fields: leftText to editText1, rightText to
     * editText2, leftMessage to text1 and rightMessage to text2. Keep this pairing when adding
     * views.
     */
    protected HeyDealerEditBinding(Object dataBindingComponent, View root, int localFieldCount, HeyDealerEditText leftText, HeyDealerEditText rightText, MaterialCardView card, HeyDealerTextView leftMessage, HeyDealerTextView rightMessage) {
        super(dataBindingComponent, root, localFieldCount);
        this.card = card;
        this.text1 = leftMessage;
        this.text2 = rightMessage;
        this.editText1 = leftText;
        this.editText2 = rightText;
    }

    public abstract void setInputText(@Nullable String label);

    public abstract void setLabel(@Nullable String label);

    public abstract void setHintMessage(@Nullable CharSequence label);

    public abstract void setMaxLength(int label);

    public abstract void setEnabled(boolean label);

    /**
     * Takes an observable Integer field, the same type as observableCount, so an implementation
     * can react when its value changes instead of only at bind time.
     */
    public abstract void setCounter(@Nullable androidx.databinding.ObservableField<Integer> label);

    public abstract void setVisible(boolean label);

    public abstract void setPlaceholder(@Nullable String placeholder);
}
