/*
 * Shows photo reviews full-screen in a ViewPager2, sharing an activity-scoped view model with
 * other screens. The shared-element enter transition is postponed in `onViewCreated` and resumes
 * when the adapter reports that the selected page's image has loaded. A shared-element callback
 * maps the transition onto that page's image. Page changes write the position back through
 * `selectItem`, so `selectedIndex` always tracks the visible page. `onViewCreated` also observes
 * the review list and adds a scroll listener on the adapter's RecyclerView for loading more items.
 */
package kr.mimevik.heydealer.ui.reviews.photo.detail

import android.os.Bundle
import android.view.View
import activity.Singleton
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.time.addTransition
import app.binding.time.getFastOutSlowInInterpolator
import app.databinding.PhotoReviewDetailBinding
import app.paging.EndlessScrollListener
import event.PhotoReviewEvent
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel
import androidx.transition.ChangeBounds as e_2
import androidx.transition.Transition as g0_2
import androidx.transition.ChangeImageTransform as g_2
import androidx.transition.ChangeTransform as i_2
import androidx.transition.TransitionSet as l0_2

class PhotoReviewDetailFragment :
    Hilt_PhotoReviewDetailFragment<PhotoReviewDetailBinding, PhotoReviewViewModel, PhotoReviewEvent>(R.layout.fragment_photo_review_detail) {

    /**
     * Scoped to the activity, so this fragment sees the same `selectedIndex` and `photoReviews` as
     * the screen that opened it.
     */
    override val viewModel: PhotoReviewViewModel by activityViewModels()

    override fun releaseResources() = Unit

    /**
     * Lazy, so `selectedIndex` is read on first use in `setupPager` (falling back to 0). The
     * callback resumes the transition postponed in `onViewCreated`.
     */
    private val adapter by lazy {
        val position = viewModel.selectedIndex.value ?: 0
        PhotoReviewAdapter(position) {
            startPostponedEnterTransition()
        }
    }

    /**
     * Builds a TransitionSet whose three child transitions share one duration and a
     * fast-out-slow-in interpolator.
     */
    private fun createTransition(duration: Long): g0_2 = l0_2().apply {
        // ordering 0: all child transitions run together
        setOrdering(0)
        setDuration(duration)
        setInterpolator(getFastOutSlowInInterpolator())
        addTransition(g_2())
        addTransition(e_2())
        addTransition(i_2())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTransitions()
    }

    private fun setupTransitions() {
        sharedElementEnterTransition = createTransition(duration = 500L)
        sharedElementReturnTransition = createTransition(duration = 500L)
        // Maps the shared element to the image of the currently selected page
        setEnterSharedElementCallback(
            object : SharedElementCallback() {
                override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                    // With no selection, the default mapping is left unchanged.
                    val position = viewModel.selectedIndex.value ?: return

                    // This returns null when the page has no laid-out holder, and then the default
                    // mapping stays.
                    val viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(position)
                            as? PhotoReviewAdapter.PhotoReviewViewHolder
                            ?: return

                    sharedElements[names[0]] = viewHolder.imageView
                }
            }
        )
    }

    private fun setupPagination() {
        // `onViewCreated` calls this after `setupPager` has attached the adapter; the `!!` throws
        // if the RecyclerView has no layout manager.
        val layoutManager = adapter.recyclerView.layoutManager!!

        val listener = EndlessScrollListener(layoutManager, viewModel)
        listener.restoreState(viewModel.position, 20, viewModel.hasNext)

        adapter.recyclerView.addOnScrollListener(listener)
    }

    private fun setupPager() {
        binding.photoPager.apply {
            adapter = this@PhotoReviewDetailFragment.adapter
            val photoReviews = viewModel.photoReviews
            // Throws IllegalArgumentException if the list has not been loaded before this screen
            // opens.
            this@PhotoReviewDetailFragment.adapter.setItems(
                requireNotNull(photoReviews.value) { "LiveData value is null: $photoReviews" }
            )

            // Keeps four pages on each side alive, so nearby images are already bound while
            // swiping.
            offscreenPageLimit = 4
            // Passing false jumps straight to the selected page without a smooth scroll.
            setCurrentItem(viewModel.selectedIndex.value ?: 0, false)

            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps `selectedIndex` in step with the visible page, so the
                        // shared-element mapping uses the page being shown.
                        viewModel.selectItem(position)
                    }
                }
            )
        }
    }

    override fun handleViewEvent(event: PhotoReviewEvent) {
        TODO("Not yet implemented")
    }

    fun navigateUp() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager()
        setupPagination()

        // Later list emissions, such as paged additions, go through the adapter's diff.
        withViewModel {
            photoReviews.observeLiveData {
                adapter.setItems(it)
            }
        }
        // Held until the selected page's image loads, so the shared element animates onto a filled
        // image view.
        postponeEnterTransition()
    }
}
