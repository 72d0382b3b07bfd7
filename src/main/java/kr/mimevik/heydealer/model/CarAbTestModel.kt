/*
 * Turns a map of test names to variant strings into boolean flags. Each flag is true only when its
 * key holds exactly "b"; a missing key or any other value gives false.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarAbTestModel(private val map: Map<String, String>) : Parcelable {

    /**
     * Computed once in the constructor. Parcelize writes only the map, so the flags are recomputed
     * when an instance is unparcelled.
     */
    val needShowPriceAddInfo: Boolean = map[TEST_PRICE_ADD_INFO] == TEST_B

    val isRegisterMethodImprovement: Boolean =
        map[TEST_REGISTER_METHOD_IMPROVEMENT] == TEST_B

    val isLegacyZeroRequestFormImprovement: Boolean =
        map[TEST_LEGACY_ZERO_REQUEST_FORM_IMPROVEMENT] == TEST_B

    val isZeroSellingImprovement: Boolean =
        map[TEST_ZERO_SELLING_PAGE_IMPROVEMENT] == TEST_B

    val isInspectorProfileEnabled: Boolean =
        map[TEST_INSPECTOR_PROFILE] == TEST_B

    val isZalriRaKakaoImprovement: Boolean =
        map[TEST_HOME_TAX_KAKAO_IMPROVEMENT] == TEST_B

    val isSelfInduceSelection: Boolean =
        map[TEST_SELF_INDUCE_SELECTION] == TEST_B

    companion object {

        /**
         * The keys are private, so callers read the flags rather than raw map entries.
         */
        private const val TEST_PRICE_ADD_INFO = "plate_info"
        private const val TEST_REGISTER_METHOD_IMPROVEMENT = "register_method_improvement"
        private const val TEST_LEGACY_ZERO_REQUEST_FORM_IMPROVEMENT =
            "zero_form_only"
        private const val TEST_ZERO_SELLING_PAGE_IMPROVEMENT = "zero_selling_page_improvement"
        private const val TEST_INSPECTOR_PROFILE = "inspector_profile"
        private const val TEST_HOME_TAX_KAKAO_IMPROVEMENT = "zalrira_kakao_improvement"
        private const val TEST_SELF_INDUCE_SELECTION = "self_induce_selection"

        /**
         * Compared with ==, so matching is case-sensitive and "B" leaves a flag false.
         */
        private const val TEST_B = "b"
    }
}
