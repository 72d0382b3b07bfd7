/*
 * Maps each FontWeight to its bundled font resource and loads it through ResourcesCompat,
 * returning a nullable Typeface.
 */
package app.ui.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import kr.mimevik.design.component.text.FontWeight
import res.FontRes

fun FontWeight.getTypeface(context: Context): Typeface? =
  ResourcesCompat.getFont(
    context,
    when (this) {
      FontWeight.Light -> FontRes.light
      FontWeight.Regular -> FontRes.regular
      FontWeight.Bold -> FontRes.bold
    },
  )
