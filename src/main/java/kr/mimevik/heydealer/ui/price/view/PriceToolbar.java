/*
 * Runs the price screen's toolbar: it shows either a "select a car" prompt or the chosen car pair,
 * shows filter texts, and slides a bottom view up and down. It reads from two subjects handed in
 * by setters, one holding a CarMeta pair and one holding a PriceFilter, and the select and change
 * dialogs push new pairs back into the first. The setters must run before any click that reads
 * those subjects, since both fields start null. The animating flag is shared by the expand and
 * collapse handlers so that taps made during a slide are ignored.
 */
package kr.mimevik.heydealer.ui.price.view;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.Pair;

import common.core.lib.analytics.Analytics;
import common.core.lib.display.DisplayUtil;
import app.util2.ErrorHandler;
import common.core.lib.util.LogUtil;
import common.core.lib.util.anim.IntAnimator;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.analytics.event.PriceEvents;
import kr.mimevik.heydealer.databinding.PriceToolbarBinding;
import kr.mimevik.heydealer.enums.MileageGroup;
import kr.mimevik.heydealer.legacy.data.model.CarMeta;
import kr.mimevik.heydealer.legacy.data.model.PriceFilter;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.price.view.dialog.CarSelectDialog;
import kr.mimevik.heydealer.util.FormatUtil;

public class PriceToolbar extends BaseBindingView<PriceToolbarBinding> {

    /**
     * 68dp is the lowered position. Subtracting slideDistance gives the raised position: 68 - 200
     * = -132dp, a negative top margin.
     */
    private final int baseTopMargin = DisplayUtil.dpToPx(68);
    private final int slideDistance = DisplayUtil.dpToPx(200);
    /**
     * Set true when either slide starts and false in the animator's end listener.
     */
    private boolean animating = false;

    private l.b.k0.a<Pair<CarMeta, CarMeta>> selectedCarSubject;
    private l.b.k0.a<PriceFilter> priceFilterSubject;

    public PriceToolbar(Context context, AttributeSet attrs) {
        super(R.layout.toolbar_price, context, attrs);
        bindClickListeners();
    }

    /**
     * raiseBottomView may make expandButton visible, so the GONE calls after it must stay after it
     * to hide both buttons in this state.
     */
    private void showDefaultState() {
        raiseBottomView();
        this.getBinding().selectedCarLayout.setVisibility(View.GONE);
        this.getBinding().selectCarPromptLayout.setVisibility(View.VISIBLE);
        this.getBinding().expandButton.setVisibility(View.GONE);
        this.getBinding().collapseButton.setVisibility(View.GONE);
    }

    private void showCompareDialog() {
        // Nothing opens when the pair's c() value is null. A null d() value passes a null second
        // hashId to the dialog.
        Pair<CarMeta, CarMeta> selectedCar = selectedCarSubject.s0();
        if (selectedCar.c() == null) return;

        String hashId1 = selectedCar.c().getHashId();
        String hashId2 = selectedCar.d() == null ? null : selectedCar.d().getHashId();

        // The dialog gets the filter subject itself rather than the current PriceFilter.
        CarCompareDialog dialog = new CarCompareDialog(
            getContext(),
            hashId1,
            hashId2,
            priceFilterSubject);

        dialog.show();
    }

    /**
     * The dialog is pre-filled with the current pair, and its callback replaces the pair with a
     * new Pair built from the two cars it returns.
     */
    private void showCarChangeDialog() {
        Pair<CarMeta, CarMeta> selectedCar = selectedCarSubject.s0();
        CarSelectDialog dialog = new CarSelectDialog(
            getContext(),
            selectedCar.c(),
            selectedCar.d(),
            (original, comparison) -> selectedCarSubject.onNext(new Pair<>(original, comparison)));
        dialog.show();
    }

    private void showCarSelectDialog() {
        CarSelectDialog dialog = new CarSelectDialog(
            getContext(),
            (original, comparison) -> selectedCarSubject.onNext(new Pair<>(original, comparison)));
        dialog.show();
    }

    private void observePriceFilter() {
        // The first handler redraws all three filter texts from each PriceFilter. The second sends
        // failures to ErrorHandler.
        priceFilterSubject.Z(priceFilter -> {
            updateYearText(priceFilter);
            updateMileageText(priceFilter);
            updateSummaryText(priceFilter);
        }, ErrorHandler.INSTANCE::handleError);
    }

    private void observeSelectedCar() {
        // Chooses between the prompt state and the selected-car view, using the same c()-null test
        // as the other methods.
        selectedCarSubject.Z(selectedCar -> {
            if (isNoCarSelected(selectedCar)) {
                showDefaultState();
            } else {
                setSelectedCarStatusView(selectedCar);
            }
        }, ErrorHandler.INSTANCE::handleError);
    }

    private void updateMileageText(PriceFilter priceFilter) {
        // The mileage span is built twice, once for the log line and once for the view.
        LogUtil.debug("filter text : " + buildMileageSpan(priceFilter.selectedMileageList));
        getBinding().mileageText.setText(buildMileageSpan(priceFilter.selectedMileageList));
    }

    private void updateYearText(PriceFilter priceFilter) {
        getBinding().yearText.setText(buildYearSpan(priceFilter.selectedYearList));
    }

    private void updateSummaryText(PriceFilter priceFilter) {
        // TextUtils.concat keeps the color spans of both parts. With no years and no mileage
        // chosen, the result is "전체 연식 · 전체 km".
        getBinding().filterSummaryText.setText(TextUtils.concat(
            buildYearSpan(priceFilter.selectedYearList),
            " · ",
            buildMileageSpan(priceFilter.selectedMileageList)));
    }

    /**
     * Animates the margin from 68dp to -132dp over 600 ms. AnticipateOvershootInterpolator first
     * pulls back the other way, then passes the target before settling.
     */
    private void raiseBottomView() {
        animating = true;
        IntAnimator animator = new IntAnimator();

        animator.setValues(baseTopMargin, baseTopMargin - slideDistance);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.setDuration(600);
        animator.setUpdateListener(this::setBottomViewTopMargin);
        animator.setEndListener(() -> {
            animating = false;
        });
        animator.start();

        // Button visibility changes at once, not when the animation ends. Expand is shown only
        // when a car is selected.
        if (!isNoCarSelected(selectedCarSubject.s0())) {
            this.getBinding().expandButton.setVisibility(View.VISIBLE);
        }
        this.getBinding().collapseButton.setVisibility(View.GONE);
    }

    private void lowerBottomView() {
        animating = true;
        IntAnimator animator = new IntAnimator();

        // Moves from -132dp back to 68dp. OvershootInterpolator passes 68dp briefly before
        // settling.
        animator.setValues(baseTopMargin - slideDistance, baseTopMargin);
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(600);
        animator.setUpdateListener(this::setBottomViewTopMargin);
        animator.setEndListener(() -> {
            animating = false;
        });
        animator.start();

        // pull down
        this.getBinding().expandButton.setVisibility(View.GONE);
        this.getBinding().collapseButton.setVisibility(View.VISIBLE);
    }

    private Spannable buildMileageSpan(ArrayList<MileageGroup> selectMileageIdList) {
        // An empty list gives plain default text with no color. A null list would throw at size().
        if (selectMileageIdList.size() == 0) {
            return new SpannableString("전체 km");
        }

        // The blue span covers the whole formatted string, from 0 to its length.
        Spannable spandString = new SpannableString(FormatUtil.formatMileageGroups(selectMileageIdList));
        spandString.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue)), 0,
            spandString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spandString;
    }

    private Spannable buildYearSpan(ArrayList<Integer> yearIdList) {
        // Same rule as the mileage span: an empty list gives the uncolored default, otherwise the
        // whole text is blue.
        if (yearIdList.size() == 0) {
            return new SpannableString("전체 연식");
        }

        Spannable spandString = new SpannableString(FormatUtil.formatYears(yearIdList));
        spandString.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue)), 0,
            spandString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spandString;
    }

    private void bindClickListeners() {
        // Assumes the view's context is an Activity; any other context throws ClassCastException
        // on tap.
        getBinding().backButton.setOnClickListener((v) -> ((Activity) getContext()).onBackPressed());
        getBinding().filterButton.setOnClickListener((v) -> showCompareDialog());
        getBinding().summaryFilterButton.setOnClickListener((v) -> showCompareDialog());

        getBinding().selectCarButton.setOnClickListener((v) -> showCarSelectDialog());
        getBinding().changeCarButton.setOnClickListener((v) -> showCarChangeDialog());
        // Opens the same dialog as selectCarButton but also logs SELECT_CAR_CLICK.
        getBinding().selectCarPromptLayout.setOnClickListener((v) -> {
            showCarSelectDialog();
            Analytics.logEvent(PriceEvents.SELECT_CAR_CLICK);
        });

        getBinding().expandButton.setOnClickListener((v) -> {
            // Skipping the tap while a slide runs keeps two animators from writing the margin at
            // once.
            if (animating) return;
            lowerBottomView();
        });
        getBinding().collapseButton.setOnClickListener((v) -> {
            if (animating) return;
            raiseBottomView();
        });
        getBinding().selectedCarLayout.setOnClickListener((v) -> {
            // A visible expand button means the view is in its raised state, so the tap lowers it;
            // otherwise it raises it.
            if (getBinding().expandButton.getVisibility() == View.VISIBLE) {
                lowerBottomView();
            } else {
                raiseBottomView();
            }
        });
    }

    private boolean isNoCarSelected(Pair<CarMeta, CarMeta> selectedCar) {
        // Only c() is checked; a pair with a null d() still counts as a selection.
        return selectedCar.c() == null;
    }

    private void setBottomViewTopMargin(int topMargin) {
        // Assumes bottomView's parent is a FrameLayout. Setting the params back is what makes the
        // new margin take effect in layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getBinding().bottomView.getLayoutParams();
        params.setMargins(0, topMargin, 0, 0);
        getBinding().bottomView.setLayoutParams(params);
    }

    /**
     * The original car is dereferenced here and must be set. A null comparison car hides the
     * comparison part.
     */
    private void setSelectedCarStatusView(Pair<CarMeta, CarMeta> selectedCar) {
        getBinding().selectedCarLayout.setVisibility(View.VISIBLE);
        getBinding().selectCarPromptLayout.setVisibility(View.GONE);
        getBinding().carNameText.setText(selectedCar.c().getName());
        if (selectedCar.d() == null) {
            getBinding().comparisonLayout.setVisibility(View.GONE);
        } else {
            getBinding().comparisonCarNameText.setText(selectedCar.d().getName());
            getBinding().comparisonLayout.setVisibility(View.VISIBLE);
        }
        getBinding().filterSummaryText.setVisibility(View.VISIBLE);

        // bottom view
        getBinding().bottomCarNameText.setText(selectedCar.c().getName());
        // When there is no comparison car the bottom text is cleared to "", while the top
        // comparisonLayout is hidden instead.
        getBinding().bottomComparisonCarNameText.setText(selectedCar.d() == null ? "" : selectedCar.d().getName());
    }

    /**
     * Jumps straight to the raised margin with no animation and leaves animating unchanged.
     */
    public void resetBottomView() {
        setBottomViewTopMargin(baseTopMargin - slideDistance);
        if (!isNoCarSelected(selectedCarSubject.s0())) {
            this.getBinding().expandButton.setVisibility(View.VISIBLE);
        }
        this.getBinding().collapseButton.setVisibility(View.GONE);
    }

    /**
     * Stores the subject and registers the filter handlers right away; each call registers them
     * again.
     */
    public void setPriceFilterSubject(l.b.k0.a<PriceFilter> priceFilterSubject) {
        this.priceFilterSubject = priceFilterSubject;
        observePriceFilter();
    }

    /**
     * Stores the subject and registers the selected-car handler; raiseBottomView and the dialogs
     * read this field.
     */
    public void setSelectedCarSubject(l.b.k0.a<Pair<CarMeta, CarMeta>> selectedCarSubject) {
        this.selectedCarSubject = selectedCarSubject;
        observeSelectedCar();
    }

}
