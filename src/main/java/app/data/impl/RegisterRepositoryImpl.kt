/*
 * Adapts a remote data source to the ContentApi interface. Each override forwards its arguments,
 * some first converted by a mapping extension, to exactly one data source call. The result is
 * wrapped by createFlowBoundResource into a Flow of DataResource. Most suspend overrides then
 * apply flowOn with either the shared dispatcher field or a fresh AppScopes.background() value.
 * listLabels, getEntryHistory, listEntries and fetchComments add no flowOn, and watchItem returns
 * an RxJava Observable through asResource. The class holds no state beyond the data source and
 * that dispatcher.
 */
package app.data.impl

import accident.SelreNixInfo
import accident.ReservationTime
import app.common.ContactChannel
import app.common.RegistrantType
import app.common.StepOrder
import data.bound.createFlowBoundResource
import app.data.result.DataResource
import data.bound.asResource
import app.data.remote.RegisterRemoteDataSource
import app.entity.mapInfo
import app.entity.toCarProfile
import app.entity.toEntity
import app.entity.toSealCertificate
import app.model3.toContactMethod
import app.model3.toContractType
import app.model3.toTier
import app.model4.CarConditionInfo
import app.model4.SelectedTruckInfo as CarProfile
import app.model4.Corporate
import app.model4.PreInspectionState
import app.model4.RegisterDetail
import app.model4.RegisterPriceShareInfo
import app.model4.SelectedCarInfo
import app.model4.Validation
import app.remote.ContentApi
import coroutines.internal.AppScopes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import io.reactivex.Observable
/**
 * 등록 데이터 Repository 구현
 */
internal class RegisterRepositoryImpl(
        private val registerDataSource: RegisterRemoteDataSource
) : ContentApi {
    // 작업 스레드 처리
    private val dispatcher = AppScopes.background()


    /**
     * 차량 제원 수정
     */
    override suspend fun fetchFolder(hashId: String): Flow<DataResource<RegisterDetail>> {
        // The explicit <_, RegisterDetail> type arguments fix the result type and let the first
        // one be inferred from the lambda. flowOn changes the context only for the upstream built
        // by createFlowBoundResource, so the collector keeps its own context.
        return createFlowBoundResource<_, RegisterDetail> {
            // The request needs only the hash id, and the resource carries back the updated
            // RegisterDetail.
            registerDataSource.updateCarSpec(hashId)
        }.flowOn(AppScopes.background())
    }

    /**
     * 시세 조회 차량 상세정보 조회
     */
    override suspend fun fetchDetails(hashId: String): Flow<DataResource<RegisterDetail>> {
        // Uses the dispatcher field created once per instance rather than calling
        // AppScopes.background() again, as fetchFolder does.
        return createFlowBoundResource<_, RegisterDetail> {
            registerDataSource.getRegisterPriceCarDetail(hashId)
        }.flowOn(dispatcher)
    }


    /**
     * 등록 정보 수정
     */
    override suspend fun updateFields(hashId: String, fields: List<Pair<String, String>>): Flow<DataResource<RegisterDetail>> {
        return createFlowBoundResource<_, RegisterDetail> {
            // The field pairs are passed through unchanged, in list order, so duplicate keys reach
            // the data source exactly as given.
            registerDataSource.updateRegister(hashId, fields)
        }.flowOn(dispatcher)
    }

    /**
     * 예상 주행거리 수정
     */
    override suspend fun fetchPage(hashId: String, mileage: Int): Flow<DataResource<RegisterDetail>> {
        return createFlowBoundResource<_, RegisterDetail> {
            // The mileage Int goes through unvalidated. getEntryHistory is the separate call that
            // checks a mileage value.
            registerDataSource.updateEstimateMileage(hashId, mileage)
        }.flowOn(AppScopes.background())
    }


    /**
     * 법인명 자동완성 조회
     */
    override fun listLabels(name: String): Flow<DataResource<List<Corporate>>> {
        // This method is not suspend and adds no flowOn, so this layer picks no context and the
        // flow runs wherever createFlowBoundResource and the collector put it.
        return createFlowBoundResource { registerDataSource.getAutoCompleteCorporateName(name) }
    }

    /**
     * 트럭 정보 수정
     */
    override suspend fun updateItem(hashId: String, carProfile: CarProfile): Flow<DataResource<RegisterDetail>> {
        return createFlowBoundResource<_, RegisterDetail> {
            // carProfile is the SelectedTruckInfo type under its import alias. It is converted
            // with toCarProfile before sending.
            registerDataSource.updateTruck(hashId, carProfile.toCarProfile())
        }.flowOn(AppScopes.background())
    }

    /**
     * 등록 완료
     */
    override suspend fun assignGroups(hashId: String, ids: List<Int>): Flow<DataResource<Unit>> {
        // With Unit as the result type, the resource reports only the request's state, with no
        // payload.
        return createFlowBoundResource<_, Unit> {
            // The id list is handed over as is. An empty list is not short-circuited here.
            registerDataSource.uploadImages(hashId, ids)
        }.flowOn(dispatcher)
    }

    /**
     * 시세 조회 차량 생성
     */
    override suspend fun fetchRoster(hashId: String): Flow<DataResource<RegisterDetail>> {
        return createFlowBoundResource<_, RegisterDetail> {
            registerDataSource.createRegisterPriceCar(hashId)
        }.flowOn(dispatcher)
    }

    /**
     * 시세 공유 정보 조회
     */
    override suspend fun getCourseAssets(hashId: String): Flow<DataResource<RegisterPriceShareInfo>> {
        return createFlowBoundResource<_, RegisterPriceShareInfo> {
            // The only method here whose result type is RegisterPriceShareInfo.
            registerDataSource.getRegisterPriceShareInfo(hashId)
        }.flowOn(dispatcher)
    }

    /**
     * 주행거리 예측
     */
    override suspend fun fetchCourse(hashId: String): Flow<DataResource<RegisterDetail>> {
        return createFlowBoundResource<_, RegisterDetail> {
            registerDataSource.estimateMileage(hashId)
        }.flowOn(AppScopes.background())
    }


    /**
     * 차량 소유확인
     */
    override suspend fun verifyAccess(hashId: String, ownerName: String, registrantType: RegistrantType): Flow<DataResource<Boolean>> {
        // A Boolean resource carries the data source's answer for the owner check.
        return createFlowBoundResource<_, Boolean> {
            registerDataSource.checkOwnerName(
                    hashId,
                    ownerName,
                    registrantType.toContractType()
            )
        }.flowOn(AppScopes.background())
    }

    /**
     * 차량 상태 정보 수정
     */
    override fun watchItem(hashId: String, carConditionInfo: CarConditionInfo): Observable<DataResource<Unit>> {
        // Returns an Observable through asResource instead of a Flow, and no dispatcher is applied at
        // this layer.
        return registerDataSource.getCarConditionUrl(
                hashId,
                carConditionInfo.mapInfo()
        ).asResource()
    }

    /**
     * 차량 마일리지 유효성 확인
     */
    override fun getEntryHistory(carHashId: String, mileage: Int): Flow<DataResource<Validation>> {
        // Like listLabels, this is non-suspend with no flowOn, so the caller's collection context
        // governs at this layer.
        return createFlowBoundResource { registerDataSource.checkValidMileage(carHashId, mileage) }
    }

    /**
     * 권한 동의 기록
     */
    override suspend fun submitForm(hashId: String, contactChannel: ContactChannel, stepOrder: StepOrder): Flow<DataResource<Unit>> {
        return createFlowBoundResource<_, Unit> {
            // Both enums are converted first, contactChannel with toContactMethod and stepOrder
            // with toTier, then all three values go in one call.
            registerDataSource.updatePermission(hashId, contactChannel.toContactMethod(), stepOrder.toTier())
        }.flowOn(dispatcher)
    }

    /**
     * 사고 수리 정보 목록 조회
     */
    override fun listEntries(carHashId: String): Flow<DataResource<List<SelreNixInfo>>> {
        // No explicit type arguments are given; Kotlin infers them from the lambda and the
        // declared return type.
        return createFlowBoundResource { registerDataSource.getSelreNixInfo(carHashId) }
    }


    /**
     * 등록 정보 선택
     */
    override suspend fun createEntry(hashId: String, preInspectionState: PreInspectionState): Flow<DataResource<Unit>> {
        return createFlowBoundResource<_, Unit> {
            registerDataSource.updatePreInspection(
                    hashId,
                    preInspectionState.toEntity()
            )
        }.flowOn(dispatcher)
    }

    /**
     * 사전 점검 일정 조회
     */
    override suspend fun fetchComments(hashId: String, date: String): Flow<DataResource<List<ReservationTime>>> {
        // Although suspend, this method adds no flowOn, unlike the other suspend overrides. The
        // date string is passed through without parsing.
        return createFlowBoundResource {
            registerDataSource.getPreInspectionCalendar(
                    hashId,
                    date
            )
        }
    }

    /**
     * 차량 메타 정보 수정
     */
    override suspend fun editEntry(hashId: String, selectedCarInfo: SelectedCarInfo): Flow<DataResource<RegisterDetail>> {
        return createFlowBoundResource<_, RegisterDetail> {
            // selectedCarInfo is converted with toSealCertificate, and the result again comes back
            // as a RegisterDetail.
            registerDataSource.updateCarMeta(hashId, selectedCarInfo.toSealCertificate())
        }.flowOn(AppScopes.background())
    }

}
