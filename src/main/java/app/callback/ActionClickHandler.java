package app.callback;

import kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerView;

/**
 * The listener a binding sets on a promotion banner for its gift coupon expiry expression: it
 * hands the expiry to the binding with the id of the expression, so one binding serves all of them.
 */
public final class ActionClickHandler implements RegisterPricePromotionBannerView.OnGiftCouponEventDataExpiredListener {
    final ActionClickListener mListener;
    final int mSourceId;

    public ActionClickHandler(ActionClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onExpired() {
        mListener._internalCallbackOnGiftCouponEventDataExpired(mSourceId);
    }

    public interface ActionClickListener {
        void _internalCallbackOnGiftCouponEventDataExpired(int sourceId);
    }
}
