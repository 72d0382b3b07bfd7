/*
 * Shows the app information screen: a pager of banner images filled from the view model's
 * initializeApp data, plus navigation driven by events the view model posts. onCreate attaches the
 * adapter to the pager before it registers the observer, so banner data that arrives later lands
 * in an adapter that is already on screen. handleViewEvent maps each AppInfoEvent to a screen
 * launch, a store visit or a Stetho check. The view model only posts events and never refers to
 * the activity.
 */
package kr.mimevik.heydealer.ui.main.appinfo

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.adapter.letIfNotNull
import app.binding.adapter.goMarket
import app.databinding.AppInfoBinding
import androidx.lifecycle.LiveData
import carimage.CarImagePagerAdapter
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarImageLoadType
import kr.mimevik.heydealer.ui.main.appinfo.contact.ContactActivity
import kr.mimevik.heydealer.ui.notice.NoticeActivity
import kr.mimevik.heydealer.ui.promotion.PromotionActivity
import app.ui.base.ActivityTemplate as ActivityStarter
import stetho.StethoStateChecker

class AppInfoActivity : Hilt_AppInfoActivity<AppInfoBinding, AppInfoViewModel, AppInfoViewModel.AppInfoEvent>(
    R.layout.activity_app_info,
    "앱정보"
) {
    /**
     * Kept as a Lazy so the delegated viewModel property below resolves the view model on first
     * access, not at construction.
     */
    private val viewModelLazy: Lazy<AppInfoViewModel> = viewModels()

    /**
     * Built on first access, which happens in setupAdapter; images load in crop mode.
     */
    private val adapterLazy =
        lazy { CarImagePagerAdapter(CarImageLoadType.CROP) }

    private val adapter: CarImagePagerAdapter by adapterLazy

    override val viewModel: AppInfoViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupAdapter()
        observeLiveData()
    }

    private fun setupAdapter() {
        binding.pager.adapter = adapter
    }

    /**
     * Runs once from onCreate, so one observer is registered for the activity's lifetime.
     */
    private fun observeLiveData() {
        useViewModel {
            // Images are set only when the banner list is non-null; a null list leaves the pager
            // as it was. On each emission the indicator is bound to the pager after the images are
            // set.
            observe(initializeApp) { initializeAppInfo ->
                initializeAppInfo.appInformation.banners.letIfNotNull { banners ->
                    adapter.setImages(newImageInfoList = banners.map { it.imageUrl })

                    binding.indicator.setupWithViewPager(binding.pager)
                }
            }
        }
    }

    /**
     * The branches cover all six AppInfoEvent objects, so a new event type needs a branch added
     * here.
     */
    override fun handleViewEvent(event: AppInfoViewModel.AppInfoEvent) {
        when (event) {
            AppInfoViewModel.AppInfoEvent.UpdateCheck -> {
                goMarket()
            }
            AppInfoViewModel.AppInfoEvent.NoticeClick -> {
                NoticeActivity.startActivity(context = this@AppInfoActivity)
            }
            AppInfoViewModel.AppInfoEvent.DropOutClick -> {
                DropOutActivity.startActivity(context = this@AppInfoActivity)
            }
            AppInfoViewModel.AppInfoEvent.ContactClick -> {
                ContactActivity.startActivity(context = this@AppInfoActivity)
            }
            AppInfoViewModel.AppInfoEvent.PromotionClick -> {
                PromotionActivity.startActivity(context = this@AppInfoActivity)
            }
            AppInfoViewModel.AppInfoEvent.StethoToggle -> {
                applyStethoState()
            }
        }
    }

    /**
     * Both matching branches clear the subtitle's click listener, so later taps are no longer
     * handled. If Stetho is available but not enabled, neither branch runs and the listener stays.
     */
    private fun applyStethoState() {
        when {
            StethoStateChecker.isStethoUnavailable(this) -> {
                binding.subtitleView.setOnClickListener(null)
            }
            StethoStateChecker.isStethoEnabled(this) -> {
                binding.subtitleView.setOnClickListener(null)
                viewModel.showSuccessToast("Stetho기능이 활성화 되었습니다")
            }
        }
    }

    /**
     * Runs action with the view model as receiver, so observe calls inside it can name its
     * LiveData properties directly.
     */
    private inline fun useViewModel(action: AppInfoViewModel.() -> Unit) = withViewModel { it.action() }

    private fun <T> observe(data: LiveData<T>, action: (T) -> Unit) = data.observeLiveData(action)

    /**
     * Lets callers launch this screen through the companion, as with
     * AppInfoActivity.startActivity(context = ...).
     */
    companion object : ActivityStarter<AppInfoActivity>()
}
