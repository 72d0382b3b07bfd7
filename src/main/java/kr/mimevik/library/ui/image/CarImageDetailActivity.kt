/*
 * Shows a vertical, zoomable list of car images passed in as URLs. The launcher puts the URL list,
 * start index and location title into the intent, and lazy properties read them back, recording
 * unexpected types through ErrorHandler. On create, images load one after another on the IO
 * dispatcher, and each result is inflated into contentLayout in list order. Failed loads still add
 * a row but hide it, so child indices keep matching URL indices. After every URL is handled, the
 * zoom layout is panned to the top and, 200 ms later, to the row at the requested position.
 */
package kr.mimevik.library.ui.image

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.ToolbarZoomBinding
import app.binding.ViewCarImageDetailItemBinding
import app.binding.adapter.setWidthDp
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import app.util2.ImageLoader
import activity.BaseActivity2
import activity.Singleton
import com.otaliastudios.zoom.ZoomLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.mimevik.library.R
import kr.mimevik.library.enums.ActivityTransitionType
import viewmodel.ViewModelHolder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CarImageDetailActivity : BaseActivity2<ToolbarZoomBinding, ViewModelHolder, Singleton>(
	R.layout.activity_car_image_detail,
	"차량 이미지 상세",
) {
	companion object Launcher : ActivityTemplate<CarImageDetailActivity>() {
		/**
		 * Location defaults to an empty string, so an omitted location reaches the toolbar title
		 * as an empty string rather than null.
		 */
		fun start(
			context: Context,
			imageUrlList: List<String>,
			scrollToPosition: Int,
			location: String = "",
		) {
			Launcher.startActivity(
				context,
				EXTRA_IMAGE_URL_LIST to ArrayList(imageUrlList),
				EXTRA_SCROLL_TO_POSITION to scrollToPosition,
				EXTRA_LOCATION to location,
			)
		}

		private const val EXTRA_IMAGE_URL_LIST = "EXTRA_IMAGE_URL_LIST"

		private const val EXTRA_SCROLL_TO_POSITION = "EXTRA_SCROLL_TO_POSITION"

		private const val EXTRA_LOCATION = "EXTRA_LOCATION"
	}

	/**
	 * Missing extras throw. A missing key, a non-Iterable value or a failed cast is recorded and
	 * yields an empty list, so no rows are added.
	 */
	private val imageUrls: List<String> by lazy {
		val extras = intent.extras ?: throw IllegalArgumentException("intent.extras 가 null일 수 없음")
		val value = extras.get(EXTRA_IMAGE_URL_LIST)
		val list: List<Any?> = when (value) {
			null -> {
				ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "Bundle.get($EXTRA_IMAGE_URL_LIST)에 값이 없음"))
				emptyList()
			}
			is Iterable<*> -> value.toList()
			else -> {
				ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${value.javaClass}가 Iterable 타입이 아님"))
				emptyList()
			}
		}
		// The cast checks only that the value is a List; element types are not checked here.
		@Suppress("UNCHECKED_CAST")
		val urls = list as? List<String>
		urls ?: run {
			ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${list.javaClass}가 ${String::class.java} 타입이 아님"))
			emptyList()
		}
	}
	/**
	 * Unlike the URL list, a missing or non-Int position throws on first access, which happens in
	 * alignToScrollPosition.
	 */
	private val scrollPosition: Int by lazy {
		val extras = intent.extras ?: throw IllegalArgumentException("intent.extras 가 null일 수 없음")
		val value = extras.get(EXTRA_SCROLL_TO_POSITION)
		val position: Int? = if (value == null) {
			null
		} else {
			(value as? Int) ?: run {
				ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${value.javaClass}가 ${Int::class.javaObjectType} 타입이 아님"))
				null
			}
		}
		position ?: throw IllegalArgumentException("Bundle.get($EXTRA_SCROLL_TO_POSITION)에 값이 없음")
	}
	/**
	 * Null when extras or the key are absent; a non-String value is recorded and also gives null.
	 */
	private val location: String? by lazy {
		val extras = intent.extras ?: return@lazy null
		val value = extras.get(EXTRA_LOCATION) ?: return@lazy null
		val text = value as? String
		if (text == null) {
			ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${value.javaClass}가 ${String::class.java} 타입이 아님"))
		}
		text
	}
	override val viewModel = ViewModelHolder()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)

		binding.setTitle(location)

		loadCarImage()
	}

	override fun handleViewEvent(event: Singleton) {
		TODO("Not yet implemented")
	}

	private fun loadCarImage() {

		lifecycleScope.launch {
			viewModel.showLoading()

			// 이미지를 순서대로 불러오고, 실패한 항목은 null 로 전달한다
			imageUrls.asFlow()
				.map {
					// Bridges the callback loader. The drawableLoader resumes with the image and
					// onError resumes with null, so the flow waits on each URL until one of them
					// fires. The loadListener's onLoaded does nothing. The requested size is the
					// display width in pixels.
					suspendCoroutine<Drawable?> { continuation ->
						val displaySize = Point().also { point ->
							(getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay().getSize(point)
						}
						ImageLoader.load(it)
							.size(displaySize.x)
							.loadListener(object : ImageLoader.LoadListener {
								override fun onLoaded(drawable: Drawable) {
								}

								override fun onError(e: Throwable?) {
									continuation.resume(null)
								}
							})
							.drawableLoader(object : ImageLoader.DrawableLoader {
								override fun onLoaded(drawable: Drawable) {
									continuation.resume(drawable)
								}
							})
					}
				}
				.flowOn(Dispatchers.IO)
				.collectIndexed { index, drawable ->
					addImageView(index, drawable)
				}

			// Runs only after every URL has been collected, so the row count equals the number of
			// URLs.
			viewModel.hideLoading()
			resetZoomLayout()
		}
	}

	private fun addImageView(index: Int, drawable: Drawable?) {
		with(binding.contentLayout) {
			val itemBinding = DataBindingUtil.inflate<ViewCarImageDetailItemBinding>(
				LayoutInflater.from(this@CarImageDetailActivity),
				R.layout.view_car_image_detail_item,
				this@with,
				true,
			)
			if (drawable != null) {
				itemBinding.apply {
					// With three URLs, lastIndex is 2: row 2 shows marginLast, and rows 0 and 1
					// show marginNormal.
					marginLast.isVisible = imageUrls.lastIndex == index
					marginNormal.isVisible = imageUrls.lastIndex != index
					// Each row is made as wide as the display width read here.
					llRoot.setWidthDp(Point().also { point ->
						(getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay().getSize(point)
					}.x.toFloat())
					icon.setImageDrawable(drawable)
				}
			} else {
				// 불러오지 못한 이미지는 항목을 숨긴다
				itemBinding.root.isVisible = false
			}
		}
	}

	private fun resetZoomLayout() {
		binding.zoomLayout.run {
			// The pan to the origin is posted so it runs after the new rows are laid out. The
			// aligning pan follows 200 ms later, so it lands last.
			post {
				resetZoom(this)
			}
			postDelayed({
				alignToScrollPosition(this)
			}, 200)
		}
	}

	private fun resetZoom(zoomLayout: ZoomLayout) {
		zoomLayout.engine.panTo(0f, 0f, false)
	}

	private fun alignToScrollPosition(zoomLayout: ZoomLayout) {
		// The guard skips the pan when the position has no row; for example, three rows with
		// position 5 leave the view at the top. The y value is negated so the target row moves up
		// to the top edge.
		if (binding.contentLayout.childCount > scrollPosition) {
			val y = binding.contentLayout[scrollPosition].y
			zoomLayout.engine.panTo(0f, -y, true)
		}
	}
}
