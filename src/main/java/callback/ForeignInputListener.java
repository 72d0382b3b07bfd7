package callback;

import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText;

/**
 * The foreign-plate listener a binding sets on the car number input: it tells the binding, with
 * the id of the expression, that a foreign plate was chosen.
 */
public final class ForeignInputListener implements CarNumberEditText.ForeignInputListener {
    final Listener mListener;
    final int mSourceId;

    public ForeignInputListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onForeignInput() {
        mListener.onForeignInputClick(mSourceId);
    }

    public interface Listener {
        void onForeignInputClick(int sourceId);
    }
}
