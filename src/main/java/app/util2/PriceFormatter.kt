package app.util2

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 가격 포맷팅 유틸리티
 *
 * Formatter 클래스를 사용하여 가격, 거리 등을 포맷팅합니다.
 */
open class PriceFormatter {

  companion object Formatter {
    private val NON_BREAKING_REPLACEMENTS = listOf(
        " " to "\u00a0", // Non-breaking space
        "/" to "\uff0f", // Fullwidth solidus
        "-" to "\u2011", // Non-breaking hyphen
    )

    /** 주행거리 포맷팅 예: 153050 -> "15만 3,050km" */
    @JvmStatic
    fun formatKm(kmValue: Int): String = when {
      // 153050 -> "15만 3,050km"; 20000 -> "2만 km", with an empty remainder before "km".
      kmValue >= 10000 -> {
        val remainder = kmValue % 10000
        val remainderStr = if (remainder > 0) formatNumber(remainder) else ""
        String.format(Locale.getDefault(), "%d만 %skm", kmValue / 10000, remainderStr)
      }
      else -> "${kmValue}km"
    }

    /** 거리 포맷팅 예: 7000 -> "7,000km" */
    @JvmStatic
    fun formatDistanceKm(distance: Int): String = when {
      // The sign is dropped: -7000 -> "7,000km". Zero shows as "- km".
      distance != 0 -> formatNumber(abs(distance)).plus("km")
      else -> "- km"
    }

    /** 1만원 단위로 가격 포맷 */
    fun formatPriceManwon(price: Double): String = when {
      // Input is in won. 125000 -> 12.5 -> "13만원". Any other value below 10000 shows as "1만원".
      price == 0.0 -> "0원"
      price < 10000 -> "1만원"
      else -> formatNumber((price / 10000).roundToInt()) + "만원"
    }

    /** 비율 계산 (최대 100) */
    fun percentOf(startAt: Float, endAt: Float): Int = 100.coerceAtMost((startAt / endAt * 100).toInt())

    /** 가격 포맷팅 예: 12500 -> "1억 2,500만원" */
    @JvmStatic
    fun formatPriceEok(priceManWon: Int): String = when {
      priceManWon == 0 -> "- 만원"
      abs(priceManWon) >= 10000 -> {
        val absValue = abs(priceManWon)
        val eokPart = formatNumber(absValue / 10000)
        // At least five digits are guaranteed here, so the last four are the 만 part: 12500 ->
        // "2500".
        val mcode = absValue.toString().substring(absValue.toString().length - 4)
        val remainderStr = formatNumber(mcode.toInt())
        eokPart + "억 " + remainderStr + "만원"
      }
      else -> formatNumber(abs(priceManWon)) + "만원"
    }

    /** 거리 축약 포맷팅 예: 15000 -> "1.5만km" */
    @JvmStatic
    fun formatDistanceShort(kmValue: Int): String = when {
      // Uses the default locale, so the decimal separator can vary.
      kmValue >= 10000 -> String.format("%.1f만km", kmValue / 10000f)
      else -> String.format("%dkm", kmValue)
    }

    /** 숫자에 천 단위 구분자 추가 예: 15000 -> "15,000" */
    fun formatNumber(value: Int): String = DecimalFormat("#,###").format(value)

    /**
     * Only ASCII spaces change. The result is a plain String, so spans are lost.
     */
    fun replaceSpacesWithNbsp(charSequence: CharSequence): CharSequence =
      Regex(" ").replace(charSequence.toString(), "\u00a0")
  }
}
