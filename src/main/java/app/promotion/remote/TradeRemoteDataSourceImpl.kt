/*
 * Implements TradeRemoteDataSource by forwarding each trade operation to CarService, usually as
 * one call per method, with entities turned into remote form by toRemote on the way out and
 * responses mapped by toData on the way back. A few methods do more work: the reservation calls
 * format Date values into text, a survey answer is followed by a fresh survey fetch, and
 * inspection questions are built from a flag on the trade car and sent back as one joined text.
 * The class holds no state beyond the injected service.
 */
package app.promotion.remote

import app.model.toData
import api.CarService
import app.entity.GifticonEntity
import app.entity.KakaoAuthEntity
import app.entity.LoginCredential
import app.entity.RetryRequirementInfoEntity
import app.entity.SectionItem
import app.entity.SurveyAnswerState
import app.entity.SurveyEntity
import app.entity2.AddressInfoEntity
import app.entity2.ConsignmentCalendarEntry
import app.model3.CtaTypeView
import app.model3.DeadlineOption
import app.model3.ResultKindView
import app.util2.DateFormatter
import app.data.remote.TradeRemoteDataSource
import kr.mimevik.heydealer.remote.enums.toRemote
import kr.mimevik.heydealer.remote.model.toRemote
import kr.mimevik.library.remote.model.toRemote
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TradeRemoteDataSourceImpl(
    private val apiService: CarService
) : TradeRemoteDataSource {

    // ── 거래 기본 조작 ──────────────────────────────────────────────
    override suspend fun refreshTrade(carHashId: String) =
        apiService.logDealerSelectionPopup(carHashId)

    override suspend fun deleteTrade(carHashId: String) =
        apiService.deleteReview(carHashId)

    override suspend fun closeTrade(carHashId: String) =
        apiService.confirmMortgageAndAttachment(carHashId)

    override suspend fun finishTrade(carHashId: String) =
        apiService.openGifticon(carHashId)

    /**
     * Sends the requirement in remote form and returns only the hashId from the service's
     * response, dropping the rest of it.
     */
    override suspend fun retryCar(carHashId: String, requirement: RetryRequirementInfoEntity): String =
        apiService.retryCar(carHashId, requirement.toRemote()).hashId

    /**
     * Unlike the suspend methods, this returns the service's RxJava Completable directly, so the
     * caller decides when to subscribe and on which scheduler.
     */
    override fun postContent(hashId: String, rating: Int, content: String, isAgree: Boolean): io.reactivex.Completable =
        apiService.createReview(hashId, rating, content, isAgree)

    /**
     * Converts the CtaTypeView action to its remote enum form, then passes it with both hash ids
     * to logDealerProfileView.
     */
    override suspend fun selectBid(carHashId: String, hashId: String, action: CtaTypeView) =
        apiService.logDealerProfileView(carHashId, hashId, action.toRemote())

    /**
     * The status integer goes unchanged to the service's selectBid call, with no range check here.
     */
    override suspend fun setStatus(carHashId: String, status: Int) =
        apiService.selectBid(carHashId, status)

    override suspend fun removeCar(carHashId: String) =
        apiService.hideZalriraPopup(carHashId)

    /**
     * The ResultKindView is converted to its remote form, and the reason text is passed through as
     * given.
     */
    override suspend fun uploadReportCar(carHashId: String, reportType: ResultKindView, reason: String) =
        apiService.reportCarQuestion(carHashId, reportType.toRemote(), reason)

    // ── 사전방문 ────────────────────────────────────────────────────
    override suspend fun updateAddress(carHashId: String, address: AddressInfoEntity, reserveAt: Date, inspectionPurpose: Int) {
        // A new SimpleDateFormat is created on each call because the class is not thread-safe. The
        // time uses the device's default locale and time zone, so half past two in the afternoon
        // becomes 14:30:00 in the time part.
        val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(reserveAt)
        val remote = address.toRemote()
        // Both address and rawAddress from the remote form are sent, together with the formatted
        // time and the purpose code.
        apiService.updatePreInspection(carHashId, remote.address, remote.rawAddress, dateStr, inspectionPurpose)
    }

    // ── 위탁 ────────────────────────────────────────────────────────
    override suspend fun getConsignmentCalendar(carHashId: String): List<ConsignmentCalendarEntry> =
        apiService.listConsignmentCalendar(carHashId).toData()

    override suspend fun reserveConsignment(carHashId: String, reserveHashId: String, reserveAt: Date, paymentAgencyName: String, paymentAgencySubName: String) {
        // Uses the same pattern as updateAddress, so both reservation calls send their time in one
        // text format.
        val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(reserveAt)
        apiService.requestConsignment(carHashId, reserveHashId, dateStr, paymentAgencyName, paymentAgencySubName)
    }

    // ── 피드백/설문 ──────────────────────────────────────────────────
    override suspend fun sendSurveyAnswer(carHashId: String, surveyQuestionHashId: String, state: SurveyAnswerState): SurveyEntity {
        // The remote form supplies one key and value, which are wrapped in a single-entry map for
        // answerSurvey.
        val remote = state.toRemote()
        apiService.answerSurvey(carHashId, surveyQuestionHashId, mapOf(remote.key to remote.value))
        // 답변 전송 후 갱신된 설문을 다시 받아온다
        return apiService.getSurvey(carHashId).toData()
    }

    override suspend fun getGifticon(carHashId: String): GifticonEntity =
        apiService.getGifticon(carHashId).toData()

    // ── 홈택스 ───────────────────────────────────────────────────────
    override suspend fun requestKakaoAuth(carHashId: String, uuid: String): KakaoAuthEntity =
        apiService.requestZalriraKakaoAuth(carHashId, uuid).toData()

    override suspend fun updateZalriRaAuth(carHashId: String, account: LoginCredential) =
        apiService.submitZalriraAuth(carHashId, account.toRemote())

    // ── 사전 점검 ────────────────────────────────────────────────────
    override suspend fun getInspectQuestions(carHashId: String): List<SectionItem> {
        // Fetches the whole trade car only to read inspectionQuestionnaire.showExtendedWarranty,
        // which is passed to InspectionQuestions.buildQuestions before the result is mapped with
        // toData.
        val car = apiService.getTradeCar(carHashId)
        return InspectionQuestions.buildQuestions(car.etc.inspectionQuestionnaire.showExtendedWarranty).toData()
    }

    override suspend fun updateInspectQuestions(carHashId: String, data: List<SectionItem>) {
        val remote = data.map { it.toRemote() }
        // The questionnaire is sent as one text value built by InspectionQuestions.joinResultTexts
        // from the remote sections, not as structured items.
        val text = InspectionQuestions.joinResultTexts(remote)
        apiService.updateInspectionQuestionnaire(carHashId, text)
    }

    // ── 스케줄 ───────────────────────────────────────────────────────
    override suspend fun updateSchedule(carHashId: String, car: DeadlineOption) {
        // Only the remote form of the DeadlineOption is sent, keyed by the car hash id.
        apiService.updateExpectedScheduleChoice(carHashId, car.toRemote())
    }

    /**
     * dealerHashId is passed through unchanged alongside the formatted deadline.
     */
    override suspend fun updateReserveTime(carHashId: String, deadline: Date, dealerHashId: String) {
        // The deadline is sent in the formatHyphen form, not the full "yyyy-MM-dd HH:mm:ss" text used
        // by the reservation calls.
        apiService.updateExpectedSchedule(carHashId, DateFormatter.formatHyphen(deadline), dealerHashId)
    }
}
