package callback;

import android.widget.RatingBar;

/**
 * The rating listener a binding sets on a RatingBar for an android:onRatingChanged expression: it
 * hands the change to the binding with the id of the expression.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final RatingChangeCallback mListener;
    final int mSourceId;

    public RatingChangeListener(RatingChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        mListener.onRatingChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface RatingChangeCallback {
        void onRatingChanged(int sourceId, RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2);
    }
}
