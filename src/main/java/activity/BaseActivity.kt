/*
 * Base for data-binding screens. onCreate reads an entry transition from the intent, inflates the
 * layout into binding, and then sets up edge-to-edge insets and the toolbar, so binding must exist
 * before those two steps. The toolbar and the collapsing toolbar are looked up by fixed ids on
 * every call. The title and subtitle setters restyle their text views with the application's bold
 * and regular typefaces. The transition chosen at start is kept and reused in finish for the exit
 * animation. The class also offers RxLifecycle transformers, haptic feedback, status bar
 * colouring, a finish-confirm dialog and tooltips.
 */
package activity

import app.balloon.createTooltip
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import app.binding.adapter.hideKeyboard
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle2.LifecycleTransformer
import app.BaseApplication
import app.StringIds
import app.TextColorIds
import app.TextStyleIds
import app.ViewIds
import dp.SystemBarStyle
import app.analytics.AnalyticsManager
import kotlin.math.roundToInt
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar
import kr.mimevik.library.util.Haptics
import app.util2.ConsumableState
import app.util2.ErrorHandler
import org.koin.android.ext.android.inject
import dialog.ConfirmDialog

@Suppress("unused")
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), RxLifecycleProvider {

    protected abstract val layoutId: Int
    protected abstract val screenName: String
    protected lateinit var binding: B

    /**
     * Set by readTransitionFromIntent; null means no animation override is applied on open or on
     * finish.
     */
    private var currentTransitionType: ActivityTransitionType? = null

    /**
     * Subclasses may override this to force an exit animation different from the one read at
     * start.
     */
    open val transitionType: ActivityTransitionType?
        get() = currentTransitionType
    /**
     * When true, every touch event is first checked against the focused EditText before normal
     * dispatch.
     */
    private var clearFocusOnTouch: Boolean = false
    /**
     * Remembers the subtitle TextView that already got the extra top margin, so repeated restyles
     * don't add it again.
     */
    private var subtitleMarginView: TextView? = null

    /**
     * Injected through Koin; isReady reports whether this state has been consumed.
     */
    private val injected: ConsumableState by inject()
    private val navigator: Haptics by lazy { Haptics.getHaptics(this) }
    /**
     * Created lazily from this activity and shared by lifecycle() and bindUntilEvent.
     */
    private val lifecycleProvider by lazy { AndroidLifecycle.createLifecycleProvider(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the entering animation override applies to this launch;
        // RIGHT_TO_LEFT is used when the intent carries no transition.
        readTransitionFromIntent(ActivityTransitionType.RIGHT_TO_LEFT)
        // A non-positive layoutId skips inflation; a null binding from DataBindingUtil returns
        // early and skips system bar and toolbar setup.
        layoutId.takeIf { it > 0 }?.also {
            binding = DataBindingUtil.setContentView<B>(this, it) ?: return
        }
        // Needs binding.root, so it must run after the layout is set.
        setupSystemBars()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to this screen records it again.
        AnalyticsManager.setCurrentScreen(this, screenName)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (clearFocusOnTouch) {
            clearFocusOnOutsideTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        // The transition chosen at start supplies the reverse pair of animations here, applied
        // after super.finish.
        transitionType?.also {
            overridePendingTransition(it.returnBackAnimation, it.finishFrontAnimation)
        }
    }

    private fun clearFocusOnOutsideTouch(event: MotionEvent) {
        val focusedView: View? = currentFocus
        val editText: EditText? = focusedView as? EditText
        // Only UP and MOVE events are checked, so a DOWN outside the field keeps focus until the
        // finger moves or lifts.
        if (editText != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE)) {
            val outRect = Rect()
            // Compares the field's global visible rect with the raw event position; a field
            // spanning y 300..400 and a lift at y 900 falls outside, so focus is cleared and the
            // keyboard hidden.
            editText.getGlobalVisibleRect(outRect)
            val rawX = event.rawX.toInt()
            val rawY = event.rawY.toInt()
            if (!outRect.contains(rawX, rawY)) {
                editText.clearFocus()
                editText.hideKeyboard()
            }
        }
    }


    /**
     * Performs haptic feedback of the given type through the lazily obtained Haptics instance.
     */
    protected fun trackEvent(type: Haptics.HapticType) {
        navigator.perform(type)
    }
    protected fun trackInteract() {
        trackEvent(type = Haptics.HapticType.INTERACT)
    }

    protected fun isReady(): Boolean {
        return injected.isConsumed()
    }

    /**
     * A value of the wrong type is reported to ErrorHandler and treated as absent, so
     * defaultTransition is used; the chosen transition is stored for finish and its show/hide pair
     * is applied right away.
     */
    open fun readTransitionFromIntent(defaultTransition: ActivityTransitionType?) {
        @Suppress("RemoveExplicitTypeArguments")
        val intentValue: ActivityTransitionType? = intent.run {
            // A missing extras bundle or key yields null from the run block without any report.
            val value: Any = extras?.get("EXTRA_ACTIVITY_TRANSITION") ?: return@run null
            (value as? ActivityTransitionType).also { result ->
                if (result == null) {
                    val message = "[존재할 수 없는 case]" +
                        value.javaClass.toString() + "가 ${ActivityTransitionType::class.java.toString()} 타입이 아님"
                    val exception = IllegalArgumentException(message)
                    ErrorHandler.handleError(exception)
                }
            }
        }
        // The intent value wins over the default; when both are null no animation override
        // happens.
        val transition = intentValue ?: defaultTransition
        currentTransitionType = transition
        transition?.also {
            overridePendingTransition(it.showFrontAnimation, it.hideBackAnimation)
        }
    }

    private fun setupSystemBars() {
        // Content draws behind the system bars; SystemBarStyle then handles system bar and IME
        // insets, both when insets are applied and during IME animations.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val systemBarStyle = SystemBarStyle(WindowInsetsCompat.Type.systemBars(), WindowInsetsCompat.Type.ime())
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, systemBarStyle)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, systemBarStyle)
    }

    /**
     * Reverses setupSystemBars: the window fits system windows again and both inset handlers are
     * removed from the root.
     */
    protected fun showSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, null)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
    }

    /**
     * The window must draw bar backgrounds and not be translucent for statusBarColor to take
     * effect.
     */
    fun applyStatusBarColor(color: Int, darkIcons: Boolean) {
        window.run {
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // clear FLAG_TRANSLUCENT_STATUS flag:
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // finally change the color
            statusBarColor = color
        }

        val targetView: View = binding.root
        // Sets or clears only the light-status-bar bit and keeps the other visibility flags;
        // darkIcons true gives dark icons for light colours.
        targetView.systemUiVisibility = if (darkIcons) {
            targetView.systemUiVisibility or STATUS_BAR_DARK_ICONS
        } else {
            targetView.systemUiVisibility and STATUS_BAR_DARK_ICONS.inv()
        }
    }
    open fun resetStatusBar() {
        setStatusBarColor()
    }
    /**
     * Resolves a colour resource before applying it; with no arguments it restores the default
     * colour with dark icons, which is what resetStatusBar uses.
     */
    fun setStatusBarColor(@ColorRes color: Int = TextColorIds.statusBarDefault, darkIcons: Boolean = true) {
        applyStatusBarColor(ContextCompat.getColor(this, color), darkIcons)
    }

    private fun setupToolbar() {
        // Screens without this toolbar id skip all toolbar setup, including the collapsing title
        // fonts.
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar) ?: return
        toolbar.setTitleTextAppearance(toolbar.context, TextStyleIds.toolbarTitle)
        toolbar.setSubtitleTextAppearance(toolbar.context, TextStyleIds.toolbarSubtitle)
        setSupportActionBar(toolbar)
        // Exit-type toolbars finish the activity instead of going back.
        toolbar.setNavigationOnClickListener { onNavigationClick(toolbar, it) }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // CollapsingToolbarLayout 사용 시 타이틀 폰트 적용
        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar)
        collapsingToolbar?.apply {
            val typeface = BaseApplication.requireInstance().boldTypeface
            setExpandedTitleTypeface(typeface)
            setCollapsedTitleTypeface(typeface)
        }
    }

    private fun onNavigationClick(toolbar: Toolbar, view: View) {
        // A navigation type of 2 on the custom toolbar finishes outright; any other toolbar or
        // type goes through normal back handling.
        val isExitNavigation = (toolbar as? HeyDealerToolbar)?.navigationType == 2
        if (isExitNavigation) finish() else onBackPressed()
    }

    override fun setTitle(titleId: Int) {
        // Goes through setTitle(CharSequence) so the same toolbar routing and styling apply.
        title = getText(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        // CollapsingToolbarLayout이 있으면 먼저 시도
        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        // Priority is the collapsing toolbar first, then the plain toolbar with restyling, then
        // the platform default.
        if (collapsingToolbar != null) {
            collapsingToolbar.title = title
            // 폰트 설정은 setupToolbar()에서 이미 완료됨
        } else {
            // Toolbar에 직접 타이틀 설정
            if (toolbar != null) {
                toolbar.title = title
                // Fonts are reapplied after each title change because the toolbar's text views are
                // found by matching their text.
                restyleToolbarTexts()
            } else {
                super.setTitle(title)
            }
        }
    }

    protected fun setSubtitleText(subtitle: CharSequence?) {
        val collapsingToolbar = findViewById<SubtitleCollapsingToolbarLayout>(ViewIds.collapsingToolbar)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        // Both branches post to the view so the change runs after pending layout; the collapsing
        // branch also reapplies every title and subtitle typeface.
        if (collapsingToolbar != null) {
            collapsingToolbar.post {
                applySubtitleTypeface(collapsingToolbar, subtitle)
            }
        } else if (toolbar != null) {
            toolbar.post {
                toolbar.subtitle = subtitle
                restyleToolbarTexts()
            }
        }
    }

    /**
     * 툴바의 타이틀/서브타이틀 TextView 에 폰트 적용
     */
    private fun restyleToolbarTexts() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar) ?: return
        val subtitleText = supportActionBar?.subtitle
        val titleText = supportActionBar?.title
        // Children are matched by text against the action bar's title and subtitle; if both are
        // equal, the title branch wins because it is checked first.
        for (index in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(index)
            if (child is TextView) {
                val childText = child.text
                when (childText) {
                    titleText -> this@BaseActivity.styleTitleView(child)
                    subtitleText -> this@BaseActivity.styleSubtitleView(child)
                    else -> Unit
                }
            }
        }
    }

    private fun styleTitleView(textView: TextView) {
        textView.typeface = BaseApplication.requireInstance().boldTypeface
    }

    private fun styleSubtitleView(textView: TextView) {
        // 서브 타이틀 폰트 regular 로 변경
        textView.typeface = BaseApplication.requireInstance().regularTypeface
        // 부제 위쪽 여백 추가
        val layoutParams = textView.layoutParams as? Toolbar.LayoutParams
        // This is an identity check on the view: the 4dp is added once per TextView instance, so a
        // top margin of 0 becomes 12px at 3x density and stays there on later calls.
        if (layoutParams != null && subtitleMarginView !== textView) {
            subtitleMarginView = textView
            // Converts 4dp using the system display metrics rather than this activity's resources.
            val additionHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
            // Adds to the current top margin once per subtitle view; later restyles keep it.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin + additionHeight,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
        }
        textView.layoutParams = layoutParams
    }

    /**
     * Titles use the bold typeface and subtitles the regular one, in both expanded and collapsed
     * states.
     */
    private fun applySubtitleTypeface(collapsingToolbar: SubtitleCollapsingToolbarLayout, subtitle: CharSequence?) {
        collapsingToolbar.subtitle = subtitle
        val typeface = BaseApplication.requireInstance().boldTypeface
        collapsingToolbar.setExpandedTitleTypeface(typeface)
        collapsingToolbar.setCollapsedTitleTypeface(typeface)
        val subtitleTypeface = BaseApplication.requireInstance().regularTypeface
        collapsingToolbar.expandedSubtitleTypeface = subtitleTypeface
        collapsingToolbar.collapsedSubtitleTypeface = subtitleTypeface
    }

    /**
     * 다이얼로그 결과가 전달되면 현재 엑티비티 종료
     */
    protected fun showConfirmDialog() {
        // Made non-cancelable so back presses and outside taps don't dismiss it; any emitted
        // result, whatever its value, finishes the activity.
        ConfirmDialog(this)
                .apply {
                    setTitleRes(StringIds.finishDialogTitle)
                    setMessageRes(StringIds.finishDialogMessage)
                    setCancelable(false)
                }
                .observeResult()
                .subscribe { finish() }
    }

    override fun <T : Any?> lifecycle(): LifecycleTransformer<T> {
        // Completes the stream at the lifecycle event opposite the current one, so a subscription
        // made in onResume ends in onPause.
        return lifecycleProvider.bindToLifecycle()
    }

    fun showTooltip(targetView: View, text: String) {
        // Built with this activity as context and anchored to targetView when shown.
        createTooltip(this) {
            content = text
            horizontalPadding = 16
        }.show(targetView)
    }

    fun <T> bindUntilEvent(event: Lifecycle.Event): LifecycleTransformer<T> {
        return lifecycleProvider.bindUntilEvent(event)
    }

    protected fun withBinding(action: B.() -> Unit) {
        // Requires binding to be initialized, so call it only after onCreate has set the layout.
        binding.action()
    }
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * The light-status-bar flag that applyStatusBarColor sets or clears.
         */
        private const val STATUS_BAR_DARK_ICONS = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
