/*
 * Named text presets, each with a size, line height, extra line spacing, a font weight defaulting
 * to Regular and an italic flag defaulting to false. The text views' setTextStyle hands one to
 * TextViewFontHelper.
 */
package kr.mimevik.design.component.text

enum class TextStyle(
    val size: Float,
    val lineHeight: Float,
    val lineSpacingExtra: Float,
    val fontWeight: FontWeight = FontWeight.Regular,
    val italic: Boolean = false,
) {
    Headline1(40f, 45f, 5f, fontWeight = FontWeight.Bold),
    Headline2(32f, 37f, 5f, fontWeight = FontWeight.Bold),
    Headline3(24f, 28f, 4f, fontWeight = FontWeight.Bold),
    Headline3Light(24f, 28f, 4f, fontWeight = FontWeight.Light),
    Subtitle1(20f, 22f, 2f, fontWeight = FontWeight.Bold),
    Subtitle2(16f, 20f, 4f, fontWeight = FontWeight.Bold),
    Subtitle3(14f, 17f, 3f, fontWeight = FontWeight.Bold),
    Subtitle4(12f, 14f, 2f, fontWeight = FontWeight.Bold),
    Body1(16f, 20f, 4f),
    Body2(14f, 17f, 3f),
    Caption1(12f, 14f, 2f),
    ;

    companion object {
        /**
         * Returns null for any ordinal outside 0 to 10, for example a stored value that matches no
         * entry.
         */
        fun fromOrdinal(ordinal: Int) = values().find { it.ordinal == ordinal }
    }
}
