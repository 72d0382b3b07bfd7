/*
 * Parses small JSON bodies with the app's Gson and runs them through every mapper layer. This pins
 * the display rules those layers build: accident money texts, notice dates, and update types that
 * keep their meaning.
 */
package kr.mimevik.heydealer.model

import android.app.Application
import app.binding.adapter.JsonUtils
import kr.mimevik.heydealer.enums.UpdateTypeModel
import kr.mimevik.heydealer.enums.toPresentation
import kr.mimevik.heydealer.remote.enums.UpdateTypeResponse
import kr.mimevik.heydealer.remote.model.NoticeResponse
import kr.mimevik.library.model.toPresentation
import kr.mimevik.library.remote.model.AccidentInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Mappers that carry a rule: money texts, date texts and status mapping across the layers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapperRulesTest {

    /**
     * Only the repair and insurance amounts vary. Wage is fixed at 15000 and component and
     * painting at 0, so every call can also check how those fixed values are shown.
     */
    private fun accident(repair: Int, insurance: Int) = JsonUtils.gson.fromJson(
        """{"accident_date":"2022-01-01","insurance_money_display":null,"special_accident_type_display":null,
            "is_severe_accident":null,"repair_estimate_amount":$repair,"insurance_amount":$insurance,
            "component":0,"wage":15000,"painting":0}""",
        AccidentInfoResponse::class.java
    ).toData().toDomainModel().toPresentation()

    @Test
    fun accidentMoneyPrefersRepairEstimateThenInsuranceElseUndecided() {
        assertEquals("수리견적비 12만원", accident(repair = 12, insurance = 30).moneyDisplay)
        // With no repair estimate, the insurance amount is used; 12500 is shown split into a 1억
        // part and a 2,500만 part.
        assertEquals("보험비 1억 2,500만원", accident(repair = 0, insurance = 12500).moneyDisplay)
        assertEquals("미확정", accident(repair = 0, insurance = 0).moneyDisplay)
        // Wage 15000 is split the same way, and a zero component shows a dash in place of its
        // amount.
        assertEquals("공임 1억 5,000만원", accident(repair = 0, insurance = 0).wageDisplay)
        assertEquals("- 만원", accident(repair = 0, insurance = 0).componentDisplay)
    }

    @Test
    fun noticeDateIsShownDotted() {
        val notice = JsonUtils.gson.fromJson(
            """{"title":"점검 안내","absolute_url":"https://notice/1","created_at":"2024-03-05 14:30:00"}""",
            NoticeResponse::class.java
        ).toData().toDomainModel().toPresentation()

        // The date part of the timestamp is kept, with dots in place of the dashes, and the time
        // of day is dropped.
        assertEquals("2024.03.05", notice.createdDateText)
        assertEquals("https://notice/1", notice.url)
    }

    @Test
    fun updateTypeKeepsItsMeaningThroughEveryLayer() {
        val shown = listOf("required", "recommended", "none").map {
            JsonUtils.gson.fromJson("\"$it\"", UpdateTypeResponse::class.java).toData().toDomainModel().toPresentation()
        }
        // The wire strings are mapped in order, so each must come out as the constant of the same
        // meaning.
        assertEquals(listOf(UpdateTypeModel.REQUIRED, UpdateTypeModel.RECOMMENDED, UpdateTypeModel.NONE), shown)
    }
}
