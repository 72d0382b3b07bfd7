package kr.mimevik.heydealer.enums

import android.view.ViewGroup

/**
 * 차량 사진 타입
 *
 * @param height 차량 사진 높이
 */
enum class CarImageLoadType(val height: Int) {
    /**
     * height holds LayoutParams constants, not pixel sizes.
     */
    CROP(ViewGroup.LayoutParams.MATCH_PARENT),

    FIT(ViewGroup.LayoutParams.WRAP_CONTENT);
}
