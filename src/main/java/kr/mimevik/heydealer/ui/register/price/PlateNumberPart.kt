/*
 * Names five segments of a vehicle plate number and gives each a regex that must match the whole
 * segment. The companion compiles these patterns once, and every constant shares them.
 */
package kr.mimevik.heydealer.ui.register.price

@Suppress("KDocMissingDocumentation")
enum class PlateNumberPart {
    REGION1,

    REGION2,

    HEAD,
    MIDDLE,
    TAIL;

    /**
     * 차량번호에 따른 검증 패턴
     */
    fun getPattern(): Regex = when (this) {
        REGION1 -> tailLetterPattern
        REGION2 -> region2Pattern
        HEAD -> headPattern
        MIDDLE -> middlePattern
        TAIL -> tailDigitsPattern
    }

    @Suppress("KDocMissingDocumentation", "KDocMissingDocumentation")
    companion object {
        private val tailLetterPattern = "^[서부대인광울제경강충전세외]$".toRegex()
        private val region2Pattern = "^[울산구천전주기원남북종교]$".toRegex()
        private val headPattern = "^[0-9]{2,3}$".toRegex()
        private val middlePattern = "^[가-힣]$".toRegex()
        /**
         * The negative lookahead rejects the five listed syllables before the single-syllable
         * check runs.
         */
        val validHangulPattern = "^(?![비시이지히])[가-힣]$".toRegex() // 비, 시, 이, 지, 히를 제외한 한글
        val region1Pattern = "^[바사아자하허호배]$".toRegex()
        private val tailDigitsPattern = "^([0-9]{4})$".toRegex()
    }
}
