package callback;

import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText;

/**
 * The completion listener a binding sets on the car number input: it hands the full number to the
 * binding with the id of the expression.
 */
public final class InputCompleteListener implements CarNumberEditText.InputCompleteListener {
    final Listener mListener;
    final int mSourceId;

    public InputCompleteListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onInputComplete(String carNumber) {
        mListener.onInputComplete(mSourceId, carNumber);
    }

    public interface Listener {
        void onInputComplete(int sourceId, String carNumber);
    }
}
