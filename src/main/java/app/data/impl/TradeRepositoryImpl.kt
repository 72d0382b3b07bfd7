/*
 * Implements AssignmentApi as a thin adapter over TradeRemoteDataSource, where each method
 * forwards its arguments to one remote call. Before sending, it converts domain models such as
 * ChecklistItem, LoginCredential, Answer, ScheduleChoice or AddressInfo into request types through
 * extension mappers. Results come back wrapped in DataResource, as a Flow built by
 * createFlowBoundResource in every method except observeAssignment, which returns an RxJava
 * Observable through asResource. Four of the suspend methods move the upstream work onto the IO
 * dispatcher with flowOn, while the rest run in whatever context the collector uses. The class
 * holds only read-only fields, so its methods need no particular call order.
 */
package app.data.impl

import accident.AddressInfo
import app.common.BidButtonType
import app.common.PageType
import app.data.remote.TradeRemoteDataSource
import app.entity.toEntity
import app.entity.toItem
import app.entity.toPeriodEntity
import app.entity.toSurveyAnswer
import app.entity2.toAddressInfoEntity
import app.model3.toCtaTypeView
import app.model3.toDeadlineOption
import app.model3.toResultKindView
import app.model4.Answer
import app.model4.ChecklistItem
import app.model4.LoginCredential
import app.model4.RetryRequirementInfo
import app.model4.ScheduleChoice
import app.remote.AssignmentApi
import data.bound.createFlowBoundResource
import data.bound.asResource
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import accident.ReservationTime
import app.data.result.DataResource
import app.model4.Gifticon
import app.model4.KakaoAuth
import app.model4.Progress
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The remote data source is the only dependency, and every override reaches the remote side solely
 * through it.
 */
class TradeRepositoryImpl(
    private val tradeRemoteDataSource: TradeRemoteDataSource,
) : AssignmentApi {

    private val dispatcher = Dispatchers.IO

    /**
     * Returns whatever getGifticon yields for the hash id, wrapped in DataResource by
     * createFlowBoundResource.
     */
    override fun getAssignmentDetails(hashId: String): Flow<DataResource<Gifticon>> = createFlowBoundResource {
        tradeRemoteDataSource.getGifticon(hashId)
    }

    override fun updateAssignmentGroups(
        carHashId: String,
        inspectionQuestionCategories: List<ChecklistItem>
    ): Flow<DataResource<Unit>> = createFlowBoundResource {
        // Each ChecklistItem is mapped with toItem before sending; an empty list is forwarded as
        // an empty list, with no short-circuit here.
        tradeRemoteDataSource.updateInspectQuestions(carHashId, inspectionQuestionCategories.map { it.toItem() })
    }

    override fun listAssignmentGroups(carHashId: String): Flow<DataResource<List<ChecklistItem>>> = createFlowBoundResource {
        tradeRemoteDataSource.getInspectQuestions(carHashId)
    }

    /**
     * The remote call already returns an Observable, so asResource wraps its emissions as
     * DataResource instead of building a Flow.
     */
    override fun observeAssignment(hashId: String, option: Int, content: String, value: Boolean): Observable<DataResource<Unit>> =
        tradeRemoteDataSource.postContent(hashId, option, content, value).asResource()

    override fun listAssignmentSubmissions(carHashId: String, phoneNumber: String): Flow<DataResource<KakaoAuth>> = createFlowBoundResource {
        tradeRemoteDataSource.requestKakaoAuth(carHashId, phoneNumber)
    }

    /**
     * The credential is converted with toEntity before being sent for the car hash id.
     */
    override fun getAssignmentOptions(carHashId: String, zalriRaAuthInfo: LoginCredential): Flow<DataResource<Unit>> = createFlowBoundResource {
        tradeRemoteDataSource.updateZalriRaAuth(carHashId, zalriRaAuthInfo.toEntity())
    }

    override fun getAssignmentStatus(carHashId: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        // Issues closeTrade for the car; nothing is read back, so the result type is Unit.
        tradeRemoteDataSource.closeTrade(carHashId)
    }

    override fun archiveAssignment(hashId: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        tradeRemoteDataSource.deleteTrade(hashId)
    }

    override fun getAssignmentRubric(bidHashId: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        tradeRemoteDataSource.refreshTrade(bidHashId)
    }

    override fun deleteAssignment(gifticonHashId: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        tradeRemoteDataSource.finishTrade(gifticonHashId)
    }

    override fun restoreAssignment(carHashId: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        tradeRemoteDataSource.removeCar(carHashId)
    }

    override fun getAssignmentFeedback(
        surveyHashId: String, questionHashId: String, answer: Answer
    ): Flow<DataResource<Progress>> = createFlowBoundResource {
        // The Answer is converted with toSurveyAnswer, and the Progress returned by the remote
        // call is passed through.
        tradeRemoteDataSource.sendSurveyAnswer(
            surveyHashId, questionHashId, answer.toSurveyAnswer()
        )
    }

    override suspend fun submitAssignment(
        carHashId: String,
        optionId: String,
        submissionDate: Date,
        memo: String,
        photo: String
    ): Flow<DataResource<Unit>> = createFlowBoundResource<_, Unit> {
        // The explicit type arguments leave the first inferred while fixing the second to Unit;
        // flowOn(dispatcher) then runs this upstream call on Dispatchers.IO without changing where
        // the collector runs.
        tradeRemoteDataSource.reserveConsignment(carHashId, optionId, submissionDate, memo, photo)
    }.flowOn(dispatcher)


    override fun observeAssignmentDue(
        hashId: String,
        expectedScheduleDate: Date,
        expectedScheduleReason: String
    ): Flow<DataResource<Unit>> = createFlowBoundResource {
        tradeRemoteDataSource.updateReserveTime(hashId, expectedScheduleDate, expectedScheduleReason)
    }

    override suspend fun saveAssignmentDraft(
        carHashId: String,
        optionId: String,
        ctaType: BidButtonType
    ): Flow<DataResource<Unit>> = createFlowBoundResource<_, Unit> {
        // ctaType is converted with toCtaTypeView before sending, with the same IO shift as
        // submitAssignment.
        tradeRemoteDataSource.selectBid(carHashId, optionId, ctaType.toCtaTypeView())
    }.flowOn(dispatcher)

    override suspend fun getAssignmentFile(
        hashId: String,
        period: RetryRequirementInfo
    ): Flow<DataResource<String>> = createFlowBoundResource<_, String> {
        // The only method here yielding a String, passed through from retryCar; period is mapped
        // with toPeriodEntity.
        tradeRemoteDataSource.retryCar(hashId, period.toPeriodEntity())
    }.flowOn(dispatcher)

    override fun getAssignment(bidHashId: String, optionId: Int): Flow<DataResource<Unit>> = createFlowBoundResource {
        tradeRemoteDataSource.setStatus(bidHashId, optionId)
    }

    override suspend fun listAssignmentGrades(carHashId: String): Flow<DataResource<List<ReservationTime>>> = createFlowBoundResource {
        // Declared suspend but with no flowOn, so this call runs in the collector's context,
        // unlike submitAssignment.
        tradeRemoteDataSource.getConsignmentCalendar(carHashId)
    }

    override suspend fun updateAssignment(carHashId: String, screenOption: ScheduleChoice): Flow<DataResource<Unit>> = createFlowBoundResource<_, Unit> {
        tradeRemoteDataSource.updateSchedule(carHashId, screenOption.toDeadlineOption())
    }.flowOn(dispatcher)

    override fun getAssignmentDueInfo(
        carHashId: String,
        addressInfo: AddressInfo,
        reserveAt: Date,
        index: Int
    ): Flow<DataResource<Unit>> = createFlowBoundResource {
        // addressInfo is mapped with toAddressInfoEntity, while reserveAt and index pass through
        // unchanged.
        tradeRemoteDataSource.updateAddress(carHashId, addressInfo.toAddressInfoEntity(), reserveAt, index)
    }

    override suspend fun postAssignmentComment(carHashId: String, resultType: PageType, text: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        // resultType is converted with toResultKindView; like listAssignmentGrades, this suspend
        // method has no flowOn.
        tradeRemoteDataSource.uploadReportCar(carHashId, resultType.toResultKindView(), text)
    }

}
