/*
 * Circular image view that always scales its picture with centre-crop so the image fills the
 * circle.
 */
package kr.mimevik.library.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import de.hdodenhof.circleimageview.CircleImageView

class BaseCircleImageView(context: Context?, attrs: AttributeSet?) : CircleImageView(context, attrs) {
    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
