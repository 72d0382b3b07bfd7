package callback;

import kr.mimevik.heydealer.model.RegisterPriceModifyKeyModel;
import register.RegisterPriceLabelContainer;

/**
 * The modify listener a binding sets on the car info labels: it hands the tapped key to the
 * binding with the id of the expression.
 */
public final class ModifyClickCallback implements RegisterPriceLabelContainer.OnModifyKeyListener {
    final Listener mListener;
    final int mSourceId;

    public ModifyClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onModifyKey(RegisterPriceModifyKeyModel modifyKey) {
        mListener.onCallbackModifyClick(mSourceId, modifyKey);
    }

    public interface Listener {
        void onCallbackModifyClick(int sourceId, RegisterPriceModifyKeyModel modifyKey);
    }
}
