package callback;

import kr.mimevik.heydealer.enums.AnimationStatus;
import kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView;

/**
 * The animation-status listener a binding sets on a car info view: it hands each status to the
 * binding with the id of the expression.
 */
public final class AnimationStatusCallback implements RegisterPriceCarInfoView.AnimationStatusListener {
    final Listener mListener;
    final int mSourceId;

    public AnimationStatusCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onStatusChanged(AnimationStatus status) {
        mListener.onCallbackAnimationStatus(mSourceId, status);
    }

    public interface Listener {
        void onCallbackAnimationStatus(int sourceId, AnimationStatus status);
    }
}
