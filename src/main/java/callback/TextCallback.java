package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text-changed listener a binding sets on a text view for its onTextChanged expression: it
 * hands the change to the binding with the id of the expression.
 */
public final class TextCallback implements TextViewBindingAdapter.OnTextChanged {
    final TextListener mListener;
    final int mSourceId;

    public TextCallback(TextListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(mSourceId, s, start, before, count);
    }

    public interface TextListener {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
