/*
 * Splits plate-number text into up to five parts (two region characters, leading digits, a middle
 * character, trailing digits), using one regex per part. From those parts it derives the
 * reassembled number, the furthest part reached and whether the whole forms a valid plate. Every
 * property is recomputed on each access from the five stored strings.
 */
package app.carnumber

import kr.mimevik.heydealer.ui.register.price.PlateNumberPart

data class CarNumberModel(
    val region1: String?,
    val region2: String?,
    val head: String?,
    val middle: String?,
    val tail: String?
) {
    val fullNumber: String
        get() = listOfNotNull(region1, region2, head, middle, tail).joinToString(separator = "")

    /**
     * The furthest part present, checked from the tail backwards. For example, parse("12") yields
     * only head "12", so this is HEAD.
     */
    val position: PlateNumberPart?
        get() = when {
            tail != null -> PlateNumberPart.TAIL
            middle != null -> PlateNumberPart.MIDDLE
            head != null -> PlateNumberPart.HEAD
            region2 != null -> PlateNumberPart.REGION2
            region1 != null -> PlateNumberPart.REGION1
            else -> null
        }

    // The part that follows the last fully matched part.
    val detectedPosition: PlateNumberPart
        get() = when {
            matchesPosition(tail, PlateNumberPart.TAIL) -> PlateNumberPart.TAIL
            matchesPosition(middle, PlateNumberPart.MIDDLE) -> PlateNumberPart.TAIL
            matchesPosition(region2, PlateNumberPart.REGION2) -> PlateNumberPart.HEAD
            matchesPosition(region1, PlateNumberPart.REGION1) -> PlateNumberPart.REGION2
            matchesPosition(head, PlateNumberPart.HEAD) -> PlateNumberPart.MIDDLE
            else -> position ?: PlateNumberPart.HEAD
        }

    val isValid: Boolean
        get() = validPattern.find(fullNumber) != null

    val hasBothRegions: Boolean
        get() = region1 != null && region2 != null

    /**
     * True only when part is also the furthest part present and its own pattern matches that
     * part's text alone. For "12", position is HEAD and headPattern finds "12", so
     * detectedPosition becomes MIDDLE.
     */
    private fun matchesPosition(groupValue: String?, part: PlateNumberPart): Boolean =
        position == part && part.getPattern().find(groupValue.orEmpty()) != null

    companion object {
        /**
         * Anchored at both ends. It accepts two or three digits, optionally after a two-syllable
         * prefix, or one digit after a required two-syllable prefix; then one syllable and exactly
         * four digits.
         */
        private val validPattern = Regex(
            "((^([가-힣][가-힣])?[0-9]{2,3})|(^([가-힣][가-힣])[0-9]))[가-힣][0-9]{4}\$"
        )
        /**
         * Each part pattern ends with the capturing group that extractGroup keeps. The later
         * patterns restate the earlier parts, so they only match when everything before them is
         * present.
         */
        private val region1Pattern = Regex("(^[ㄱ-ㅎ가-힣][^A-Za-z0-9ㄱ-ㅎㅏ-ㅣ가-힣]?)")
        private val region2Pattern = Regex("^[가-힣]([ㄱ-ㅎ가-힣][^A-Za-z0-9ㄱ-ㅎㅏ-ㅣ가-힣]?)")
        private val headPattern = Regex("^([가-힣][가-힣])?([0-9]{1,3})")
        private val middlePattern = Regex("((^([가-힣][가-힣])?[0-9]{2,3})|(^([가-힣][가-힣])[0-9]))([ㄱ-ㅎ가-힣][^A-Za-z0-9ㄱ-ㅎㅏ-ㅣ가-힣]?)")
        private val tailPattern = Regex("((^([가-힣][가-힣])?[0-9]{2,3})|(^([가-힣][가-힣])[0-9]))[가-힣]([0-9]{1,4})")

        /**
         * Each pattern scans the whole text independently. For "12가3456" this gives head "12",
         * middle "가", tail "3456" and null regions.
         */
        fun parse(carNumberText: String): CarNumberModel = CarNumberModel(
            region1 = extractGroup(carNumberText, region1Pattern),
            region2 = extractGroup(carNumberText, region2Pattern),
            head = extractGroup(carNumberText, headPattern),
            middle = extractGroup(carNumberText, middlePattern),
            tail = extractGroup(carNumberText, tailPattern)
        )

        /**
         * True when parsing drops nothing. For example, "12a" parses to head "12" only, so "12"
         * differs from the input and the result is false.
         */
        fun isValidCarNumber(carNumberText: String): Boolean = carNumberText == parse(carNumberText).fullNumber

        /**
         * Takes the last capturing group of the first match, or null when nothing matches.
         */
        private fun extractGroup(s: String, pattern: Regex): String? = pattern.find(s)?.groupValues?.last()
    }
}
