package callback;

import kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerView;

/**
 * The expiry listener a binding sets on a promotion banner: it tells the binding, with the id of
 * the expression, that the gift coupon event ran out.
 */
public final class GiftCouponEventExpiredCallback implements RegisterPricePromotionBannerView.OnGiftCouponEventDataExpiredListener {
    final Listener mListener;
    final int mSourceId;

    public GiftCouponEventExpiredCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onExpired() {
        mListener.onCallbackGiftCouponEventDataExpired(mSourceId);
    }

    public interface Listener {
        void onCallbackGiftCouponEventDataExpired(int sourceId);
    }
}
