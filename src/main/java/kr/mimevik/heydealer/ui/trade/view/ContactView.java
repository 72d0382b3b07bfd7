/*
 * Shows the contact section of a trade detail screen, choosing which guide, call, chat and review
 * controls appear from the trade car's status. setTradeCar is the entry point. For the eight
 * statuses it handles, it stores the model, binds the selected bid and runs updateButtons, which
 * hides every optional control and then reveals the ones that status needs. Click listeners are
 * attached once in the constructor and read the stored tradeCar when they fire, so they act on the
 * latest model passed in. Picking a rating or pressing submit opens the review dialog. An inputted
 * review is shown through a summary dialog instead.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import common.android.core.util.Logger;
import common.android.core.view.ViewClickUtil;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.ContactBinding;
import kr.mimevik.heydealer.databinding.DialogReviewSummaryBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity;
import kr.mimevik.heydealer.ui.trade.dialog.review.ReviewDialogFragment;
import kr.mimevik.heydealer.util.PhoneDialer;

public class ContactView extends BaseBindingView<ContactBinding> {

    /**
     * Set only by setTradeCar for a handled status and null until then, which submitRating checks
     * for.
     */
    private TradeCarModel tradeCar;

    public ContactView(Context context, AttributeSet attrs) {
        super(R.layout.view_car_detail_contact, context, attrs);
        // Listeners are attached once, before any model exists; each one reads tradeCar at the
        // moment it fires.
        bindListeners();
    }

    private void callSelectedBid() {
        // Nothing happens when no bid is selected; both the dealer layout and the phone layout
        // route here and dial the selected bid's number.
        if (tradeCar.getAuction().getSelectedBid() != null) {
            PhoneDialer.dial(getContext(), tradeCar.getAuction().getSelectedBid().getPhoneNumber());
        }
    }

    private void updateReviewVisibility() {
        // A missing review and a review not yet inputted both show the input layout; only an
        // inputted review shows the summary button. updateButtons hides both first, so exactly one
        // of them ends up visible.
        if (tradeCar.getTrade().getReview() == null) {
            showReviewButton();
            return;
        }
        if (tradeCar.getTrade().getReview().isInputted())
            getBinding().reviewSummaryButton.setVisibility(VISIBLE);
        else {
            showReviewButton();
        }
    }

    private void hideReviewButton() {
        getBinding().reviewInputLayout.setVisibility(GONE);
    }

    private void bindListeners() {
        ViewClickUtil.onClick(getBinding().tradeGuideLayout.getRoot(), () -> {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("heydealer://webview?url=https://api.example/v2/customers/posts/VoJMRkGp/"));
            getContext().startActivity(intent);
            return null;
        });
        ViewClickUtil.onClick(getBinding().contactGuideLayout.getRoot(), () -> {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("heydealer://webview?url=https://api.example/v2/customers/posts/p4J3n5wr/"));
            getContext().startActivity(intent);
            return null;
        });
        // Submit reads the bar's current value, which covers a rating that was never changed by
        // the user and so never fired the change listener below.
        getBinding().reviewSubmitButton.setOnClickListener(v -> submitRating(getBinding().ratingBar.getRating()));
        getBinding().reviewSummaryButton.setOnClickListener(v -> showReviewSummary());
        ViewClickUtil.onClick(getBinding().chatButton, () -> {
            ChatFlowActivity.start(getContext(), "거래상세정보_상단");
            return null;
        });
        getBinding().callDealerLayout.getRoot().setOnClickListener(v -> callSelectedBid());
        getBinding().callPhoneLayout.getRoot().setOnClickListener(v -> callSelectedBid());
        // Only a rating changed by the user opens the review dialog; one set from code does not.
        getBinding().ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                submitRating(rating);
            }
        });
    }

    /**
     * Guide, review, chat and dealer call controls are hidden first, so a status change never
     * leaves one from the previous status showing.
     */
    private void updateButtons() {
        getBinding().tradeGuideLayout.getRoot().setVisibility(GONE);
        getBinding().callDealerLayout.getRoot().setVisibility(GONE);
        getBinding().contactGuideLayout.getRoot().setVisibility(GONE);
        hideReviewButton();
        getBinding().chatButton.setVisibility(GONE);
        getBinding().reviewSummaryButton.setVisibility(View.GONE);
        // Example: CONTACTED ends with the trade guide and the dealer call layout visible and
        // every other optional control hidden.
        switch (tradeCar.getStatus()) {
            case SELECTED:
                getBinding().tradeGuideLayout.getRoot().setVisibility(VISIBLE);
                getBinding().contactGuideLayout.getRoot().setVisibility(VISIBLE);
                break;
            case CONTACTED:
                getBinding().tradeGuideLayout.getRoot().setVisibility(VISIBLE);
                getBinding().callDealerLayout.getRoot().setVisibility(VISIBLE);
                break;
            case SCHEDULED:
                // In SCHEDULED the trade status string decides: exactly "traded" swaps the trade
                // guide for the review controls, while null or any other value keeps the guide.
                // The dealer call layout is shown in every case.
                if (tradeCar.getTrade().getTradeStatus() == null)
                    getBinding().tradeGuideLayout.getRoot().setVisibility(VISIBLE);
                else if (tradeCar.getTrade().getTradeStatus().equals("traded")) {
                    updateReviewVisibility();
                }
                else {
                    getBinding().tradeGuideLayout.getRoot().setVisibility(VISIBLE);
                }
                getBinding().callDealerLayout.getRoot().setVisibility(VISIBLE);
                break;
            case TRADED:
            case COMPLETED:
                updateReviewVisibility();
                getBinding().callDealerLayout.getRoot().setVisibility(VISIBLE);
                break;
            case ABSENCE:
            case REFUSED:
            case POSTPONE:
                // For these statuses chat is the only optional control left visible.
                getBinding().chatButton.setVisibility(VISIBLE);
                break;
            default:
                Logger.log(tradeCar.getStatus());
        }
    }

    private void showReviewButton() {
        getBinding().reviewInputLayout.setVisibility(VISIBLE);
    }

    private void submitRating(float score) {
        // Ignores rating events that arrive before setTradeCar has stored a model.
        if (tradeCar == null) {
            return;
        }
        // The view's context must be an AppCompatActivity, or the cast throws; the dialog is
        // tagged with its class's simple name.
        ReviewDialogFragment.launcher.show(
                tradeCar.getHashId(),
                score,
                ((AppCompatActivity) getContext()).getSupportFragmentManager(),
                ReviewDialogFragment.class.getSimpleName()
        );
    }

    private void showReviewSummary() {
        // Inflated with no parent and used as the dialog's content view; the close button's
        // listener is attached after show and dismisses that same dialog instance.
        DialogReviewSummaryBinding summaryBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_review_summary, null, false);
        summaryBinding.setReview(tradeCar.getTrade().getReview());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(summaryBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        summaryBinding.closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }
        // Unlisted statuses hide the view and leave the previous tradeCar and bindings untouched.
        switch (tradeCar.getStatus()) {
            case SELECTED:
            case CONTACTED:
            case SCHEDULED:
            case TRADED:
            case ABSENCE:
            case REFUSED:
            case POSTPONE:
            case COMPLETED:
                setVisibility(View.VISIBLE);
                this.tradeCar = tradeCar;
                // The selected bid may be null; the binding receives it as it is.
                getBinding().setBid(tradeCar.getAuction().getSelectedBid());
                updateButtons();
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
