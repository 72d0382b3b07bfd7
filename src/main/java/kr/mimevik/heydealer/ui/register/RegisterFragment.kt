/*
 * Hosts the car-registration step list and, once a completion panel is shown, expands that panel,
 * counts down 4 to 1 and then navigates to the trade screen. onViewCreated wires the view-model
 * observers, the bottom toolbar, the step controller and the inset callbacks. A registration
 * detail passed to setRegisterDetail goes into the view model's LiveData, and its observer sends
 * it to both the step controller and the parent screen. The HostView built here gives the step
 * controller the views and completeSubject; its showLoading starts the expand animation, whose end
 * starts the countdown, and the countdown's completion calls showKeyMessage.
 */
package kr.mimevik.heydealer.ui.register

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.addListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.hideKeyboard
import app.binding.adapter.onSuccessCompletion
import app.binding.adapter.setHeightDp
import app.callback.ActionCallback
import app.register.Navigator
import app.register.RegisterEvent
import register.accident.AccidentInfoListener
import register.detail.RegisterDetailScreen
import app.register.flow.RegisterStepController
import app.ui.HostView
import message.KeyMessageHost
import popup.PopupDialog
import app.databinding.RegisterBinding
import event.EmptyEvent
import carimage.InsetsAnimationCallback
import app.ui.base.FragmentTemplate
import ui.bundle.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import io.reactivex.subjects.BehaviorSubject
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.register.self.dialog.GuideProfileDialog
import kr.mimevik.library.remote.model.HeydealerHttpException
import kr.mimevik.library.util.Haptics

@AndroidEntryPoint
class RegisterFragment :
	Hilt_RegisterFragment<RegisterBinding, RegisterViewModel, EmptyEvent>(R.layout.fragment_register),
	AccidentInfoListener,
	ActionCallback {

	companion object Template : FragmentTemplate<RegisterFragment>() {
		/**
		 * Reuses the instance already in the parent's child fragment manager; only when none is
		 * found does it create one with the detail and canBack in its arguments and commit an add,
		 * so an existing instance is returned without receiving these values.
		 */
		fun openRegisterFragment(
			fragment: Fragment,
			containerViewId: Int,
			registerDetail: RegisterDetailModel,
			canBack: Boolean
		): RegisterFragment {
			var registerFragment = findFragment(fragment.childFragmentManager)
			if (registerFragment == null) {
				registerFragment = RegisterFragment().apply {
					arguments = bundleOf("KEY_REGISTER_DETAIL" to registerDetail, "KEY_CAN_BACK" to canBack)
				}
				fragment.childFragmentManager.commit {
					val tag = RegisterFragment::class.simpleName
					add(containerViewId, registerFragment, tag)
					// Only when canBack is true does a back press pop this fragment out of the
					// container.
					if (canBack) addToBackStack(tag)
				}
			}
			return registerFragment
		}
	}

	/**
	 * Assigned in initStepManager during onViewCreated; showRegisterDetail and
	 * onAccidentInfoSelected need it to be set first.
	 */
	private lateinit var registerStepManager: RegisterStepController

	@Inject
	lateinit var haptic: Haptics

	override val viewModel: RegisterViewModel by viewModels()

	override fun releaseResources() = Unit

	/**
	 * Read once on first use, which is in initStepManager, so later changes to carHashId are not
	 * seen here.
	 */
	private val key: String by lazy {
		viewModel.carHashId
	}

	/**
	 * Created with no initial value, so subscribers get nothing until setCompleteEnabled is first
	 * called.
	 */
	private val completeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

	private var countdownJob: Job? = null

	/**
	 * If nothing is focused, only the 100 ms wait runs; the launched action is dropped if
	 * lifecycleScope is cancelled before the wait ends.
	 */
	private fun afterHideKeyboard(action: () -> Unit) {
		(view as ViewGroup).focusedChild?.hideKeyboard()
		lifecycleScope.launch {
			delay(100L)
			action()
		}
	}

	/**
	 * 카운트다운 애니메이션 시작
	 */
	private fun countdownCompleteLoadingView() {
		// launchWhenResumed suspends while the fragment is not resumed, but onPause cancels this
		// job, so a later resume does not restart the countdown.
		countdownJob = lifecycleScope.launchWhenResumed {
			// 4, 3, 2, 1 을 1초 간격으로 내보낸 뒤 완료
			ticker(1000L, 0L, Dispatchers.Default)
				.consumeAsFlow()
				.withIndex()
				.map { 4 - it.index }
				.takeWhile { it > 0 }
				.onStart {
					// showCompleteViewAnimated hid the title, so it reappears only once counting
					// begins.
					binding.title.visibility = View.VISIBLE
				}
				.onSuccessCompletion { showKeyMessage() }
				.collect {
					binding.title.text = getString(R.string.complete_message_fmt, it)
				}
		}
	}

	/**
	 * Checks the parent fragment, then the target fragment, then the activity; returns null if
	 * none implements RegisterDetailScreen, and callers then do nothing.
	 */
	private fun findParentCallback(): RegisterDetailScreen? {
		return parentFragment as? RegisterDetailScreen
			?: targetFragment as? RegisterDetailScreen
			?: activity as? RegisterDetailScreen
	}

	private fun createLayoutAdapter(): HostView {
		return object : HostView {

			private val contextHost = HostView.ContextHost.FragmentHost(this@RegisterFragment)

			override val recyclerView: RecyclerView get() = binding.list

			override val container: ViewGroup get() = binding.container

			override val preferences: Haptics get() = haptic

			override val context: HostView.ContextHost get() = contextHost

			/**
			 * The same subject that setCompleteEnabled feeds, so the step controller sees those
			 * values.
			 */
			override val loadingState: BehaviorSubject<Boolean> get() = completeSubject

			override val emptyView: View get() = binding.divider

			// 완료 로딩뷰 표시
			override fun showLoading() {
				showCompleteViewAnimated()
			}

			// 프로필 가이드 다이얼로그 표시
			override fun hideLoading() {
				val registerDetailLiveData = viewModel.registerDetailLiveData
				// Throws IllegalStateException if the detail has not been set yet.
				val registerDetail = requireNotNull(registerDetailLiveData.value) {
					"LiveData value is null: $registerDetailLiveData"
				}
				GuideProfileDialog.show(
					this@RegisterFragment, registerDetail.registerCar.etc.registerCarProfile
				)
			}

			override val rootView: ViewGroup get() = binding.bottomLayout
		}
	}

	private fun showKeyMessage() {
		// A fresh LiveData holding only the key delivers it once; each call runs only if the
		// activity implements the matching interface.
		MutableLiveData(key).observeLiveData {
			(requireActivity() as? Navigator)?.navigate(RegisterEvent.Trade(it, null, isRegisterCompleted = true))
			(requireActivity() as? KeyMessageHost)?.dismissKeyMessage()
		}
	}

	override fun handleViewEvent(event: EmptyEvent) {
		TODO("Not yet implemented")
	}

	/**
	 * Both views keep system-bar insets and defer IME insets to the animation; the bottom layout
	 * also passes the animation on to its children.
	 */
	private fun applyInsets() {
		InsetsAnimationCallback(
			view = binding.bottomLayout,
			persistentInsetTypes = WindowInsetsCompat.Type.systemBars(),
			deferredInsetTypes = WindowInsetsCompat.Type.ime(),
			dispatchMode = WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE,
		).also {
			ViewCompat.setWindowInsetsAnimationCallback(binding.bottomLayout, it)
		}
		InsetsAnimationCallback(
			view = binding.list,
			persistentInsetTypes = WindowInsetsCompat.Type.systemBars(),
			deferredInsetTypes = WindowInsetsCompat.Type.ime(),
		).also {
			ViewCompat.setWindowInsetsAnimationCallback(binding.list, it)
		}
	}

	private fun initStepManager() {
		val adapter = createLayoutAdapter()
		registerStepManager = RegisterStepController(adapter, viewModel, key)
	}

	private fun setupBottomToolbar() {
		withBinding {
			setListener(object : RegisterBottomToolbar.ClickListener {

				override fun onNextClick() {
					// Both buttons hide the keyboard first; Next closes the parent screen and Back
					// asks it to retry.
					afterHideKeyboard {
						findParentCallback()?.close()
					}
				}

				override fun onBackClick() {
					afterHideKeyboard {
						findParentCallback()?.onRetry()
					}
				}
			})
		}
	}

	// 완료 로딩뷰 표시 애니메이션
	private fun showCompleteViewAnimated() {
		binding.title.visibility = View.INVISIBLE

		binding.frameLayout.run {
			visibility = View.VISIBLE
			// measure(0, 0) uses UNSPECIFIED specs, so measuredHeight is the panel's natural
			// height before it is collapsed to 0 and grown back.
			measure(0, 0)
			val targetHeight = measuredHeight
			setHeightDp(0f)
			ValueAnimator.ofFloat(0f, 1f).apply {
				duration = 500
				addUpdateListener {
					val alpha = it.animatedValue as Float
					// With a target of 200 and a fraction of 0.5, setHeightDp receives 100.
					setHeightDp(targetHeight * alpha)
					requestLayout()
				}
				addListener(
					onEnd = { countdownCompleteLoadingView() }
				)
			}.start()
		}
	}

	override fun onPause() {
		// Cancelling stops the countdown, so showKeyMessage does not run unless the countdown
		// finishes first.
		countdownJob?.cancel()
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		withViewModel {
			// backEvents closes the parent screen, and each new detail is passed on to
			// showRegisterDetail.
			backEvents.observeFlow {
				findParentCallback()?.close()
			}
			registerDetailLiveData.observeLiveData(::showRegisterDetail)
			popup.observeFlow { showPopup(it) }
		}

		setupBottomToolbar()
		initStepManager()
		applyInsets()
	}

	private fun showPopup(popup: HeydealerHttpException.Popup) {
		// When the dialog emits, Navigator is looked up in the same order as findParentCallback,
		// and the event returns to car-number entry.
		PopupDialog(requireActivity(), popup)
			.show()
			.subscribe {
				(parentFragment as? Navigator
					?: targetFragment as? Navigator
					?: activity as? Navigator)
					?.navigate(RegisterEvent.CarNumber())
			}
	}

	fun setRegisterDetail(registerDetail: RegisterDetailModel) {
		// The equals check keeps an identical detail from being posted again and re-running
		// showRegisterDetail.
		if (viewModel.registerDetailLiveData.value != registerDetail) {
			viewModel.registerDetailLiveData.value = registerDetail
		}
	}

	private fun showRegisterDetail(detail: RegisterDetailModel) {
		registerStepManager.setRegisterDetail(detail)
		findParentCallback()?.onRegisterDetail(detail)
	}

	/**
	 * [AccidentInfoListener]
	 */
	override fun onAccidentInfoSelected(panelAccidentInfo: PanelAccidentInfoModel) {
		// The selected accident info completes the CATEGORIZED_ACCIDENT step in the step
		// controller.
		registerStepManager.completeStep(RegisterStepModel.CATEGORIZED_ACCIDENT, panelAccidentInfo)
	}

	override fun onConfirm() {

	}

	override fun onCancel() {

	}

	fun setCompleteEnabled(isEnabled: Boolean) {
		// The subject keeps the latest value, so a step controller that subscribes later still
		// sees whether completing is allowed.
		completeSubject.onNext(isEnabled)
	}
}
