/*
 * Stops a GIF drawable on a GifImageView, and binds a resource together with its loop count.
 */
@file:JvmName("GifImageViewKt")

package app.binding.time

import androidx.databinding.BindingAdapter
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

fun GifImageView.stopGifAnimation() {
    if (drawable !is GifDrawable) return
    (drawable as GifDrawable).stop()
}

@BindingAdapter("gifResource", "gifLoopCount")
fun GifImageView.setGifResource(imageResource: Int, gifLoopCount: Int) {
    // A zero or negative id keeps the current image, but the loop count still goes to any GIF
    // already shown.
    if (imageResource > 0) setImageResource(imageResource)
    (drawable as? GifDrawable)?.loopCount = gifLoopCount
}
