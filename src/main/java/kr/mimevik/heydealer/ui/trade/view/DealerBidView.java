/*
 * Lists the dealer bids of an approved or ended auction. The first three bids appear as full
 * cards, and later bids as a two-column grid of compact cards inside a section that can be
 * expanded and collapsed. setTradeCar hands the model to updateBids, which rebuilds the top cards
 * or the grid only when their slice of the bid list changed. The grid stops at the card for the
 * last visible rank, which then stands for the bids not shown, and a notice names the first hidden
 * rank. The section's full height is measured after a layout pass and reused to animate the
 * toggle, whose state lives in collapsed.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;

import java.util.List;

import common.android.core.util.AnimationUtil;
import common.android.core.util.FeatureChecker;
import common.android.core.util.NonBreakingText;
import common.android.core.view.DisplayUtil;
import common.android.core.view.ViewClickUtil;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.CardDealerBidCollapseBinding;
import kr.mimevik.heydealer.databinding.CardDealerBidExpandReviewBinding;
import kr.mimevik.heydealer.databinding.ViewDealerBidBinding;
import kr.mimevik.heydealer.enums.FeatureInfo;
import kr.mimevik.heydealer.helper.BidParcelMapper;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.dealer.DealerActivity;
import kr.mimevik.heydealer.ui.dealerprofile.DealerProfileActivity;

public class DealerBidView extends BaseBindingView<ViewDealerBidBinding> {

    private TradeCarModel tradeCar;
    /**
     * Full height of the expandable layout, recorded by measureListHeight; expanding animates from
     * 0 up to this value.
     */
    private int expandedHeight;

    /**
     * True while the grid section is folded; flipped by the toggle and read by measureListHeight
     * to restore the state after a rebuild.
     */
    private boolean collapsed = true;

    private FeatureChecker featureChecker = q.a.f.a.a(FeatureChecker.class);

    public DealerBidView(Context context, AttributeSet attrs) {
        super(R.layout.view_dealer_bid, context, attrs);
        setupToggle();
    }

    /**
     * Each animation frame writes the animated int into the target's layout height and reapplies
     * the params, resizing the view from start to end pixels over 300 ms.
     */
    private ValueAnimator createHeightAnimator(int start, int end, View target) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);

        animator.addUpdateListener(valueAnimator -> {
            Integer value = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.height = value;
            target.setLayoutParams(layoutParams);
        });

        return animator;
    }

    private void openBidDetail(BidModel model) {
        String userHashId = model.getUserHashId();
        String carHashId = tradeCar.getHashId();
        // With the OPEN_TRADE_RESULT feature on, the navigator opens the dealer detail with the
        // bid model itself; otherwise the dealer profile screen receives a mapped parcel of the
        // bid.
        if (featureChecker.isEnabled(FeatureInfo.OPEN_TRADE_RESULT)) {
            DealerActivity.navigator.openDetail(getContext(), userHashId, carHashId, model);
            return;
        }

        DealerProfileActivity.start(getContext(), 1, userHashId, carHashId, BidParcelMapper.map(model));
    }

    private int getInvisibleBidCount() {
        // Number of bids beyond the maximum visible count. Example: 15 bids with a maximum of 10
        // give 5; a zero or negative result means no bid is hidden.
        return tradeCar.getAuction().getBidsCount() - tradeCar.getAuction().getMaxVisibleBidsCount();
    }

    private void addCollapsedBidCard(BidModel model, int index) {
        CardDealerBidCollapseBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.card_dealer_bid_collapse, null, false);

        bindCollapsedBid(binding, model, index);

        // index counts from the first grid bid, which is the fourth bid overall. The row is index
        // / 2 and the column is index % 2, so index 3 lands in row 1, column 1 with right gravity.
        // Each card is half of the screen width minus DisplayUtil.dp(48): for a width of 1080 and
        // dp(48) returning 144, that gives 468.
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(index / 2),
                GridLayout.spec(index % 2));
        layoutParams.width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp(48)) / 2;
        layoutParams.topMargin = DisplayUtil.dp(8);
        if (index % 2 == 0) {
            layoutParams.setGravity(Gravity.LEFT);
        }
        else {
            layoutParams.setGravity(Gravity.RIGHT);
        }
        getBinding().bidGrid.addView(binding.getRoot(), layoutParams);
    }

    private void addExpandedBidCard(BidModel model) {
        CardDealerBidExpandReviewBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.card_dealer_bid_expand_review, getBinding().topBidContainer, false);
        ViewClickUtil.onClick(binding.getRoot(), () -> {
            openBidDetail(model);
            return null;
        });
        binding.setBid(model);
        getBinding().topBidContainer.addView(binding.getRoot());
    }

    private void refreshVisibleBids() {
        // Existing grid cards are removed first, so each rebuild starts from an empty grid.
        getBinding().bidGrid.removeAllViews();
        // With three or fewer bids every bid is already a top card, so the grid, the toggle and
        // the hidden-bid notice are all hidden.
        if (tradeCar.getAuction().getBids().size() <= 3) {
            getBinding().bidGrid.setVisibility(View.GONE);
            getBinding().toggleLayout.setVisibility(View.GONE);
            getBinding().hiddenBidNoticeLayout.setVisibility(View.GONE);
        }
        else {
            // The section is expanded to wrap content before it is measured, so measureListHeight
            // records the full height. Its layout callback then folds the section again if
            // collapsed is true.
            expandBidList(false);
            measureListHeight();

            getBinding().bidGrid.setVisibility(View.VISIBLE);
            getBinding().toggleLayout.setVisibility(View.VISIBLE);
            getBinding().hiddenBidNoticeLayout.setVisibility(View.VISIBLE);
            // The notice names the first rank that is not disclosed, e.g. 11 when at most 10 bids
            // are visible.
            getBinding().hiddenBidNoticeText.setText((tradeCar.getAuction().getMaxVisibleBidsCount() + 1) + "위 이하 견적은 공개되지 않습니다");
            // Starts at the fourth bid, and i - 3 is its grid index. Example: with a maximum of 10
            // visible, isHiddenBidIndex first holds at grid index 6 (bid position 9), so cards are
            // added for bids 4 through 10 and then the loop stops.
            for (int i = 3; i < tradeCar.getAuction().getBids().size(); i++) {
                BidModel model = tradeCar.getAuction().getBids().get(i);
                addCollapsedBidCard(model, i - 3);
                if (isHiddenBidIndex(i - 3)) {
                    // Stop after the card that sums up the hidden bids.
                    break;
                }
            }
        }
    }

    private void refreshTopBids() {
        // At most three full cards, fewer when the list is shorter; the container is cleared first
        // so a refresh doesn't duplicate cards.
        int top = Math.min(3, tradeCar.getAuction().getBids().size());
        getBinding().topBidContainer.removeAllViews();
        for (int i = 0; i < top; i++) {
            addExpandedBidCard(tradeCar.getAuction().getBids().get(i));
        }
    }

    private void bindCollapsedBid(CardDealerBidCollapseBinding binding, BidModel model, int index) {
        String price = NonBreakingText.format(model.getPrice());
        String name = model.getFullName();

        // 비공개 견적을 묶어 보여주는 마지막 카드인 경우
        int invisibleCount = getInvisibleBidCount();
        // Only the stopping card gets the gray styling and the suffixes, and only when some bids
        // lie beyond the visible maximum. Its price is that bid's own price with the suffix
        // appended.
        if (isHiddenBidIndex(index) && invisibleCount > 0) {
            price += " 이하";
            name += " 외 " + invisibleCount + "명";
            binding.priceText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.cool_gray, null));
            binding.cardLayout.setBackgroundResource(R.drawable.bg_pale_gray_radius_2dp);
        }
        else {
            binding.cardLayout.setBackgroundResource(R.drawable.bg_white_radius_2dp);
        }
        ViewClickUtil.onClick(binding.cardLayout, () -> {
            openBidDetail(model);
            return null;
        });

        binding.priceText.setText(price);
        binding.nameText.setText(name);
    }

    private void collapseBidList(boolean showAnimation) {
        // The text and icon switch at once; only the height animates.
        getBinding().toggleText.setText("견적 전체보기");
        getBinding().toggleIcon.setImageResource(R.drawable.icon_toggle_collapsed);
        if (showAnimation) {
            // Animates from the current on-screen height down to 0. The listener given to
            // AnimationUtil.setListeners then sets the layout to GONE, and its height param stays
            // at 0 until the next expand resets it.
            ValueAnimator animator = createHeightAnimator(getBinding().expandableLayout.getHeight(),
                    0, getBinding().expandableLayout);
            AnimationUtil.setListeners(animator, null, () -> {
                getBinding().expandableLayout.setVisibility(GONE);
                return null;
            });
            animator.start();
        }
        else {
            getBinding().expandableLayout.setVisibility(GONE);
        }
    }

    private void expandBidList(boolean showAnimation) {
        // The layout is made visible before animating from 0, so the growth can be seen. Its
        // height is then set back to WRAP_CONTENT so later grid changes can resize it instead of
        // leaving it pinned at expandedHeight.
        getBinding().expandableLayout.setVisibility(VISIBLE);
        getBinding().toggleText.setText("접기");
        getBinding().toggleIcon.setImageResource(R.drawable.icon_toggle_expanded);
        if (showAnimation) {
            ValueAnimator animator = createHeightAnimator(0, expandedHeight, getBinding().expandableLayout);
            AnimationUtil.setListeners(animator, null, () -> {
                getBinding().expandableLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getBinding().expandableLayout.requestLayout();
                return null;
            });
            animator.start();
        }
        else {
            getBinding().expandableLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getBinding().expandableLayout.requestLayout();
        }
    }

    private void setupToggle() {
        getBinding().toggleLayout.setOnClickListener(v -> {
            // The flag flips right after the animation starts, so collapsed always describes the
            // state just requested.
            if (collapsed) {
                expandBidList(true);
            }
            else {
                collapseBidList(true);
            }
            collapsed = !collapsed;
        });
    }

    private void updateBids(TradeCarModel tradeCar) {
        // A null bid list is ignored and the current cards stay.
        if (tradeCar.getAuction().getBids() == null) {
            return;
        }
        // For the first model, both parts are built without any comparison.
        if (this.tradeCar == null) {
            this.tradeCar = tradeCar;
            refreshTopBids();
            refreshVisibleBids();
            return;
        }

        // The old lists are captured before this.tradeCar is replaced, because the old model is
        // reachable only through that field. The comparisons use List.equals, so they depend on
        // BidModel's equals.
        int oldCount = this.tradeCar.getAuction().getBids().size();
        int newCount = tradeCar.getAuction().getBids().size();
        List<BidModel> oldTop = this.tradeCar.getAuction().getBids().subList(0, Math.min(oldCount, 3));
        List<BidModel> newTop = tradeCar.getAuction().getBids().subList(0, Math.min(newCount, 3));
        List<BidModel> oldBids = this.tradeCar.getAuction().getBids();

        this.tradeCar = tradeCar;
        if (!oldTop.equals(newTop)) {
            refreshTopBids();
        }
        // Any change in count rebuilds the grid, since the grid and the hidden-bid notice depend
        // on it. Example: 5 bids becoming 6 rebuilds the grid even if the first three are
        // unchanged.
        if (oldCount != newCount) {
            refreshVisibleBids();
            return;
        }
        List<BidModel> oldVisible = null;
        List<BidModel> newVisible = null;
        // With an unchanged count, the grid is compared only when there are more than three bids;
        // with three or fewer there is no grid to refresh.
        if (oldCount > 3) {
            oldVisible = oldBids.subList(3, oldCount);
        }
        if (newCount > 3) {
            newVisible = tradeCar.getAuction().getBids().subList(3, newCount);
        }
        if (oldVisible != null && newVisible != null) {
            if (!oldVisible.equals(newVisible)) {
                this.tradeCar = tradeCar;
                refreshVisibleBids();
            }
        }
    }

    private void measureListHeight() {
        // The listener removes itself on its first global layout, so the height is read once per
        // rebuild, after the new cards are laid out.
        getBinding().expandableLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                getBinding().expandableLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                expandedHeight = getBinding().expandableLayout.getHeight();
                if (collapsed) {
                    collapseBidList(false);
                }
                else {
                    expandBidList(false);
                }
            }
        });
    }

    private boolean isHiddenBidIndex(int index) {
        int maxVisible = tradeCar.getAuction().getMaxVisibleBidsCount();
        // True at the grid index whose overall position is one less than the maximum visible
        // count, which is the card for the last visible rank, and at every later index. A maximum
        // of 0 turns the cut-off off. Example: a maximum of 10 makes grid index 6 and above true.
        return maxVisible > 0 && index + 3 >= maxVisible - 1;
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }
        switch (tradeCar.getStatus()) {
            case APPROVED:
            case ENDED:
                // A zero bid count hides the view without touching the stored model or the cards.
                if (tradeCar.getAuction().getBidsCount() == 0) {
                    setVisibility(GONE);
                }
                else {
                    setVisibility(VISIBLE);
                    updateBids(tradeCar);
                }
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
