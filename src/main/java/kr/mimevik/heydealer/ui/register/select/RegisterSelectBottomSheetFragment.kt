/*
 * Shows a bottom sheet that starts in a collapsed layout and grows into an expand area
 * (view_expand) holding child fragments, where the user picks between self-registration,
 * pre-inspection and trade. onViewCreated wires view model observers, a bottom sheet state
 * callback, the first child fragment and a layout-transition listener, in that order. The view
 * model turns a selection into self or pre-inspection events; those open RegisterFragment at full
 * height or hand a Trade event to MainActivity. Most steps send an analytics event tagged with
 * carHashId. observeResult runs the phone permission and phone-number verification path.
 */
package kr.mimevik.heydealer.ui.register.select

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import app.callback.ActionCallback
import app.callback.RegisterInfoCallback
import app.prefs.PermissionChecker
import app.register.RegisterEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import permission.PermissionType
import activity.Singleton
import permission.dialog.PermissionRequestDialog
import app.data.result.collectDataResource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.SelectRegisterInfoModel
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.register.RegisterFragment
import kr.mimevik.heydealer.ui.register.verify.ExperimentalVerifyActivity
import kr.mimevik.heydealer.ui.register.verify.VerifyActivity
import kr.mimevik.heydealer.ui.register.zero.RegisterZeroFragment
import kr.mimevik.library.ui.base.PersistBottomSheetFragment
import app.util2.ErrorHandler
import register.detail.RegisterDetailCallback
import register.detail.RegisterDetailScreen
import app.databinding.FrameOverlayBinding
import app.databinding.RegisterSelectBottomBinding
import prisadex.SendPrisaDexListener
import app.common.AnalyticsEvent
import device.DeviceInfo
import usecase.SendLogUseCase
import usecase.UpdateRegisterUseCase
import app.ui.base.FragmentTemplate

@AndroidEntryPoint
class RegisterSelectBottomSheetFragment : Hilt_RegisterSelectBottomSheetFragment<RegisterSelectBottomViewModel, Singleton, RegisterSelectBottomBinding, FrameOverlayBinding>(
    R.layout.layout_register_select_collapse,
    R.layout.layout_register_select_expand,
    PersistBottomSheetFragment.HeightMode.WRAP
),
    RegisterInfoCallback,
    RegisterDetailScreen {

    /**
     * Only the last child fragment is checked; if it does not implement ActionCallback the result
     * is null and transition callbacks reach no one.
     */
    private fun findListener(): ActionCallback? {
        return childFragmentManager.fragments.lastOrNull() as? ActionCallback
    }

    /**
     * Null until showSelfRegister opens it; the registerDetail observer forwards updates to it
     * only after that.
     */
    private var registerFragment: RegisterFragment? = null

    @Inject
    lateinit var logUserActionUseCase: SendLogUseCase

    @Inject
    lateinit var logPermissionUseCase: UpdateRegisterUseCase

    @Inject
    lateinit var device: DeviceInfo

    override val viewModel: RegisterSelectBottomViewModel by viewModels()
    /**
     * Read on first access and cached, so later registerDetail emissions never change it;
     * requireNotNull throws if the LiveData has no value at that moment, which first happens in
     * the onViewCreated log.
     */
    private val carHashId by lazy {
        viewModel.registerDetail.let { requireNotNull(it.value) { "LiveData value is null: $it" } }
            .registerCar.hashId
    }
    /**
     * Created at most once per fragment instance; after dismiss it stays non-null, so
     * onAnimationEnd does not show it again.
     */
    private var tooltip: Balloon? = null

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent()

        setupBottomSheetBehavior()
        addSelectFragment()
        setupExpandAnimation()

        // Runs in the fragment's lifecycleScope on every view creation; success is ignored and
        // failures go to ErrorHandler, the same pattern as every other sendLog call here.
        lifecycleScope.launch {
            val res = logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.SHOW_REGISTER_METHOD)
            res.collectDataResource(
                onSuccess = {},
                onError = ErrorHandler::handleError
            )
        }
    }

    /**
     * Returns to wrap height before popping the top child, so the collapsed sheet does not keep
     * the full height used by RegisterFragment.
     */
    override fun close() {
        setHeightMode(PersistBottomSheetFragment.HeightMode.WRAP)
        childFragmentManager.popBackStack()
        collapse()
    }

    override fun onBackPressed(): Boolean {
        // When isAdded is false the back press is reported as unhandled.
        if (!isAdded) {
            return false
        }
        // A non-empty child back stack means a pushed screen (such as RegisterZeroFragment) is
        // showing, so the height is reset to WRAP before the base class handles the press.
        if (childFragmentManager.backStackEntryCount > 0) {
            setHeightMode(PersistBottomSheetFragment.HeightMode.WRAP)
        }
        return super.onBackPressed()
    }

    override fun onRegisterInfo(registerMethod: SelectRegisterInfoModel) {
        // The view model decides the route and reports it back through selfEventLive or
        // preInspectionEventLive, handled in observeEvent.
        viewModel.onRegisterMethodSelected(registerMethod)
    }

    override fun onDismiss() {
        lifecycleScope.launch {
            val res = logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.SELECT_PRE_INSPECTION)
            res.collectDataResource(
                onSuccess = {},
                onError = ErrorHandler::handleError
            )
        }
        // Built from the current registerDetail value; requireNotNull throws if it is empty.
        val registerZeroFragment = RegisterZeroFragment.newInstance(
            viewModel.registerDetail.let { requireNotNull(it.value) { "LiveData value is null: $it" } }
        )
        // Replaces whatever is in view_expand and goes on the back stack, so back press or close
        // pops it and restores the previous child; commitAllowingStateLoss lets it commit even
        // after state is saved, at the risk of losing it on restore.
        childFragmentManager.beginTransaction().replace(R.id.view_expand, registerZeroFragment, RegisterZeroFragment::class.simpleName)
            .addToBackStack(RegisterZeroFragment::class.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Observe viewModel event
     */
    private fun observeEvent() {
        withViewModel {
            registerDetail.observeLiveData {
                // Does nothing while registerFragment is null, so details arriving before
                // self-registration are not buffered for it.
                registerFragment?.setRegisterDetail(it)
            }
            selfEventLive.observeFlow { showSelfRegister() }
            preInspectionEventLive.observeFlow { navigateToTrade() }
        }
    }

    /**
     * Shows the register tooltip once.
     */
    override fun onAnimationEnd() {
        if (tooltip == null) {
            tooltip = createTooltip().apply {
                // Anchored above viewRegisterSelect in the collapsed layout; the cast throws if
                // collapseBinding is another binding type.
                showAlignTop((collapseBinding as RegisterSelectBottomBinding).viewRegisterSelect)
            }
        }
    }

    /**
     * Dismiss tooltip
     */
    fun dismissTooltip() {
        tooltip?.dismiss()
    }

    override fun onDestroyView() {
        // Dismissed before the base class tears down the view so the balloon is not left attached
        // to a destroyed view.
        dismissTooltip()
        super.onDestroyView()
    }

    /**
     * The first of parentFragment, targetFragment or the activity that implements RegisterDetailCallback receives the
     * detail. If none does, it is dropped.
     */
    override fun onRegisterDetail(registerDetail: RegisterDetailModel) {
        (parentFragment as? RegisterDetailCallback ?: targetFragment as? RegisterDetailCallback ?: activity as? RegisterDetailCallback)
            ?.onRegisterDetail(registerDetail)
    }

    override fun onRetry() {
        // A retry is handled exactly like a back press, popping the current child screen if there
        // is one.
        onBackPressed()
    }

    override fun observeResult(listener: (isSuccess: Boolean) -> Unit) {
        lifecycleScope.launch {
            // The PHONE permission result gates the rest; the listener built by
            // createPermissionListener is handed to the checker with the car hash and the view
            // lifecycle scope.
            val isGranted: Boolean = PermissionChecker.checkGranted(
                requireActivity(),
                PermissionType.PHONE.toPermission(),
                createPermissionListener()
            )
            // listener is called only after the permission is granted. On denial it is not
            // invoked here.
            if (isGranted) {
                checkPhoneNumber(listener)
            }
        }
    }

    /**
     * Creates the permission request listener.
     */
    private fun createPermissionListener(): PermissionRequestDialog.Listener {
        return SendPrisaDexListener(
            carHashId,
            viewLifecycleOwner.lifecycleScope,
            logPermissionUseCase
        )
    }

    /**
     * Verifies the phone number when the device has none.
     */
    private fun checkPhoneNumber(completeListener: (Boolean) -> Unit) {
        // An empty phone number sends the user to verification; any non-empty value completes with
        // true at once.
        if (device.phoneNumber.isEmpty()) {
            launchVerify(completeListener)
        } else {
            completeListener.invoke(true)
        }
    }

    /**
     * Launches the phone verification screen; the listener receives false when it returns.
     */
    private fun launchVerify(completeListener: (Boolean) -> Unit) {
        // The view model flag picks which verification screen starts; both report false to the
        // listener whenever the screen returns, whatever happened there.
        if (viewModel.isLegacyZeroRequestEnabled) {
            ExperimentalVerifyActivity.startActivityForResult(
                requireContext()
            ) { completeListener.invoke(false) }
        } else {
            VerifyActivity.startActivityForResult(
                requireContext()
            ) { completeListener.invoke(false) }
        }
    }

    /**
     * create Tooltip
     */
    private fun createTooltip(): Balloon {
        // Touching outside does not dismiss it, so it stays until dismissTooltip or the view
        // lifecycle owner ends it.
        val balloon = Balloon.Builder(requireContext())
            .setCornerRadius(4f)
            .setBackgroundColorResource(R.color.navy)
            .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.BOTTOM)
            .setMarginBottom(8)
            .setArrowSize(6)
            .setDismissWhenTouchOutside(false)
            .setLayout(R.layout.tooltip_register_select)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
        return balloon
    }

    /**
     * Sets up the bottom sheet state callback.
     */
    private fun setupBottomSheetBehavior() {
        val bottomSheetBehavior = bottomSheetBehavior()
        // Captured by the callback to remember the previous state; for example COLLAPSED to
        // DRAGGING dismisses the tooltip, while a later DRAGGING to EXPANDED does not, because the
        // previous state was no longer collapsed.
        var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (bottomSheetState != newState && bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismissTooltip()
                }
                bottomSheetState = newState

                // Dragging is turned off only while fully expanded and turned back on for every
                // other state.
                bottomSheetBehavior.setDraggable(newState != BottomSheetBehavior.STATE_EXPANDED)

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // REGISTER_METHOD is logged each time the sheet reaches the expanded state, so
                    // repeated expansions log repeatedly.
                    lifecycleScope.launch {
                        val res = logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.REGISTER_METHOD)
                        res.collectDataResource(
                            onSuccess = {},
                            onError = ErrorHandler::handleError
                        )
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /**
     * setup expand animation
     */
    private fun setupExpandAnimation() {
        // The frame's LayoutTransition drives the callbacks below whenever child views are added
        // or removed in the expand area.
        val layoutTransition = (expandBinding as FrameOverlayBinding).frame.layoutTransition
        val lifecycle = viewLifecycleOwner.lifecycle
        layoutTransition.addTransitionListener(
            object : LayoutTransition.TransitionListener, LifecycleObserver {

                init {
                    // Registers with the view lifecycle, so onDestroy below removes the listener
                    // when the view is destroyed and the transition no longer calls into this
                    // fragment.
                    lifecycle.addObserver(this)
                }

                override fun startTransition(
                    transition: LayoutTransition,
                    container: ViewGroup,
                    view: View,
                    transitionType: Int
                ) {
                    // Every transition start calls onConfirm and every end calls onCancel on the
                    // top child, per animated child view, not once per expansion.
                    findListener()?.onConfirm()
                }

                override fun endTransition(
                    transition: LayoutTransition,
                    container: ViewGroup,
                    view: View,
                    transitionType: Int
                ) {
                    findListener()?.onCancel()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    layoutTransition.removeTransitionListener(this)
                }
            })
    }

    /**
     * Add register select fragment
     */
    private fun addSelectFragment() {
        // Puts the first selection screen into view_expand; later screens replace it via
        // back-stacked transactions.
        RegisterSelectFragment.addToContainer(childFragmentManager, R.id.view_expand)
    }

    /**
     * Show self register page
     */
    private fun showSelfRegister() {
        lifecycleScope.launch {
            val res = logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.SELECT_SELF_REGISTRATION)
            res.collectDataResource(
                onSuccess = {},
                onError = ErrorHandler::handleError
            )
        }
        // Switches to full height before opening RegisterFragment; close and onBackPressed switch
        // back to WRAP.
        setHeightMode(PersistBottomSheetFragment.HeightMode.MATCH)
        registerFragment = RegisterFragment.openRegisterFragment(
            this,
            R.id.view_expand,
            viewModel.registerDetail.let { requireNotNull(it.value) { "LiveData value is null: $it" } },
            true
        )

        (expandBinding as FrameOverlayBinding).frame.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on the first layout change, so completion is enabled
                // once per call; each call to showSelfRegister adds a fresh listener.
                view.removeOnLayoutChangeListener(this)
                registerFragment?.setCompleteEnabled(true)
            }
        })
    }

    /**
     * start trade
     */
    private fun navigateToTrade() {
        // Nothing happens if the hosting activity is not MainActivity.
        val registerEvent = RegisterEvent.Trade(carHashId, null)
        (activity as? MainActivity)?.navigate(registerEvent)
    }

    companion object : FragmentTemplate<RegisterSelectBottomSheetFragment>() {
        /**
         * Returns the instance already in [fragmentPlaceHolder]'s child fragments,
         * or adds a new one to [containerId].
         */
        fun show(
            fragmentPlaceHolder: Fragment,
            containerId: Int,
            registerDetail: RegisterDetailModel
        ): RegisterSelectBottomSheetFragment {
            val fragmentManager = fragmentPlaceHolder.childFragmentManager
            // When an instance already exists it is returned as is, so the registerDetail passed
            // in is not applied to it.
            return findFragment(fragmentManager) ?: RegisterSelectBottomSheetFragment()
                .apply {
                    arguments = bundleOf("KEY_REGISTER_DETAIL" to registerDetail)
                    // The new instance slides up on enter and down on exit, replaces any fragment
                    // in containerId and is tagged with its simple class name, the tag a later
                    // show can look it up by.
                    fragmentPlaceHolder.childFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.slide_up_1000, R.anim.slide_down_1000
                    )
                        .replace(
                            containerId, this,
                            RegisterSelectBottomSheetFragment::class.java.simpleName
                        )
                        .commitAllowingStateLoss()
                }
        }
    }
}
