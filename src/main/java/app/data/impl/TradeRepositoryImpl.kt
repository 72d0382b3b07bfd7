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

/**
 * Each member forwards one call to TradeRemoteDataSource and wraps it with
 * createFlowBoundResource. Model types are converted to their remote forms before the call.
 */
class TradeRepositoryImpl(
    private val tradeRemoteDataSource: TradeRemoteDataSource,
) : AssignmentApi {

    /**
     * Only the members that chain flowOn(dispatcher) use this. The rest run in whatever context
     * collects them.
     */
    private val dispatcher = Dispatchers.IO

    override fun getGifticon(hashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.getGifticon(hashId)
    }

    override fun sendInspectQuestion(
        carHashId: String,
        inspectionQuestionCategories: List<ChecklistItem>
    ) = createFlowBoundResource {
        // map keeps the list order, so the groups are sent in the order given. An empty list is
        // sent as an empty list.
        tradeRemoteDataSource.updateAssignmentGroups(carHashId, inspectionQuestionCategories.map { it.toItem() })
    }

    override fun getInspectQuestions(carHashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.listAssignmentGroups(carHashId)
    }

    /**
     * Unlike the other members, this one is not a bound resource. It returns the data-source
     * result converted to an Rx Observable.
     */
    override fun observeAssignment(hashId: String, option: Int, content: String, value: Boolean) =
        tradeRemoteDataSource.observeAssignment(hashId, option, content, value).asResource()

    override fun requestKakaoAuth(carHashId: String, phoneNumber: String) = createFlowBoundResource {
        tradeRemoteDataSource.listAssignmentSubmissions(carHashId, phoneNumber)
    }

    override fun sendZalriRaInfo(carHashId: String, zalriRaAuthInfo: LoginCredential) = createFlowBoundResource {
        tradeRemoteDataSource.getAssignmentOptions(carHashId, zalriRaAuthInfo.toEntity())
    }

    override fun confirmAttachmentMortgage(carHashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.confirmAttachmentMortgage(carHashId)
    }

    override fun deleteReview(hashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.deleteReview(hashId)
    }

    override fun sendLogDealerSelectionPopup(bidHashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.sendLogDealerSelectionPopup(bidHashId)
    }

    override fun sendGifticonOpenEvent(gifticonHashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.sendGifticonOpenEvent(gifticonHashId)
    }

    override fun confirmZalriRaPopup(carHashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.confirmZalriRaPopup(carHashId)
    }

    override fun sendSurveyAnswer(
        surveyHashId: String, questionHashId: String, answer: Answer
    ) = createFlowBoundResource {
        tradeRemoteDataSource.getAssignmentFeedback(
            surveyHashId, questionHashId, answer.toSurveyAnswer()
        )
    }

    /**
     * flowOn moves the upstream work, including this submission, onto the IO dispatcher no matter
     * where the flow is collected.
     */
    override suspend fun sendConsignmentInfo(
        carHashId: String,
        optionId: String,
        submissionDate: Date,
        memo: String,
        photo: String
    ) = createFlowBoundResource {
        tradeRemoteDataSource.submitAssignment(carHashId, optionId, submissionDate, memo, photo)
    }.flowOn(dispatcher)


    override fun updateCarSaleDate(
        hashId: String,
        expectedScheduleDate: Date,
        expectedScheduleReason: String
    ) = createFlowBoundResource {
        tradeRemoteDataSource.observeAssignmentDue(hashId, expectedScheduleDate, expectedScheduleReason)
    }

    override suspend fun logBidSelect(
        carHashId: String,
        optionId: String,
        ctaType: BidButtonType
    ) = createFlowBoundResource {
        tradeRemoteDataSource.saveAssignmentDraft(carHashId, optionId, ctaType.toCtaTypeView())
    }.flowOn(dispatcher)

    override suspend fun retryCar(
        hashId: String,
        period: RetryRequirementInfo
    ) = createFlowBoundResource {
        tradeRemoteDataSource.getAssignmentFile(hashId, period.toPeriodEntity())
    }.flowOn(dispatcher)

    override fun selectDealer(bidHashId: String, optionId: Int) = createFlowBoundResource {
        tradeRemoteDataSource.getAssignment(bidHashId, optionId)
    }

    /**
     * This suspend member has no flowOn, so it runs in the collector's context.
     */
    override suspend fun getConsignmentCalendar(carHashId: String) = createFlowBoundResource {
        tradeRemoteDataSource.listAssignmentGrades(carHashId)
    }

    override suspend fun sendExpectedSchedule(carHashId: String, screenOption: ScheduleChoice) = createFlowBoundResource {
        tradeRemoteDataSource.updateAssignment(carHashId, screenOption.toDeadlineOption())
    }.flowOn(dispatcher)

    override fun changeInspectSchedule(
        carHashId: String,
        addressInfo: AddressInfo,
        reserveAt: Date,
        index: Int
    ) = createFlowBoundResource {
        // The address is converted to its entity form. reserveAt and index are passed through
        // unchanged.
        tradeRemoteDataSource.getAssignmentDueInfo(carHashId, addressInfo.toAddressInfoEntity(), reserveAt, index)
    }

    /**
     * There is no flowOn here either, so the call runs in the collector's context.
     */
    override suspend fun reportCarContent(carHashId: String, resultType: PageType, text: String) = createFlowBoundResource {
        tradeRemoteDataSource.postAssignmentComment(carHashId, resultType.toResultKindView(), text)
    }

}
