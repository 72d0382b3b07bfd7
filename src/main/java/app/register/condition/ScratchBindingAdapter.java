package app.register.condition;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView;

/**
 * Binding adapters of the car condition description input: its text, two-way text change, the
 * confirm click and whether an empty input is refused.
 */
public final class ScratchBindingAdapter {

    private ScratchBindingAdapter() {
    }

    public static String getInputText(RegisterCarConditionDescriptionInputView view) {
        return view.getInput();
    }

    public static void setInputText(RegisterCarConditionDescriptionInputView view, String text) {
        // Writing the same text again would move the cursor, so only a change is written.
        String current = view.getInput();
        if (current == null ? text != null : !current.equals(text)) {
            view.setInput(text);
        }
    }

    public static void setChangeListener(RegisterCarConditionDescriptionInputView view, InverseBindingListener listener) {
        setInverseListener(view, listener);
    }

    public static void setInputUpdateListener(RegisterCarConditionDescriptionInputView view, InverseBindingListener listener) {
        setInverseListener(view, listener);
    }

    public static void setInverseListener(RegisterCarConditionDescriptionInputView view, InverseBindingListener listener) {
        if (listener == null) {
            view.setInputUpdateAction(null);
        } else {
            view.setInputUpdateAction(() -> {
                listener.onChange();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static void setClickListener(RegisterCarConditionDescriptionInputView view, View.OnClickListener listener) {
        view.setOnInputClickListener(listener);
    }

    public static void setOnInputClickListener(RegisterCarConditionDescriptionInputView view, View.OnClickListener listener) {
        view.setOnInputClickListener(listener);
    }

    // An input that need not be filled lets its confirm button through with empty text.
    public static void setEditable(RegisterCarConditionDescriptionInputView view, boolean required) {
        view.setRequired(required);
    }
}
