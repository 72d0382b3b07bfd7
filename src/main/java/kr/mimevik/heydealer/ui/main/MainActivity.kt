/*
 * Hosts the main navigation graph and an end-side drawer, and serves as the Navigator,
 * DrawerCloser and DrawerOpener that BaseNavigationFragment instances reach through their
 * activity. RegisterEvent values come from the view model's Navigate event or from fragments. Each
 * one is mapped to a global nav direction, a title and a status bar color, and a repeated event is
 * handed to the fragment already on screen instead. The drawer is locked closed on each navigation
 * and unlocked by the drawer listener once it closes. onCreate wires chat notifications, remote
 * config subscriptions, the drawer listener and promotion checks, then asks the view model to
 * handle navigation, which onNewIntent repeats for each new intent.
 */
package kr.mimevik.heydealer.ui.main

import app.binding.adapter.applySchedulersWithLifecycle
import app.binding.adapter.hideKeyboard
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.Navigator.Extras
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.ActivityTemplate
import app.fenvatro.FenvaTroManager
import app.di.MainNavDirections
import dialog.ExitDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.notification.NotificationLauncher
import kr.mimevik.heydealer.ui.register.price.RegisterPriceFragment
import kr.mimevik.heydealer.ui.trade.TradeFragment
import kr.mimevik.library.enums.ActivityTransitionType
import app.prefs.PromotionUtil
import app.register.Navigator
import app.register.RegisterEvent
import app.binding.time.checkPlayServices
import app.databinding.DrawerBinding
import app.util2.RemoteConfigSubscriber

class MainActivity : HiltMainActivity<DrawerBinding, MainViewModel, MainViewModel.Event>(R.layout.activity_main, "홈"),
    Navigator,
    BaseNavigationFragment.DrawerCloser,
    BaseNavigationFragment.DrawerOpener {

    /**
     * 메인 액티비티에서 발생하는 ViewEvent 들의 실제 동작.
     */
    override fun handleViewEvent(event: MainViewModel.Event) {
        // Navigate is the only case handled; it goes through the same navigate() path that
        // fragments use, with no extras.
        when (event) {
            is MainViewModel.Event.Navigate -> navigate(event.navigation)
        }
    }

    @Inject
    lateinit var fcmTokenUtil: RemoteConfigSubscriber

    @Inject
    lateinit var promotionUtil: PromotionUtil

    @Inject
    lateinit var chatManager: FenvaTroManager

    @Inject
    lateinit var notificationLauncher: NotificationLauncher

    /**
     * Set through setDrawerRefreshListener and null until then, so open() and the drawer-opened
     * callback do nothing before a listener is registered.
     */
    private var drawerRefreshListener: MainDrawerFragment.OnToggleListener? = null
    /**
     * Last event sent to navController; navigate() compares each incoming event against it with
     * equals to tell a repeat from a new destination.
     */
    private var currentNavigation: RegisterEvent? = null

    override val viewModel: MainViewModel by viewModels()

    /**
     * Holds the hash id of the current Price or Trade destination, or an empty string for
     * CarNumber, exposed read-only as titleFlow.
     */
    private val titleState = MutableStateFlow("")
    val titleFlow: StateFlow<String> = titleState

    /**
     * Resolved on first use rather than at construction, because the nav host view with this id
     * does not exist before the layout is set.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.my_nav_host_fragment)
    }

    fun setDrawerRefreshListener(onMenuRefreshListener: MainDrawerFragment.OnToggleListener) {
        this.drawerRefreshListener = onMenuRefreshListener
    }

    /**
     * 네비게이션 표시
     */
    override fun close() {
        // Called for a fragment's navigation-button click: it records the interaction, hides the
        // keyboard and slides the drawer in from the END edge.
        trackInteract()
        currentFocus?.hideKeyboard()
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * 네비게이션 메뉴 갱신
     */
    override fun open() {
        // Reached when a fragment's view model emits on deleteEventFlow; it only refreshes the
        // drawer menu with isOpen = true and does not move the drawer.
        drawerRefreshListener?.onToggle(isOpen = true)
    }

    /**
     * The lock is applied before the repeat check, so it also holds for repeated events, until
     * onDrawerClosed unlocks it.
     */
    override fun navigate(navigation: RegisterEvent, extras: Extras?) {
        // 차랑 번호 등록 이전, 차량 가격 등록, 차량 거래내역 조회 이후 DrawerLayout 을 막는다.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // A repeat pushes no new destination. For example, a second identical Trade event makes
        // the shown TradeFragment refresh instead.
        if (navigation == currentNavigation) {
            handleNavigation(navigation)
            return
        }

        currentNavigation = navigation
        // Each event type picks its global action with its own arguments and a status bar color:
        // gray for CarNumber and Price, white for Trade.
        val (nav, color) = when (navigation) {
            is RegisterEvent.CarNumber -> MainNavDirections.actionGlobalRegisterNumberFragment(navigation.inputCarNumberInfo) to R.color.base_gray2
            is RegisterEvent.Price -> MainNavDirections.actionGlobalRegisterPriceReferrer(navigation.registerPriceReferrer, navigation.registerAction) to R.color.base_gray2
            is RegisterEvent.Trade -> MainNavDirections.actionGlobalTradeFragment(navigation.hashId, navigation.tradeAction, navigation.isRegisterCompleted) to R.color.white
        }

        // For example, a Trade event with hashId "x1" sets titleFlow to "x1", while CarNumber
        // clears it.
        val value = when (navigation) {
            is RegisterEvent.CarNumber -> ""
            is RegisterEvent.Price -> navigation.registerPriceReferrer.hashId
            is RegisterEvent.Trade -> navigation.hashId
        }
        titleState.value = value
        setStatusBarColor(color)

        // Extras are forwarded only when a caller supplies them.
        when (extras) {
            null -> navController.navigate(nav)
            else -> navController.navigate(nav, extras)
        }
    }

    private fun findNavHostFragment(): NavHostFragment? {
        return supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as? NavHostFragment
    }

    /**
     * The last child of the nav host's fragment manager is taken as the fragment on screen. The
     * result is null when the host is missing, has no children, or the top fragment is not a
     * BaseNavigationFragment.
     */
    private fun findCurrentBaseNavigationFragment(): BaseNavigationFragment<*, *, *>? {
        val fragment = findNavHostFragment()
        return fragment?.childFragmentManager?.fragments?.lastOrNull() as? BaseNavigationFragment<*, *, *>
    }

    private fun findRegisterPriceFragment(): RegisterPriceFragment? {
        val fragment = findNavHostFragment()
        return fragment?.childFragmentManager?.fragments?.lastOrNull() as? RegisterPriceFragment
    }

    private fun handleNavigation(navigation: RegisterEvent) {
        // Price repeats forward only a non-null registerAction, and CarNumber repeats are ignored.
        when (navigation) {
            is RegisterEvent.Price -> navigation.registerAction?.let {
                (findCurrentBaseNavigationFragment() as? RegisterPriceFragment)?.sendRegisterAction(it)
            }
            is RegisterEvent.Trade -> (findCurrentBaseNavigationFragment() as? TradeFragment)?.notifyParentRefresh()
            is RegisterEvent.CarNumber -> Unit
        }
    }

    override fun onBackPressed() {
        // Checks run in order: an open drawer is closed first; an open price bottom sheet consumes
        // back with no action; otherwise an exit dialog shows. super is never called, so back
        // never pops the nav stack here.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.END) -> binding.drawerLayout.closeDrawers()
            findRegisterPriceFragment()?.isBottomSheetOpen() == true -> Unit
            else -> ExitDialog(this).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.NONE)
        setupChatNotifications()
        init()
        bindDrawer()
        observePromotion()
        // Runs last, after services and the drawer listener are set up.
        reloadViewModel()
    }

    private fun setupChatNotifications() {
        chatManager.initialize()
        // Each notification emitted by the chat manager is shown through the notification
        // launcher.
        chatManager.getNotificationFlow().applySchedulersWithLifecycle(this).subscribe {
            notificationLauncher.showChatNotification(it)
        }
    }

    private fun reloadViewModel() {
        viewModel.handleNavigation()
    }

    private fun bindDrawer() {
        withBinding {
            drawerLayout.addDrawerListener(
                object : DrawerLayout.DrawerListener {
                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    }

                    override fun onDrawerOpened(drawerView: View) {
                        // Opening the drawer refreshes the menu with isOpen = false, while open()
                        // passes true.
                        drawerRefreshListener?.onToggle(false)
                    }

                    // Drawer 닫힘
                    override fun onDrawerClosed(drawerView: View) {
                        // Within this class, the only place that releases the
                        // LOCK_MODE_LOCKED_CLOSED set by navigate().
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }

                    override fun onDrawerStateChanged(newState: Int) {
                        // 드로워를 드래그하면 키보드를 숨긴다
                        if (newState == DrawerLayout.STATE_DRAGGING) {
                            currentFocus?.hideKeyboard()
                        }
                    }
                }
            )
        }
    }

    private fun init() {
        checkPlayServices()
        fcmTokenUtil.subscribe()
        fcmTokenUtil.subscribeRemoteConfig()
    }

    private fun observePromotion() = lifecycleScope.launch {
        // The check runs each time the activity reaches RESUMED and is cancelled when it drops
        // below that state, so it repeats after every return to the foreground.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            promotionUtil.checkPromotionCode(this@MainActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() calls see the new extras before the
        // view model handles navigation again.
        setIntent(intent)
        reloadViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything the superclass wrote, so a recreated activity
        // receives an empty saved-state bundle.
        outState.clear()
    }

    companion object : ActivityTemplate<MainActivity>() {
        private const val KEY_NAVIGATION = "KEY_NAVIGATION"

        fun createIntent(context: Context, navigation: RegisterEvent): Intent {
            // The event travels as an intent extra under KEY_NAVIGATION.
            return getIntent(context, KEY_NAVIGATION to navigation)
        }

        /**
         * 외부에서 이동하기 위한 메소드
         */
        fun start(activity: Activity, navigation: RegisterEvent) {
            startActivity(activity, KEY_NAVIGATION to navigation)
            // The calling activity is finished right after the start, so it leaves the back stack.
            activity.finish()
        }
    }
}
