package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The refresh listener a binding sets on a SwipeRefreshLayout for its onRefresh expression: it
 * hands the pull to the binding with the id of the expression.
 */
public final class RefreshCallbackHelper implements SwipeRefreshLayout.OnRefreshListener {
    final OnRefreshCallback mListener;
    final int mSourceId;

    public RefreshCallbackHelper(OnRefreshCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface OnRefreshCallback {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
