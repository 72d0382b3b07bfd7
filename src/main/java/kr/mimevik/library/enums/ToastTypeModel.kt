/*
 * Each toast state carries an icon drawable and a background color, both as Android resource ids
 * that the annotations check at build time.
 */
package kr.mimevik.library.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kr.mimevik.library.R

/**
 * 실행 성공, 실패 등 Toast 메시지 상태
 */
enum class ToastTypeModel(
    @DrawableRes val imageResId: Int,
    @ColorRes val backgroundResId: Int
) {
    /**
     * Adding a state needs both resources and a matching branch in ResultState.toPresentation.
     */
    DEFAULT(R.drawable.ic_toast_information, R.color.color_toast_background),
    SUCCESS(R.drawable.ic_toast_success, R.color.color_toast_background_success),
    ERROR(R.drawable.ic_toast_error, R.color.color_toast_background_error)
}
