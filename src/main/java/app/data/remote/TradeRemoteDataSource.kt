/*
 * Declares suspend calls that act on a trade: state changes, bid selection, reports, address and
 * consignment booking, surveys, inspection questions and schedule updates. All but postContent are
 * keyed by carHashId, and dates are passed as java.util.Date. deleteTrade alone returns the raw
 * Retrofit Response, so the caller reads the HTTP status from it. postContent alone returns an
 * RxJava Completable instead of suspending.
 */
package app.data.remote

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
import java.util.Date

interface TradeRemoteDataSource {
    suspend fun refreshTrade(carHashId: String)
    suspend fun deleteTrade(carHashId: String): retrofit2.Response<Unit>
    suspend fun closeTrade(carHashId: String)
    suspend fun finishTrade(carHashId: String)
    suspend fun retryCar(carHashId: String, requirement: RetryRequirementInfoEntity): String
    fun postContent(hashId: String, rating: Int, content: String, isAgree: Boolean): io.reactivex.Completable
    suspend fun selectBid(carHashId: String, hashId: String, action: CtaTypeView)
    suspend fun setStatus(carHashId: String, status: Int)
    suspend fun removeCar(carHashId: String)
    suspend fun uploadReportCar(carHashId: String, reportType: ResultKindView, reason: String)
    suspend fun updateAddress(carHashId: String, address: AddressInfoEntity, reserveAt: Date, inspectionPurpose: Int)
    suspend fun getConsignmentCalendar(carHashId: String): List<ConsignmentCalendarEntry>
    suspend fun reserveConsignment(carHashId: String, reserveHashId: String, reserveAt: Date, paymentAgencyName: String, paymentAgencySubName: String)
    suspend fun sendSurveyAnswer(carHashId: String, surveyQuestionHashId: String, state: SurveyAnswerState): SurveyEntity
    suspend fun getGifticon(carHashId: String): GifticonEntity
    suspend fun requestKakaoAuth(carHashId: String, uuid: String): KakaoAuthEntity
    suspend fun updateZalriRaAuth(carHashId: String, account: LoginCredential)
    suspend fun getInspectQuestions(carHashId: String): List<SectionItem>
    /**
     * Sends back a list of the same SectionItem type that getInspectQuestions returns.
     */
    suspend fun updateInspectQuestions(carHashId: String, data: List<SectionItem>)
    suspend fun updateSchedule(carHashId: String, car: DeadlineOption)
    suspend fun updateReserveTime(carHashId: String, deadline: Date, dealerHashId: String)
}
