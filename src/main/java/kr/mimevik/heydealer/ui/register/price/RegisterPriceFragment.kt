/*
 * Drives a car price screen: it routes streams and one-off events from RegisterPriceViewModel to
 * dialogs, child fragments, bottom sheets, animations and navigation, and sends user input from
 * its listener callbacks back to the ViewModel. Observers are registered once in onViewCreated,
 * and each stream is handed to a small private helper. The fields keep state between callbacks:
 * cached child fragments for later lookups, a scroll and translation snapshot taken when the car
 * info view starts expanding or collapsing, and one-shot flags for the intro gifs and the
 * automatic panel reveal. The register panel appears only after the car info view first finishes
 * collapsing, and that step also starts the chart.
 */
package kr.mimevik.heydealer.ui.register.price

import app.common.AnalyticsEvent
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.transition.TransitionInflater
import callback.PositionListener
import car.info.CarInfo
import com.skydoves.balloon.Balloon
import event.PrimaryEventSource
import app.register2.RegisterAction2
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.OwnerCategoryModel
import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.enums.RegisterAction
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.GiftCouponEventModel
import kr.mimevik.heydealer.model.InputCarNumberInfo
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.RegisterPriceModifyKeyModel
import kr.mimevik.heydealer.model.RegisterPriceShareInfoModel
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.model.ZeroPolicyModel
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.register.BaseRegisterBottomSheetFragment
import kr.mimevik.heydealer.ui.register.RegisterBottomSheetFragment
import kr.mimevik.heydealer.ui.register.guide.self.SelfGuideActivity
import kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideActivity
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaDialogFragment
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaFragment
import kr.mimevik.heydealer.ui.register.price.dialog.ZeroPendingDialogFragment
import kr.mimevik.heydealer.ui.register.price.dialog.ZeroUnavailableDialogFragment
import kr.mimevik.heydealer.ui.register.price.mileage.RegisterPriceMileageDialogFragment
import kr.mimevik.heydealer.ui.register.price.review.ReviewListActivity
import kr.mimevik.heydealer.ui.register.price.review.SummaryReviewFragment
import kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView
import kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomSheetFragment
import kr.mimevik.heydealer.ui.register.self.dialog.RegisterPricePromotionDialogFragment
import kr.mimevik.heydealer.ui.similarcar.SimilarCarDialogFragment
import kr.mimevik.library.extension.smoothScrollToView
import kr.mimevik.library.model.TradeTypeModel
import kr.mimevik.library.remote.model.HeydealerHttpException
import app.register.RegisterEvent
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import popup.PopupDialog
import app.prefs.PreferenceStore
import register.RegisterPriceLabelContainer
import register.detail.RegisterDetailCallback
import listener.RegisterPriceCarMetaListener
import app.databinding.RegisterPriceBinding2

class RegisterPriceFragment :
    Hilt_RegisterPriceFragment<RegisterPriceBinding2, RegisterPriceViewModel, RegisterPriceViewModel.Event>(R.layout.fragment_register_price),
    PrimaryEventSource,
    PositionListener,
    RegisterDetailCallback,
    RegisterPriceCarMetaListener {
    override val viewModel: RegisterPriceViewModel by viewModels()

    override fun releaseResources() = Unit

    /**
     * Read from the current binding on every access, so it is only usable while the view exists.
     */
    override val navigationButton: ImageView
        get() = binding.chartSection.imageFlagBinding.imageView

    /**
     * Set by showCarMetaFragment. It is null in a new instance, and findCarMetaFragment then falls
     * back to a fragment manager lookup.
     */
    private var carMetaFragment: RegisterPriceCarMetaFragment? = null
    /**
     * Set by showRegisterBottomSheet. While it is null, findRegisterBottomSheet searches the child
     * fragment manager instead.
     */
    private var bottomSheetFragment: BaseRegisterBottomSheetFragment<*, *, *, *>? = null
    /**
     * Captured in onExpandStarted and scaled by progress in onExpandProgress.
     */
    private var savedScrollY = 0
    /**
     * Coordinator translation captured at expand start, then scaled down to zero as progress
     * reaches 1.
     */
    private var translationOffset: Float = 0f
    /**
     * Makes the gif reset setup in observeRegisterDetail run only on the first registerDetail
     * emission.
     */
    private var isIntroShown = false
    /**
     * One-shot flag, cleared the first time an automatic collapse calls updateRegisterPanel.
     */
    private var _autoCollapseEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transition =
            TransitionInflater
                .from(requireContext())
                .inflateTransition(android.R.transition.move)
                .also {
                    it.duration = 500L
                }
        // This move transition is applied to shared elements entering the fragment;
        // showCarNumberBitmap postpones it until the plate image is drawn.
        sharedElementEnterTransition = transition
    }

    fun sendRegisterAction(action: RegisterAction) {
        viewModel.dispatchAction(action)
    }

    /**
     * Returns false when no sheet is found, and also when one exists but is not expanded.
     */
    fun isBottomSheetOpen(): Boolean {
        val sheetFragment = findRegisterBottomSheet()
        return sheetFragment != null && sheetFragment.isExpanded()
    }

    /**
     * Each event maps to exactly one helper; ScrollToMethodGuide, ShowZeroUnavailable and
     * ShowZeroPending carry no data.
     */
    override fun handleViewEvent(event: RegisterPriceViewModel.Event) {
        when (event) {
            is RegisterPriceViewModel.Event.ShowPromotion ->
                showPromotionDialog(event.hashId, event.giftCouponEvent)
            RegisterPriceViewModel.Event.ScrollToMethodGuide -> scrollToMethodGuide()
            is RegisterPriceViewModel.Event.ShowSelfGuide -> openSelfGuide(event.registerDetail)
            is RegisterPriceViewModel.Event.ShowZeroGuide -> openZeroGuide(event.registerDetail)
            RegisterPriceViewModel.Event.ShowZeroUnavailable -> showZeroUnavailableDialog()
            RegisterPriceViewModel.Event.ShowZeroPending -> showZeroPendingDialog()
        }
    }

    override fun onRegisterDetail(registerDetail: RegisterDetailModel) {
        viewModel.onRegisterDetailChanged(registerDetail)
    }

    override fun onCarMetaSelected(selectedCarInfo: CarInfo.CarMeta) {
        viewModel.selectCarInfo(selectedCarInfo)
    }

    override fun onTruckInfoSelected(truckInfo: CarInfo.TruckInfo) {
        viewModel.selectTruckInfo(truckInfo)
    }

    /**
     * The scroll is deferred to the next layout because chartContainer's top is only final after
     * layout.
     */
    override fun onInitialLoaded() {
        val carMetaView = binding.chartContainer
        scrollToCarMetaOnLayout(carMetaView)
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel is resumed after super, and in onPause it is paused before super, so its
        // active period sits inside the fragment's resumed state.
        viewModel.resume()
    }

    override fun onPause() {
        viewModel.pause()
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        withViewModel {
            // Pushes each new detail into whichever bottom sheet currently exists; when there is
            // none, nothing happens.
            registerDetail.observeLiveData { registerDetail ->
                findRegisterBottomSheet()?.setRegisterDetail(registerDetail)
            }
            // Only the CAR_META step turns on the car meta loading state; see
            // applyPriceStepToCarMeta.
            stepLiveData.observeLiveData(::applyPriceStepToCarMeta)
            carNumberInputLiveData.observeFlow(::openCarNumberInput)
            refreshLiveData.observeFlow { resetPanel() }
            panelCallbackLiveData.observeFlow(::setupPanelCallback)
            carNumberTextLiveData.observeFlow(::updateCarNumberView)
            hidePanelLiveData.observeFlow { hidePanel() }
            ownerCategoryLiveData.observeFlow(::updateOwnerCategoryView)
            carMetaUpdateLiveData.observeFlow { (hashId, carInfo) ->
                showCarMetaFragment(hashId, carInfo)
            }
            carMetaPairLiveData.observeFlow { (hashId, carInfo) ->
                showCarMetaDialogFragment(hashId, carInfo)
            }
            mileagePairLiveData.observeFlow { (mileageInfo, inputtedMileage) ->
                showMileageDialog(mileageInfo, inputtedMileage)
            }
            similarCarLiveData.observeFlow(::showSimilarCarDialog)
            sheetDismissLiveData.observeFlow { hideBottomSheetMenu() }
            menuAnimationLiveData.observeFlow { stopMenuAnimation() }
            carMetaEnabledLiveData.observeFlow(::setCarMetaEnabled)
            mainNavigationLiveData.observeFlow(::navigateToMainWithCar)
            reviewListLiveData.observeFlow(::openReviewList)
            popupLiveData.observeFlow(::showPopupDialog)
            shareInfoLiveData.observeFlow(::shareRegisterPriceInfo)
        }
        setupScrollListener()
        observeRegisterDetail()
        setupCarInfoListener()

        // Restoring the plate bitmap also postpones the shared element transition until the image
        // is drawn.
        if (viewModel.hasCarNumberBitmap()) {
            showCarNumberBitmap(viewModel.currentState.carNumberBitmap)
        }

        // Runs when the chart finishes loading. The tooltip flag is marked before
        // showMileageBalloon runs, so it is spent even if that method returns without showing a
        // balloon.
        binding.chartWebView.chardLoadingFinishListener = {
            PreferenceStore.run {
                if (isFirstMileageTooltip()) {
                    markFirstMileageTooltipShown()
                    showMileageBalloon()
                }
            }
            lifecycleScope.launch {
                // Suspends until imageReadyDeferred completes, so onImageReady runs only after
                // both the chart load and that deferred. lifecycleScope follows the fragment
                // lifecycle, not the view lifecycle.
                viewModel.imageReadyDeferred.join()
                viewModel.onImageReady()
            }
        }
    }

    override fun onPositionChanged(position: Int) {
        viewModel.updatePosition(position)
    }

    private fun showPromotionDialog(
        hashId: String,
        promotion: GiftCouponEventModel.Available,
    ) {
        // The returned value is not kept.
        RegisterPricePromotionDialogFragment.newInstance(
            requireActivity(),
            hashId,
            promotion,
        )
    }

    private fun scrollToMethodGuide() {
        val guideView = binding.priceSection.priceInfo.root
        // The second argument is 48dp converted with the system display metrics; at density 2.0
        // that is 96 px.
        binding.scrollView.smoothScrollToView(
            guideView,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).roundToInt(),
        )
    }

    /**
     * An Update result is fed back to the ViewModel, Complete opens the main screen for this car,
     * and every other result is ignored.
     */
    private fun openSelfGuide(model: RegisterDetailModel) {
        SelfGuideActivity.start(
            requireContext(),
            model,
        ) { result: RegisterAction2 ->
            when (result) {
                is RegisterAction2.Update -> viewModel.onRegisterDetailChanged(result.registerDetail)
                RegisterAction2.Complete -> {
                    navigateToMainWithCar(model.registerCar.hashId)
                }
                else -> Unit
            }
        }
    }

    private fun openZeroGuide(model: RegisterDetailModel) {
        // The callback opens the main screen using the hashId of the model passed in.
        ZeroGuideActivity.createIntent(requireContext(), model) {
            navigateToMainWithCar(model.registerCar.hashId)
        }
    }

    private fun showZeroPendingDialog() {
        ZeroPendingDialogFragment.show(this)
    }

    private fun showZeroUnavailableDialog() {
        ZeroUnavailableDialogFragment.show(this)
    }

    private fun openReviewList(hashId: String) {
        // Reviews are always opened with the Self trade type.
        ReviewListActivity.start(
            requireContext(),
            hashId,
            TradeTypeModel.Self,
        )
    }

    private fun showSimilarCarDialog(similarCarInfo: SimilarCarInfoModel) {
        SimilarCarDialogFragment.show(childFragmentManager, similarCarInfo)
    }

    /**
     * Builds a plain-text ACTION_SEND intent and wraps it in a chooser with no title.
     */
    private fun shareRegisterPriceInfo(shareInfo: RegisterPriceShareInfoModel) {
        val sendIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    shareInfo.shareText,
                )
                setType("text/plain")
            }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun hideBottomSheetMenu() {
        // Does nothing when no sheet is found.
        findRegisterBottomSheet()?.collapse()
    }

    /**
     * The first non-null match wins: the cached field, then RegisterBottomSheetFragment, then
     * RegisterSelectBottomSheetFragment in the child fragment manager.
     */
    private fun findRegisterBottomSheet(): BaseRegisterBottomSheetFragment<*, *, *, *>? =
        bottomSheetFragment
            ?: RegisterBottomSheetFragment.findFragment(childFragmentManager) as BaseRegisterBottomSheetFragment<*, *, *, *>?
            ?: RegisterSelectBottomSheetFragment.findFragment(childFragmentManager) as BaseRegisterBottomSheetFragment<*, *, *, *>?

    private fun findCarMetaFragment(): RegisterPriceCarMetaFragment? =
        carMetaFragment
            ?: RegisterPriceCarMetaFragment.findFragment(childFragmentManager) as RegisterPriceCarMetaFragment?

    private fun setCarMetaEnabled(isEnabled: Boolean) {
        // The value is inverted: when isEnabled is false, setSubmitting receives true.
        findCarMetaFragment()?.setSubmitting(!isEnabled)
    }

    private fun updateCarMetaActive(isActive: Boolean) {
        findCarMetaFragment()?.setLoading(isActive)
    }

    private fun applyPriceStepToCarMeta(priceStep: PriceStepModel?) {
        // A null step or any step other than CAR_META passes false.
        updateCarMetaActive(priceStep == PriceStepModel.CAR_META)
    }

    private fun scrollToCarMetaOnLayout(view: View) {
        // Waits for layout so view.top is known, then posts a 1000 ms smooth scroll to x = 0 and
        // that top.
        view.doOnNextLayout {
            binding.scrollView.run {
                post { smoothScrollTo(0, view.top, 1000) }
            }
        }
    }

    private fun showCarMetaFragment(
        hashId: String,
        carInfo: CarInfo?,
    ) {
        // The returned fragment is cached so findCarMetaFragment skips the manager lookup.
        carMetaFragment =
            RegisterPriceCarMetaFragment.newInstance(
                childFragmentManager,
                R.id.fl_car_meta,
                hashId,
                carInfo,
            )
    }

    private fun showCarMetaDialogFragment(
        hashId: String,
        carInfo: CarInfo?,
    ) {
        RegisterPriceCarMetaDialogFragment.newInstance(
            childFragmentManager,
            hashId,
            carInfo,
        )
    }

    private fun resetPanel() {
        // Clears the loading state started by updateCarNumberView.
        binding.ownerNameInput.resetLoadingState()
    }

    private fun updateOwnerCategoryView(ownerCategory: OwnerCategoryModel) {
        binding.ownerNameInput.run {
            setOwnerCategory(ownerCategory)
            showWithAnimation()
        }
        // The ViewModel is told only after the category has been applied to the input view.
        viewModel.confirmOwnerCategory()
    }

    private fun animateBottomLayoutIn() {
        animateSheetIn()
    }

    /**
     * Does nothing until registerDetail has a value. zeroPolicy chooses the sheet: Available gets
     * the select sheet, and Pending or Unavailable get the plain register sheet. Both go into
     * fl_register_bottom, and a summary review fragment is created in fl_review either way.
     */
    private fun showRegisterBottomSheet() {
        viewModel.registerDetail.value?.run {
            val bottomSheet =
                when (registerCar.etc.zeroPolicy) {
                    is ZeroPolicyModel.Available ->
                        RegisterSelectBottomSheetFragment
                            .show(
                                this@RegisterPriceFragment,
                                R.id.fl_register_bottom,
                                this,
                            ).also {
                                // Only the select sheet is expanded. The expand call is posted to
                                // the view rather than made right after show.
                                view?.post { it.expand() }
                            }
                    ZeroPolicyModel.Pending,
                    ZeroPolicyModel.Unavailable,
                    ->
                        RegisterBottomSheetFragment.show(
                            this@RegisterPriceFragment,
                            R.id.fl_register_bottom,
                            this,
                        )
                }
            bottomSheetFragment = bottomSheet
            SummaryReviewFragment.create(
                childFragmentManager,
                R.id.fl_review,
                registerCar.hashId,
                TradeTypeModel.Self,
            )
        }
    }

    private fun updateCarNumberView(carNumber: String) {
        binding.ownerNameInput.showLoading(carNumber)
    }

    private fun showMileageDialog(
        mileageInfo: CarRegisterMessageDataModel.MileageInfo,
        inputtedMileage: Int,
    ) {
        RegisterPriceMileageDialogFragment.newInstance(
            childFragmentManager,
            mileageInfo,
            inputtedMileage,
        )
    }

    /**
     * Returns without a balloon when the mileage item is not a RegisterPriceLabelContainer. The
     * target is its contentView when present, otherwise the container, and the offset is the
     * content text size in pixels, or 0 when there is no content view.
     */
    private fun showMileageBalloon() {
        val balloonTargetView =
            (
                binding.carInfo.findItem(
                    RegisterPriceModifyKeyModel.MILEAGE.value,
                ) as? RegisterPriceLabelContainer
            )
                ?.run {
                    val contentView = this.contentView
                    (contentView ?: this as View) to (contentView?.textSize?.toInt() ?: 0)
                }
                ?: return

        val (view, offsets) = balloonTargetView
        val balloon =
            Balloon.Builder(requireContext()).apply {
                setCornerRadius(4.0f)
                setBackgroundColorResource(R.color.navy_10)
                setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
                setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP)
                setArrowSize(8)
                setArrowTopPadding(4)
                setLayout(R.layout.tooltip_register_price_mileage)
                setLifecycleOwner(viewLifecycleOwner)
            }.build()

        // The x offset is half the target width minus the offset. For a 200 px wide view with 42
        // px text that is 100 - 42 = 58; the balloon then closes after 2 seconds.
        balloon.showAlignBottom(view, view.measuredWidth / 2 - offsets, 0)
        balloon.dismissWithDelay(2000L)
    }

    private fun openCarNumberInput(carNumber: String) {
        // Without a BitmapDrawable on the image view, nothing is navigated.
        val bitmap =
            (binding.chartSection.imageView.drawable as? BitmapDrawable)?.bitmap
                ?: return

        val carNumberView = binding.chartSection.imageView
        // The plate view is registered under its own transitionName, which lets the destination
        // take part in the shared element move.
        val sharedElements = FragmentNavigator.Extras.Builder()
            .addSharedElement(carNumberView, carNumberView.transitionName)
            .build()
        navigate(
            RegisterEvent.CarNumber(InputCarNumberInfo(carNumber, bitmap)),
            sharedElements,
        )
    }

    private fun showPopupDialog(popup: HeydealerHttpException.Popup) {
        // Every emission from the dialog's stream navigates to the car number step with default
        // arguments.
        PopupDialog(requireActivity(), popup).show().subscribe {
            navigate(RegisterEvent.CarNumber())
        }
    }

    /**
     * Does nothing if fl_register_bottom is not found. Otherwise the view starts below its
     * position by y + height; for y = 1500 and height 300 it starts at translationY 1800. It is
     * made visible as the animation starts and slides to 0 over 1 second.
     */
    private fun animateSheetIn() {
        requireView().findViewById<View>(R.id.fl_register_bottom)?.run {
            translationY = y + height
            animate()
                .setDuration(1000L)
                .translationY(0F)
                .withStartAction {
                    visibility = View.VISIBLE
                }.start()
        }
    }

    private fun observeRegisterDetail() {
        viewModel.registerDetail.let {
            // Sets up the intro gif reset on the first emission only.
            it.observeLiveData {
                if (isIntroShown) {
                    return@observeLiveData
                }
                isIntroShown = true
                val introGif = binding.ownerNameSection.registerPrice
                val views =
                    arrayOf(
                        introGif.bidIntro.introGif,
                        introGif.reductionIntro.introGif,
                    )
                views.forEach {
                    resetGifWhenShown(it)
                }
            }
        }
    }

    private fun setupCarInfoListener() {
        binding.carInfo.run {
            animatorListener =
                object : ExpandableRegisterPriceCarInfoView.AnimatorListener {
                    override fun onExpandStarted(
                        isExpanding: Boolean,
                        isUserAction: Boolean,
                    ) {
                        // Snapshots are taken at the start so that progress can interpolate from
                        // them.
                        savedScrollY = binding.scrollView.scrollY
                        translationOffset = binding.coordinator.translationY
                        // The analytics event is logged only for expansions the user started.
                        if (isExpanding && isUserAction) {
                            viewModel.logEvent(AnalyticsEvent.MORE_CAR_INFO)
                        }
                    }

                    override fun onExpandFinished(isExpanding: Boolean) {
                        // The panel is revealed once, on the first finished collapse, and only
                        // while autoCollapse is true and the fragment is still added.
                        if (_autoCollapseEnabled && viewModel.autoCollapseLiveData.value == true && !isExpanding && isAdded) {
                            _autoCollapseEnabled = false
                            updateRegisterPanel()
                        }
                    }

                    override fun onExpandProgress(progress: Float) {
                        // Scroll rises from 0 to savedScrollY while translation falls from
                        // translationOffset to 0. With both at 400 and progress 0.25, scroll is
                        // 100 and translation is 300.
                        binding.scrollView.setScrollY(savedScrollY.times(progress).toInt())
                        binding.coordinator.setTranslationY((1 - progress) * translationOffset)
                    }
                }
        }
    }

    private fun setupScrollListener() {
        // Keeps the header pinned to the top while the car info view is collapsed
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (!binding.carInfo
                        .isExpanded
                ) {
                    // Setting the translation equal to the scroll offset keeps the coordinator in
                    // step with the scrolled content.
                    binding.coordinator.translationY = scrollY.toFloat()
                }
            },
        )
    }

    private fun setupPanelCallback(callback: () -> Unit) {
        // The ViewModel is notified as soon as the callback is handed to the input view.
        binding.ownerNameInput.hideCarOwnerNameInput(callback)
        viewModel.onPanelCallbackSet()
    }

    private fun hidePanel() {
        // Hides the input with a no-op callback, unlike setupPanelCallback.
        binding.ownerNameInput.hideCarOwnerNameInput {}
    }

    private fun stopMenuAnimation() {
        binding.loadingAnimation.cancelAnimation()
    }

    // Waits a moment, then resets the gif once it scrolls into view if it is not visible yet
    private fun resetGifWhenShown(gifImageView: GifImageView): Job =
        lifecycleScope.launch {
            delay(1000L)
            // Checks visibility with a 0.5 threshold. A gif that already passes gets no listener,
            // so it is never reset.
            if (!binding.scrollView
                    .isTargetVisible(gifImageView, .5f)
            ) {
                binding.scrollView.addTargetWithListener(gifImageView, .5f) { _ ->
                    (gifImageView.drawable as? GifDrawable)?.reset()
                }
            }
        }

    private fun updateRegisterPanel() {
        // A null value counts as shown, so the sheet only slides in. Only an explicit false
        // creates the bottom sheet. The chart is loaded in both cases.
        if (viewModel.isBottomLayoutShownLiveData.value ?: true) {
            animateBottomLayoutIn()
        } else {
            showRegisterBottomSheet()
        }
        binding.chartWebView.run {
            loadChart()
            subscribePlay()
        }
    }

    private fun navigateToMainWithCar(hashId: String) {
        (activity as? MainActivity)?.navigate(RegisterEvent.Trade(hashId, null))
    }

    private fun showCarNumberBitmap(carNumberBitmap: Bitmap) {
        val imageView = binding.chartSection.imageView
        imageView.setImageBitmap(carNumberBitmap)

        // The shared element transition resumes once the number plate is drawn
        postponeEnterTransition()

        // Resumes the transition just before the first draw that includes the new bitmap.
        imageView.doOnPreDraw { startPostponedEnterTransition() }
    }

    companion object
}
