package callback;

import android.widget.CompoundButton;

/**
 * The checked-change listener a binding sets on a compound button for its onCheckedChanged
 * expression: it hands the change to the binding with the id of the expression.
 */
public final class QuestionCheckCallbacks implements CompoundButton.OnCheckedChangeListener {
    final CheckChangeListener mListener;
    final int mSourceId;

    public QuestionCheckCallbacks(CheckChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener.handleCheckChanged(mSourceId, buttonView, isChecked);
    }

    public interface CheckChangeListener {
        void handleCheckChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
