/*
 * Supplies a new anti-aliased Paint on each call, so it can serve as a lazy initializer.
 */
package kr.mimevik.heydealer.ui.common

import android.graphics.Paint

internal object PaintFactory : () -> Paint {
    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG)
}
