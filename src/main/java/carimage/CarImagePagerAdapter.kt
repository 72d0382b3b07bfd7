/*
 * Shows a list of images as ViewPager pages, loading each through ImageLoader at size 500 with
 * crop or fit scaling. setImages replaces the whole list and calls notifyDataSetChanged.
 * instantiateItem inflates a bound page into the container and returns its root view, which
 * isViewFromObject matches by identity and destroyItem removes. The binding's loaded flag is set
 * true before each load and set false by the completion listener. Clicks report the page index,
 * shifted down by one when skipFirst is set.
 */
package carimage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.CarImageLoadBinding
import app.util2.ImageLoader
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarImageLoadType

class CarImagePagerAdapter(
        private val carImageLoadType: CarImageLoadType = CarImageLoadType.FIT,
        private val skipFirst: Boolean = false,
        private val onItemClick: ((Int) -> Unit)? = null
) : PagerAdapter() {

    private val items = arrayListOf<Any>()

    fun setImages(newImageInfoList: List<Any>) {
        items.clear()
        items.addAll(newImageInfoList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, viewObject: Any): Boolean {
        return view === viewObject
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot true adds the page to the container right away, which is why
        // destroyItem must remove it again.
        val binding: CarImageLoadBinding =
                DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.item_pager_car_image, container, true)
        binding.setLoadType(carImageLoadType)
        val item = items[position]

        binding.setLoaded(true)
        ImageLoader.load(item)
                .also {
                    when (carImageLoadType) {
                        CarImageLoadType.CROP -> it.centerCrop()
                        // Load types other than CROP and FIT apply neither scaling call.
                        CarImageLoadType.FIT -> it.fitCenter()
                        else -> it
                    }
                }
                .size(500)
                .completeListener(object : ImageLoader.CompleteListener {
                    override fun onComplete() {
                        binding.setLoaded(false)
                    }
                })
                .into(binding.imageView)

        return binding.root
                .also {
                    // When skipFirst is set, page 0 gets no click listener and page 3 reports
                    // index 2.
                    if (!skipFirst || position > 0) {
                        it.setOnClickListener {
                            onImageClick(position, it)
                        }
                    }
                }
    }

    // When the first page is skipped, reported indices start after it.
    private fun onImageClick(position: Int, view: View) {
        if (skipFirst) onItemClick?.invoke(position - 1)
        else onItemClick?.invoke(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, viewObject: Any) {
        container.removeView(viewObject as View)
    }
}
