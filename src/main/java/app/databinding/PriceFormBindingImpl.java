/*
 * Binds a form row made of a label, two edit texts, two helper texts, a reset text and a card,
 * driven by eight variables stored on the superclass. Each setter stores its value, sets its own
 * dirty bit, notifies the property and requests a rebind; executeBindings snapshots the bits and
 * pushes only the changed values to views. The counter is two-way: it is an ObservableField
 * watched through local field 0 and formatted into editText2, and typed edits flow back through
 * editText2androidTextAttrChanged. Bit 0x100 is the full-refresh bit, set by invalidateAll and
 * included in every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.binding.adapter.GroupingInputKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;


import kr.mimevik.design.component.form.HeyDealerForm;
import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceFormBindingImpl extends HeyDealerEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final HeyDealerForm form;
    private final HeyDealerTextView label;
    private final HeyDealerTextView reset;

    // Writes the number typed into editText2 back into the observable counter
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is parsed first; if no counter is set, the parsed number is dropped rather
            // than stored.
            int observableCountGet = GroupingInputKt.parseValue(editText2);
            boolean observableCountJavaLangObjectNull = false;
            ObservableField<Integer> observableCount = PriceFormBindingImpl.this.observableCount;
            observableCountJavaLangObjectNull = (observableCount) != (null);
            if (observableCountJavaLangObjectNull) {
                observableCount.set(((int) (observableCountGet)));
            }
        }
    };

    public PriceFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PriceFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five views go to the superclass in its parameter order: the two HeyDealerEditTexts, the
        // card, and the text views at indices 8 and 1; localFieldCount 1 reserves slot 0 for the
        // counter.
        super(bindingComponent, root, 1
            , (HeyDealerEditText) bindings[3]
            , (HeyDealerEditText) bindings[4]
            , (MaterialCardView) bindings[6]
            , (HeyDealerTextView) bindings[8]
            , (HeyDealerTextView) bindings[1]
            );
        // Tags used to locate views are cleared once the views are mapped; invalidateAll then
        // queues a full first bind.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.form = (HeyDealerForm) bindings[2];
        this.form.setTag(null);
        this.label = (HeyDealerTextView) bindings[5];
        this.label.setTag(null);
        this.reset = (HeyDealerTextView) bindings[7];
        this.reset.setTag(null);
        this.getRoot().setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-value notification that ObservableField.set sends; other ids return
     * false, so no rebind is requested for them.
     */
    private boolean onCountChanged(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once from the superclass fields, so a setter that runs during this pass
        // sets a fresh dirty bit and is applied on the next pass.
        int maxLength = super.maxLength;
        CharSequence hintMessage = super.hintMessage;
        String placeholder = super.placeholder;
        boolean enabled = super.enabled;
        ObservableField<Integer> counter = super.observableCount;
        String inputText = super.inputText;
        String label = super.label;
        boolean visible = super.visible;
        boolean counterInt002 = false;
        boolean counterInt02 = false;
        boolean hintMessageJavaLangObjectNull = false;
        boolean enabledInverted = false;
        int counterGet = 0;

        // Example: maxLength 2 makes counterInt002 true and counterInt02 false, so editText2 shows
        // and editText1 hides; any other value, such as 10, does the reverse.
        if ((dirtyFlags & 0x102L) != 0) {
            counterInt02 = maxLength != 2;
            counterInt002 = maxLength == 2;
        }
        // A null hintMessage makes this flag true, which hides text2 further down.
        if ((dirtyFlags & 0x104L) != 0) {
            hintMessageJavaLangObjectNull = hintMessage == null;
        }
        // enabled false becomes true here, which hides text1 further down.
        if ((dirtyFlags & 0x110L) != 0) {
            enabledInverted = !enabled;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox turns a null counter or a null stored value into 0, so formatText receives
            // an int in either case.
            counterGet = ViewDataBinding.safeUnbox(counter != null ? counter.get() : null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The label variable becomes the hint of both edit texts, while the label view shows
            // placeholder instead.
            this.editText1.setHint(label);
            this.editText2.setHint(label);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editText1.setInputType(maxLength);
            }
            ViewExtensionKt.setVisible(this.editText1, counterInt02);
            ViewExtensionKt.setVisible(this.editText2, counterInt002);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            GroupingInputKt.formatText(this.editText2, counterGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full refresh attaches the inverse listener, so it is installed once per
            // invalidateAll rather than on every counter change.
            GroupingInputKt.bindValue(this.editText2, editText2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // visible drives four things at once: the form's selected state, whether reset is
            // enabled and bold, and whether the root is enabled.
            ViewExtensionKt.setSelectedState(this.form, visible);
            this.reset.setEnabled(visible);
            TextViewExtensionsKt.setTypefaceBold(this.reset, visible);
            this.getRoot().setEnabled(visible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.label, placeholder);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.text1, inputText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewExtensionKt.setInvisibleWhenTrue(this.text1, enabledInverted);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.text2, hintMessage);
            ViewExtensionKt.setInvisibleWhenTrue(this.text2, hintMessageJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counter
        flag 1 (0x2L): maxLength
        flag 2 (0x4L): hintMessage
        flag 3 (0x8L): placeholder
        flag 4 (0x10L): enabled
        flag 5 (0x20L): inputText
        flag 6 (0x40L): label
        flag 7 (0x80L): visible
        flag 8 (0x100L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits: the full-refresh bit alone makes every mask in
        // executeBindings match.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means a bind is still owed.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps variable ids to setters; unknown ids return false. Passing null for maxLength,
        // enabled or visible throws NullPointerException when the cast unboxes it.
        boolean variableSet = true;
        if (60 == variableId) {
            setMaxLength((int) variable);
        }
        else if (57 == variableId) {
            setHintMessage((CharSequence) variable);
        }
        else if (146 == variableId) {
            setPlaceholder((String) variable);
        }
        else if (73 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (89 == variableId) {
            setCounter((ObservableField<Integer>) variable);
        }
        else if (37 == variableId) {
            setInputText((String) variable);
        }
        else if (50 == variableId) {
            setLabel((String) variable);
        }
        else if (125 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLength(int MaxLength) {
        super.maxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setHintMessage(CharSequence HintMessage) {
        super.hintMessage = HintMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(String Placeholder) {
        super.placeholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        super.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setCounter(ObservableField<Integer> Count) {
        // updateRegistration moves the observer from the previous counter to this one, or drops it
        // when Count is null, so later set calls on the field trigger onCountChanged and a rebind.
        updateRegistration(0, Count);
        super.observableCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setInputText(String InputText) {
        super.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        super.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        super.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object _class,
        int fieldId
    ) {
        // Only local field 0, the counter, is observed; onCountChanged decides whether its change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableField<Integer>) _class, fieldId);
        }
        return false;
    }
}
