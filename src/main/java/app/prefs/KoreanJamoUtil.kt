/*
 * Splits Hangul syllables into initial, vowel and final jamo using Unicode arithmetic from 0xAC00,
 * and rebuilds syllables from a jamo list. toJamoList only decomposes. compose decomposes, then
 * assemble works backwards from the list's end: it merges vowel pairs into compound vowels and
 * packs the trailing two or three jamo into one syllable when they fit initial, vowel, final
 * order. If they do not fit, the last character is kept as is. Characters outside the syllable
 * range pass through unchanged.
 */
package app.prefs

object KoreanJamoUtil {

    // 초성 19자, 중성 21자, 종성 28자 (빈 문자 포함)
    private val initials = arrayOf('ㄱ','ㄲ','ㄴ','ㄷ','ㄸ','ㄹ','ㅁ','ㅂ','ㅃ','ㅅ','ㅆ','ㅇ','ㅈ','ㅉ','ㅊ','ㅋ','ㅌ','ㅍ','ㅎ')
    private val vowels = arrayOf('ㅏ','ㅐ','ㅑ','ㅒ','ㅓ','ㅔ','ㅕ','ㅖ','ㅗ','ㅘ','ㅙ','ㅚ','ㅛ','ㅜ','ㅝ','ㅞ','ㅟ','ㅠ','ㅡ','ㅢ','ㅣ')
    /**
     * Index 0 is a space, so a syllable with no final has final offset 0.
     */
    private val finals = arrayOf(' ','ㄱ','ㄲ','ㄳ','ㄴ','ㄵ','ㄶ','ㄷ','ㄹ','ㄺ','ㄻ','ㄼ','ㄽ','ㄾ','ㄿ','ㅀ','ㅁ','ㅂ','ㅄ','ㅅ','ㅆ','ㅇ','ㅈ','ㅊ','ㅋ','ㅌ','ㅍ','ㅎ')

    // 복합 모음 맵
    private val compositionMap = mapOf(
        Pair('ㅗ','ㅏ') to 'ㅘ',
        Pair('ㅗ','ㅐ') to 'ㅙ',
        Pair('ㅗ','ㅣ') to 'ㅚ',
        Pair('ㅜ','ㅓ') to 'ㅝ',
        Pair('ㅜ','ㅔ') to 'ㅞ',
        Pair('ㅜ','ㅣ') to 'ㅟ',
        Pair('ㅡ','ㅣ') to 'ㅢ'
    )

    // 한 번만 계산해두기
    private val vowelCount: Int = vowels.size  // = 21
    private val finalCount: Int = finals.size  // = 28
    private val hangulRegex: Regex = "[가-힣]".toRegex()
    private val hangulJamoRegex: Regex = "[가-힣ㄱ-ㅎㅏ-ㅣ]".toRegex()

    /**
     * 문자열을 분해된 자음/모음 리스트로 변환
     * @param text 한글이 포함된 문자열
     * @return 분해된 자모 문자(Char) 리스트
     */
    fun toJamoList(text: String): List<Char> {
        return text.toList().decomposeAll()
    }

    /**
     * 문자열을 자모로 분해한 뒤 다시 조합하여 한글로 변환
     * @param text 변환할 문자열
     * @return 변환된 한글 문자열
     */
    fun compose(text: String): String {
        return assemble(toJamoList(text))
    }

    /**
     * 분해된 자모 문자 배열을 끝에서부터 다시 조합하여 한글 문자열로 만듦
     */
    private fun assemble(list: List<Char>): String {
        // This runs on every recursion step, so a vowel pair such as ㅗ,ㅏ becomes ㅘ before the tail
        // is inspected.
        val reduced = list.combineDiphthongs().decomposeAll()
        if (reduced.isEmpty()) return ""

        val last = reduced.last().toString()
        return if (last.isHangulOrJamo() && !reduced.endsWithDoubleVowel()) {
            // A trailing final takes three jamo, so [ㄱ,ㅏ,ㄴ] gives 간. A trailing vowel takes two,
            // so [ㄱ,ㅏ,ㄴ,ㅏ] yields 나 and then 가, giving 가나.
            val takeCount = if (reduced.last().isFinal()) 3 else 2
            val slice = reduced.takeLast(takeCount)

            // If the slice does not fit initial, vowel, final positions, only the last jamo is
            // emitted raw and the rest is assembled again.
            if (slice.isInvalidSequence()) {
                assemble(reduced.dropLast(1)) + last
            } else {
                assemble(reduced.dropLast(takeCount)) + slice.composeSyllable()
            }
        } else {
            assemble(reduced.dropLast(1)) + last
        }
    }


    /**
     * 초성 + 중성 + 종성 조합
     */
    private fun List<Char>.composeSyllable(): String {
        if (size < 2) return joinToString("")

        val li = initials.indexOf(this[0])
        val vi = vowels.indexOf(this[1])
        val ti = getOrNull(2)?.let { finals.indexOf(it) } ?: -1

        // The offset from 0xAC00 is initial*588 + vowel*28 + final. For example, ㅎ(18), ㅏ(0) and
        // ㄴ(4) give 10588, the code of 한. Any index not found contributes 0.
        return ((0xAC00).plus(li.let { if (it >= 0) it * vowelCount * finalCount else 0 })
            .plus(vi.let { if (it >= 0) it * finalCount else 0 })
            .plus(if (ti >= 0) ti else 0))
            .toChar()
            .toString()
    }

    /**
     * 음절을 초성/중성/종성별로 분리
     */
    private fun Char.decomposeSyllable(): List<Char> {
        if (!this.toString().matches(hangulRegex)) return listOf(this)

        // For 한 the offset 10588 gives initial 10588/588 = 18 (ㅎ), vowel 378 % 21 = 0 (ㅏ) and
        // final 10588 % 28 = 4 (ㄴ). A final of 0 adds nothing.
        val code = this.code - 0xAC00
        return mutableListOf<Char>().apply {
            add(initials[code / (finalCount * vowelCount)])
            add(vowels[code / finalCount % vowelCount])
            if (code % finalCount > 0) add(finals[code % finalCount])
        }
    }

    /**
     * 모든 문자를 자모로 분해
     */
    private fun List<Char>.decomposeAll(): List<Char> =
        flatMap { it.decomposeSyllable() }

    /**
     * 연속된 모음을 복합 모음으로 결합
     */
    private fun List<Char>.combineDiphthongs(): List<Char> {
        if (size < 2) return this
        val first = this[0]
        val second = this[1]
        // Non-vowels pass through. A vowel merges with the next char only if the pair is in
        // compositionMap, and a merged vowel is not merged again.
        return if (!first.isVowel()) listOf(first) + drop(1).combineDiphthongs()
        else compositionMap[Pair(first, second)]?.let { combined ->
            listOf(combined) + drop(2).combineDiphthongs()
        } ?: (listOf(first) + drop(1).combineDiphthongs())
    }


    private fun Char.isInitial(): Boolean = this in initials
    private fun Char.isFinal(): Boolean = this in finals
    private fun Char.isVowel(): Boolean = this in vowels
    private fun List<Char>.isValidSyllable(): Boolean =
        withIndex().all { (i, c) ->
            when (i) {
                0 -> c.isInitial()
                1 -> c.isVowel()
                2 -> c.isFinal()
                else -> true
            }
        }
    private fun List<Char>.endsWithDoubleVowel(): Boolean =
        size > 1 && last().isVowel() && this[size - 2].isVowel()

    private fun String.isHangulOrJamo(): Boolean = this.matches(hangulJamoRegex)

    private fun List<Char>.isInvalidSequence(): Boolean = !this.isValidSyllable()

}
