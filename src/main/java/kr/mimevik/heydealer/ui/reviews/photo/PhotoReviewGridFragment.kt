/*
 * Shows the shared view model's photo reviews in a six-span grid and coordinates shared-element
 * transitions with the selected photo. onCreate installs the exit and reenter transitions.
 * onViewCreated feeds LiveData into the adapter, builds the grid, and postpones the enter
 * transition when a photo is selected; the adapter's callback later starts it. The view model's
 * selectedIndex drives three things: the shared-element mapping, the scroll position on return,
 * and whether the transition waits.
 */
package kr.mimevik.heydealer.ui.reviews.photo

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import androidx.transition.Visibility
import animation.addChild
import animation.fastOutLinearInInterpolator
import animation.linearOutSlowInInterpolator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhotoReviewBinding4
import event.PhotoReviewEvent
import kotlin.math.roundToInt
import kr.mimevik.heydealer.R
import app.ui.base.FragmentTemplate

@AndroidEntryPoint
class PhotoReviewGridFragment : Hilt_PhotoReviewGridFragment<PhotoReviewBinding4, PhotoReviewViewModel, PhotoReviewEvent>(
    R.layout.fragment_photo_review_grid
) {
    /**
     * Shared with the host activity, so selection and loaded data survive switching between
     * fragments.
     */
    override val viewModel: PhotoReviewViewModel by activityViewModels()

    override fun releaseResources() = Unit

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, when the fragment is attached
     * and the activity-scoped view model can be resolved. Its callback resumes the transition
     * postponed in onViewCreated.
     */
    private val adapter by lazy {
        PhotoReviewAdapter(this, viewModel) { startPostponedEnterTransition() }
    }

    override fun handleViewEvent(event: PhotoReviewEvent) {
        TODO("Not yet implemented")
    }

    private fun setupTransitions() {
        // App bar slides out at the top while the rest fades out
        exitTransition = TransitionSet().apply {
            // Both children run at once for 250 ms, so the app bar slide and the content fade
            // finish together.
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setDuration(250)
            setInterpolator(fastOutLinearInInterpolator())

            addChild(Slide(Gravity.TOP).apply {
                mode = Visibility.MODE_OUT
                addTarget(R.id.app_bar)
            })

            addChild(Fade().apply {
                mode = Visibility.MODE_OUT
                // Excluding the app bar, and its descendants via true, keeps it from both sliding
                // and fading.
                excludeTarget(R.id.app_bar, true)
            })
        }

        // App bar slides back in, the rest fades in after it
        reenterTransition = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setDuration(250)
            setInterpolator(linearOutSlowInInterpolator())

            addChild(Slide(Gravity.TOP).apply {
                mode = Visibility.MODE_IN
                addTarget(R.id.app_bar)
            })

            addChild(Fade().apply {
                // A delay equal to the 250 ms duration starts the fade after the slide ends, so
                // the reenter animation lasts 500 ms in total.
                setStartDelay(250)
                mode = Visibility.MODE_IN
                excludeTarget(R.id.app_bar, true)
            })
        }

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // With no selection, the framework's default mapping is left untouched.
                val position = viewModel.selectedIndex.value ?: return
                // Returns null when the selected item is not currently bound, for example when it
                // is scrolled off-screen. The mapping is then left unchanged.
                val view = binding.reviewList.findViewHolderForAdapterPosition(position)?.takeIf {
                    it is PhotoReviewAdapter.PhotoReviewViewHolder
                } as? PhotoReviewAdapter.PhotoReviewViewHolder

                if (view == null) return

                // Only the first transition name is remapped, to the selected item's image view.
                sharedElements[names[0]] = view.imageView
            }
        })
    }

    // Scrolls to the selected photo when it is not fully visible, waiting for layout if needed
    private fun scrollToSelected(rv: RecyclerView) {
        // Positions can be queried now only when the view is laid out and no new layout is
        // pending.
        if (ViewCompat.isLaidOut(rv) && !rv.isLayoutRequested) {
            rv.layoutManager?.let { layoutManager ->
                viewModel.selectedIndex.value?.let { idx ->
                    val view = layoutManager.findViewByPosition(idx)

                    if (view == null || layoutManager.isViewPartiallyVisible(view, false, true)) {
                        // Posting defers the scroll until after the current frame's work.
                        rv.post {
                            layoutManager.scrollToPosition(idx)
                        }
                    }
                }
            }
        } else {
            // Otherwise the check waits for the next layout pass.
            rv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                    p4: Int,
                    p5: Int,
                    p6: Int,
                    p7: Int,
                    p8: Int
                ) {
                    // Removed first, so the listener fires exactly once.
                    view.removeOnLayoutChangeListener(this)

                    rv.layoutManager?.let { layoutManager ->
                        viewModel.selectedIndex.value?.let { idx ->
                            val view = layoutManager.findViewByPosition(idx)

                            if (view == null || layoutManager.isViewPartiallyVisible(view, false, true)) {
                                rv.post {
                                    layoutManager.scrollToPosition(idx)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setupRecyclerView() {
        binding.reviewList.apply {
            layoutManager = GridLayoutManager(requireContext(), 6).apply {
                // In every group of eight, the first two take half a row and the rest a third
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions 0 and 1 of each group of eight take 3 of 6 spans (two per
                        // row); positions 2–7 take 2 spans (three per row). Each group therefore
                        // fills three rows. For example, position 9 gives 9 % 8 = 1, so span 3;
                        // position 10 gives 2, so span 2.
                        return if ((position % 8) in 0..1) {
                            3
                        } else {
                            2
                        }
                    }
                }
            }

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.let {
                        // Each side gets 2dp, converted with the system display metrics (6px at
                        // density 3). Neighbouring items thus sit 4dp apart, and outer edges get
                        // 2dp.
                        it.left = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                        it.top = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                        it.right = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                        it.bottom = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
                }
            })

            adapter = this@PhotoReviewGridFragment.adapter
            // The view model receives the list's load callbacks. The load range is then set from
            // its current position and hasNext, with 3 as the middle argument.
            onLoadListener = viewModel
            setLoadRange(viewModel.position, 3, viewModel.hasNext)

            // Runs after the adapter is attached, so the layout manager has items to position.
            scrollToSelected(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the transitions exist before the fragment is first replaced or
        // returned to.
        setupTransitions()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        withViewModel {
            // Each emission replaces the adapter's items with the latest list.
            photoReviews.observeLiveData {
                adapter.setItems(it)
            }
        }
        setupRecyclerView()

        if (adapter.hasSelectedModel()) {
            // The enter transition waits only when a photo is selected. The callback given to the
            // adapter then starts it.
            postponeEnterTransition()
        }
    }

    companion object : FragmentTemplate<PhotoReviewGridFragment>()
}
