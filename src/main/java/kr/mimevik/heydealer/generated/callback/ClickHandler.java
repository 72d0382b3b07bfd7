package kr.mimevik.heydealer.generated.callback;

import android.view.View;

/**
 * The click listener a binding sets on a view for an android:onClick expression: it hands the
 * click to the binding with the id of the expression, so one binding serves all its clicks.
 */
public final class ClickHandler implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
