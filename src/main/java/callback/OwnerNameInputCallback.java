package callback;

import kr.mimevik.heydealer.enums.OwnerCategoryModel;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;

/**
 * The owner-name listener a binding sets on the owner name input: it hands the submitted name and
 * category to the binding with the id of the expression.
 */
public final class OwnerNameInputCallback implements CarOwnerNameInputView.OwnerNameInputListener {
    final Listener mListener;
    final int mSourceId;

    public OwnerNameInputCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onOwnerNameSubmitted(String name, OwnerCategoryModel category) {
        mListener.onCallbackOwnerNameInput(mSourceId, name, category);
    }

    public interface Listener {
        void onCallbackOwnerNameInput(int sourceId, String name, OwnerCategoryModel category);
    }
}
