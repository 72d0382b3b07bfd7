package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The function a binding hands to a view for a lambda expression that takes no arguments: calling
 * it hands the call to the binding with the id of the expression, so one binding serves all of
 * them.
 */
public final class FunctionHandler implements Function0<Unit> {
    final FunctionCallbackListener mListener;
    final int mSourceId;

    public FunctionHandler(FunctionCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.onCallInfoClick(mSourceId);
    }

    public interface FunctionCallbackListener {
        Unit onCallInfoClick(int sourceId);
    }
}
