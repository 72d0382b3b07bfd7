/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit generates an implementation in
 * which each method builds one request from its annotations, sends it through OkHttp and decodes
 * the reply with the registered converters. Paths have no leading slash, so they resolve against
 * the base URL's own path. Most methods are suspend functions called from coroutines; a few return
 * RxJava Single or Completable, which send nothing until subscribed. The interface holds no state
 * and enforces no call order, and several methods reach the same path with different field sets or
 * response models.
 */
package api

import kr.mimevik.heydealer.remote.enums.BidSelectActionRequest
import kr.mimevik.heydealer.remote.enums.BluetoothConnectivityStatusRequest
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import kr.mimevik.heydealer.remote.enums.InstallTypeRequest
import kr.mimevik.heydealer.remote.enums.OwnerCategoryResponse
import kr.mimevik.heydealer.remote.enums.PermissionStepRequest
import kr.mimevik.heydealer.remote.enums.PermissionTypeRequest
import kr.mimevik.heydealer.remote.enums.PriceOrderTypeRequest
import kr.mimevik.heydealer.remote.enums.ReportCarContentTypeResponse
import kr.mimevik.heydealer.remote.enums.ReviewTypeResponse
import kr.mimevik.heydealer.remote.enums.ScheduleChoiceResponse
import kr.mimevik.heydealer.remote.enums.UserActionRequest
import kr.mimevik.heydealer.remote.model.BankResponse
import kr.mimevik.heydealer.remote.model.CarInfoModifySelreNixResponse
import kr.mimevik.heydealer.remote.model.CarInfoModifyParamRequest
import kr.mimevik.heydealer.remote.model.CarMetaResponse
import kr.mimevik.heydealer.remote.model.CarMetaWrapperResponse
import kr.mimevik.heydealer.remote.model.CarModifiableResponse
import kr.mimevik.heydealer.remote.model.ChangeStatusResponse
import kr.mimevik.heydealer.remote.model.CheckOwnerNameResponse
import kr.mimevik.heydealer.remote.model.CorporateResponse
import kr.mimevik.heydealer.remote.model.DealerWrapperResponse
import kr.mimevik.heydealer.remote.model.GiftCouponEventWrapperResponse
import kr.mimevik.heydealer.remote.model.GifticonResponse
import kr.mimevik.heydealer.remote.model.HashIdResponse
import kr.mimevik.heydealer.remote.model.ZalriRaAuthInfoResponse
import kr.mimevik.heydealer.remote.model.InitializeAppInfoResponse
import kr.mimevik.heydealer.remote.model.InitializePriceCarInfoResponse
import kr.mimevik.heydealer.remote.model.InspectorReviewResponse
import kr.mimevik.heydealer.remote.model.KakaoAuthResponse
import kr.mimevik.heydealer.remote.model.LocationPartResponse
import kr.mimevik.heydealer.remote.model.MainCarResponse
import kr.mimevik.heydealer.remote.model.ModifyAccidentInfoRequest
import kr.mimevik.heydealer.remote.model.ModifyResultResponse
import kr.mimevik.heydealer.remote.model.MyCarPriceResponse
import kr.mimevik.heydealer.remote.model.NoticeResponse
import kr.mimevik.heydealer.remote.model.PartsImageWrapperResponse
import kr.mimevik.heydealer.remote.model.PredictionWrapperRequest
import kr.mimevik.heydealer.remote.model.PriceCarResponse
import kr.mimevik.heydealer.remote.model.PriceFilterInfoRequest
import kr.mimevik.heydealer.remote.model.PriceInfoResponse
import kr.mimevik.heydealer.remote.model.PromotionResponse
import kr.mimevik.heydealer.remote.model.RegisterDetailResponse
import kr.mimevik.heydealer.remote.model.RegisterInputResultResponse
import kr.mimevik.heydealer.remote.model.RegisterPriceShareInfoResponse
import kr.mimevik.heydealer.remote.model.RetryRequirementInfoRequest
import kr.mimevik.heydealer.remote.model.RetryResultResponse
import kr.mimevik.heydealer.remote.model.SearchedAddressResponse
import kr.mimevik.heydealer.remote.model.SelfReviewInfoResponse
import kr.mimevik.heydealer.remote.model.SelfReviewResponse
import kr.mimevik.heydealer.remote.model.SimilarCarResponse
import kr.mimevik.heydealer.remote.model.SplashTypeWrapperResponse
import kr.mimevik.heydealer.remote.model.SummaryCarResponse
import kr.mimevik.heydealer.remote.model.SummaryReviewInfoResponse
import kr.mimevik.heydealer.remote.model.SurveyResponse
import kr.mimevik.heydealer.remote.model.TradeCarResponse
import kr.mimevik.heydealer.remote.model.UserResponse
import kr.mimevik.heydealer.remote.model.ValidateInfoResponse
import kr.mimevik.heydealer.remote.model.VerifyCodeResponse
import kr.mimevik.heydealer.remote.model.ZeroReviewInfoResponse
import kr.mimevik.library.remote.model.SelreNixInfoResponse
import kr.mimevik.library.remote.model.CarHistoryResponse
import kr.mimevik.library.remote.model.ImageResponse
import kr.mimevik.library.remote.model.ReservationTimeResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Completable
import io.reactivex.Single
/**
 * Suspend methods with a plain return type return the decoded body on a 2xx status and throw
 * HttpException on any other status. Methods returning Response<T> hand back every status without
 * throwing, so the caller must check isSuccessful and may read status and headers. Methods with no
 * return type discard the body and signal only success (normal return) or failure (exception).
 */
interface CarService {
    /**
     * Suspend variant under the price/ prefix with no car argument, unlike the Rx call below that
     * sends one.
     */
    @GET("price/car_meta/brands/")
    suspend fun listCarMetaBrands(): List<CarMetaResponse.Brand>

    /**
     * The request is made only when the Single is subscribed, and each subscription sends a fresh
     * request. The car hash goes out as the car query parameter.
     */
    @GET("car_meta/brands/")
    fun listCarMetaBrandsCall(
        @Query("car") carHashId: String,
    ): Single<List<CarMetaResponse.Brand>>

    /**
     * First step of the price/ catalogue chain: brands, then model groups here, then models, then
     * grades. Each step's wrapper type feeds the next step's path. The argument fills the brand
     * path segment whatever its parameter name.
     */
    @GET("price/car_meta/brands/{hash_id}/")
    suspend fun fetchPriceBrandModelGroups(
        @Path("hash_id") carHashId: String,
    ): CarMetaWrapperResponse.ModelGroupWrapper

    /**
     * Non-price chain: brand, then model group, then model, then grade detail. Each step repeats
     * the car query, so the caller must keep the same car hash through the chain.
     */
    @GET("car_meta/brands/{brand_hash_id}/")
    fun fetchMetaBrandModelGroups(
        @Path("brand_hash_id") brandHashId: String,
        @Query("car") carHashId: String,
    ): Single<CarMetaWrapperResponse.ModelGroupWrapper>

    @GET("price/car_meta/model_groups/{hash_id}/")
    suspend fun fetchPriceModelGroup(
        @Path("hash_id") carHashId: String,
    ): CarMetaWrapperResponse.ModelWrapper

    /**
     * The first argument fills the model group path segment and the second is sent as the car
     * query. The mapping follows the annotations, not the parameter names.
     */
    @GET("car_meta/model_groups/{model_group_hash_id}/")
    fun fetchModelGroupDetail(
        @Path("model_group_hash_id") carHashId: String,
        @Query("car") metaHashId: String,
    ): Single<CarMetaWrapperResponse.ModelWrapper>

    @GET("price/car_meta/models/{hash_id}/")
    suspend fun fetchPriceGrades(
        @Path("hash_id") carHashId: String,
    ): CarMetaWrapperResponse.GradeWrapper

    /**
     * Same mapping as the model group call: the first argument goes into the model path segment
     * and the second into the car query.
     */
    @GET("car_meta/models/{model_hash_id}/")
    fun fetchMetaModelGrades(
        @Path("model_hash_id") carHashId: String,
        @Query("car") metaHashId: String,
    ): Single<CarMetaWrapperResponse.GradeWrapper>

    /**
     * Last step of the non-price chain. It returns DetailWrapper rather than another list wrapper.
     */
    @GET("car_meta/grades/{grade_hash_id}/")
    fun fetchGradeDetail(
        @Path("grade_hash_id") carHashId: String,
        @Query("car") metaHashId: String,
    ): Single<CarMetaWrapperResponse.DetailWrapper>

    @GET("cars/{carHashId}/messages/")
    suspend fun getCarMessages(
        @Path("carHashId") carHashId: String,
    ): RegisterDetailResponse

    @GET("main_car/")
    suspend fun getMainCar(): MainCarResponse

    /**
     * Same GET path as getTradeCar below. The one response is decoded into SummaryCarResponse here
     * and into TradeCarResponse there, so each model reads only the fields it declares.
     */
    @GET("cars/{hash_id}/")
    suspend fun getCarSummary(
        @Path("hash_id") carHashId: String,
    ): SummaryCarResponse

    @GET("cars/{hash_id}/")
    suspend fun getTradeCar(
        @Path("hash_id") carHashId: String,
    ): TradeCarResponse

    @GET("cars/{carHashId}/car_info_sections/")
    suspend fun getCarInfoSections(
        @Path("carHashId") carHashId: String,
    ): MyCarPriceResponse

    /**
     * The Int is written as a decimal string in the form body, for example mileage=52000. Any
     * non-2xx reply throws before a result is decoded.
     */
    @FormUrlEncoded
    @POST("cars/{carHashId}/check_is_mileage_valid/")
    suspend fun checkMileageValid(
        @Path("carHashId") carHashId: String,
        @Field("mileage") value: Int,
    ): RegisterInputResultResponse

    /**
     * Creates the pre-inspection with three form fields. The PATCH below changes the same resource
     * and also sends a revision number.
     */
    @FormUrlEncoded
    @POST("cars/{hash_id}/pre_inspection/")
    suspend fun requestPreInspection(
        @Path("hash_id") carHashId: String,
        @Field("reserve_at") reserveAt: String,
        @Field("address") address: String,
        @Field("raw_address") rawAddress: String,
    )

    /**
     * The path value comes from the carHashHash parameter. Fields are form-encoded in parameter
     * order, with revision sent as a decimal string.
     */
    @FormUrlEncoded
    @PATCH("cars/{carHashId}/pre_inspection/")
    suspend fun updatePreInspection(
        @Path("carHashId") carHashHash: String,
        @Field("address") address: String,
        @Field("raw_address") rawAddress: String,
        @Field("reserve_at") reserveAt: String,
        @Field("revision") revision: Int,
    )

    /**
     * Bank name and account number travel as plain form fields in the body.
     */
    @FormUrlEncoded
    @POST("cars/{carHashId}/consignment/")
    suspend fun requestConsignment(
        @Path("carHashId") carHashId: String,
        @Field("address") address: String,
        @Field("reserve_at") reserveAt: String,
        @Field("account_bank") accountBank: String,
        @Field("account_number") accountNumber: String,
    )

    @GET("accident_repairs/")
    suspend fun listAccidentRepairs(
        @Query("car") carHashId: String,
    ): List<SelreNixInfoResponse>

    @GET("parts/")
    suspend fun listParts(
        @Query("car") carHashId: String,
    ): PartsImageWrapperResponse

    @Multipart
    @PATCH("cars/{hash_id}/")
    suspend fun updateCarParts(
        @Path("hash_id") carHashId: String,
        @Part partList: List<MultipartBody.Part>,
    )

    @FormUrlEncoded
    @PATCH("cars/{hash_id}/")
    suspend fun updateOwnerRegistrationImages(
        @Path("hash_id") carHashId: String,
        @Field("owner_registration_images") imageIdList: List<Int>,
    )

    /**
     * This endpoint is also called by updateExpectedScheduleChoice. This form sends a date and a
     * reason, the other sends only a choice.
     */
    @FormUrlEncoded
    @POST("cars/{hash_id}/expected_schedule/")
    suspend fun updateExpectedSchedule(
        @Path("hash_id") carHashId: String,
        @Field("expected_schedule_date") value: String,
        @Field("expected_schedule_reason") reason: String,
    )

    /**
     * The enum is turned into a form value by Retrofit's string converter, or by toString() when
     * no converter claims it.
     */
    @FormUrlEncoded
    @POST("cars/{hash_id}/expected_schedule/")
    suspend fun updateExpectedScheduleChoice(
        @Path("hash_id") carHashId: String,
        @Field("expected_schedule") choice: ScheduleChoiceResponse,
    )

    /**
     * The Unit default lets callers omit the body. The sent body is whatever the registered
     * converter makes of Unit.
     */
    @POST("cars/{hash_id}/estimate_mileage/")
    suspend fun estimateMileage(
        @Path("hash_id") carHashId: String,
        @Body source: Unit = Unit,
    )

    @Multipart
    @POST("cars/{hash_id}/{url_path}/")
    suspend fun uploadCarImages(
        @Path("hash_id") carHashId: String,
        @Path("url_path") image: String,
        @Part partList: List<MultipartBody.Part>,
    ): List<ImageResponse>

    /**
     * Sends a single named part in a PATCH of the car. updateCarMultipartRx sends the same request
     * as a Completable.
     */
    @Multipart
    @PATCH("cars/{hash_id}/")
    suspend fun updateCarMultipart(
        @Path("hash_id") carHashId: String,
        @Part file: MultipartBody.Part,
    )

    /**
     * The Completable completes on 2xx and errors otherwise. Nothing is sent until it is
     * subscribed.
     */
    @Multipart
    @PATCH("cars/{hash_id}/")
    fun updateCarMultipartRx(
        @Path("hash_id") carHashId: String,
        @Part file: MultipartBody.Part,
    ): Completable

    @POST("cars/{carHashId}/hide_zalrira_popup/")
    suspend fun hideZalriraPopup(
        @Path("carHashId") carHashId: String,
    )

    /**
     * The object is serialized as the request body by the registered converter, and the response
     * body is discarded.
     */
    @POST("cars/{carHashId}/zalrira_lookup/")
    suspend fun submitZalriraAuth(
        @Path("carHashId") carHashId: String,
        @Body zalriraAuthInfoResponse: ZalriRaAuthInfoResponse,
    )

    /**
     * The phone number is sent as a form field, and the reply decodes as KakaoAuthResponse.
     */
    @FormUrlEncoded
    @POST("cars/{carHashId}/zalrira_lookup/kakao_auth/")
    suspend fun requestZalriraKakaoAuth(
        @Path("carHashId") carHashId: String,
        @Field("phone_number") phoneNumber: String,
    ): KakaoAuthResponse

    /**
     * Returns Response<Unit>, so a 4xx or 5xx does not throw. The caller inspects the status, and
     * the built-in Unit converter drains the body.
     */
    @DELETE("cars/{hash_id}/")
    suspend fun deleteCar(
        @Path("hash_id") carHashId: String,
    ): Response<Unit>

    @GET("check_has_status_changed_car/")
    suspend fun checkCarStatusChanged(): ChangeStatusResponse

    /**
     * Nothing is decoded, so the only outcome is a normal return on 2xx or an HttpException
     * otherwise.
     */
    @GET("cars/{carHashId}/gift_coupon_event/check/")
    suspend fun checkGiftCouponEvent(
        @Path("carHashId") carHashId: String,
    )

    @GET("cars/{carHashId}/gift_coupon_event/")
    suspend fun getGiftCouponEvent(
        @Path("carHashId") carHashId: String,
    ): GiftCouponEventWrapperResponse

    /**
     * Uses the same Unit default body as estimateMileage.
     */
    @POST("cars/{hash_id}/car_spec/")
    suspend fun updateCarSpec(
        @Path("hash_id") carHashId: String,
        @Body source: Unit = Unit,
    )

    /**
     * The value fills the user path segment despite the parameter name. The request object becomes
     * the PATCH body through the converter.
     */
    @PATCH("users/{userHashId}/")
    suspend fun updateUser(
        @Path("userHashId") carHashId: String,
        @Body predictionWrapperResponse: PredictionWrapperRequest,
    )

    @POST("cars/{hash_id}/car_modification_request/")
    suspend fun requestCarModification(
        @Path("hash_id") carHashId: String,
        @Body carInfoModifyParamRequest: CarInfoModifyParamRequest,
    ): ModifyResultResponse

    /**
     * Completable variant of review creation. The vin argument is sent as the car field, and the
     * Boolean as "true" or "false".
     */
    @FormUrlEncoded
    @POST("reviews/")
    fun createReview(
        @Field("car") vin: String,
        @Field("rating") rating: Int,
        @Field("content") content: String,
        @Field("is_private") isPrivate: Boolean,
    ): Completable

    @DELETE("reviews/{hash_id}/")
    suspend fun deleteReview(
        @Path("hash_id") reviewHashId: String,
    ): Response<Unit>

    @GET("reviews/?type=preview")
    suspend fun listReviewPreviews(
        @Query("car") carHashId: String,
    ): SummaryReviewInfoResponse

    @GET("users/{hash_id}/reviews/")
    suspend fun listUserReviews(
        @Path("hash_id") userHashId: String,
        @Query("page") page: Int,
        @Query("type") type: ReviewTypeResponse,
        @Query("car") carHashId: String?,
    ): Response<List<SelfReviewResponse>>

    @FormUrlEncoded
    @POST("reviews/{reviewHashId}/report/")
    suspend fun reportReview(
        @Path("reviewHashId") reviewHashId: String,
        @Field("content") content: String,
    )

    @FormUrlEncoded
    @POST("zero_reviews/{reviewHashId}/report/")
    suspend fun reportZeroReview(
        @Path("reviewHashId") reviewHashId: String,
        @Field("content") content: String,
    )

    @FormUrlEncoded
    @POST("cars/{hash_id}/questions/")
    suspend fun reportCarQuestion(
        @Path("hash_id") carHashId: String,
        @Field("type") type: ReportCarContentTypeResponse,
        @Field("content") content: String,
    )

    /**
     * Paged listing returned as Response, while getZeroReviewInfo below takes page_size and
     * returns the body directly. The Boolean is sent as "true" or "false".
     */
    @GET("zero_reviews/")
    suspend fun listZeroReviews(
        @Query("car") carHashId: String,
        @Query("page") page: Int,
        @Query("same_model") sameModel: Boolean,
    ): Response<ZeroReviewInfoResponse>

    /**
     * A null pageSize is omitted from the URL, which leaves the page size to the server.
     */
    @GET("zero_reviews/")
    suspend fun getZeroReviewInfo(
        @Query("car") carHashId: String,
        @Query("page_size") pageSize: Int?,
    ): ZeroReviewInfoResponse

    /**
     * Same paired pattern as zero_reviews: a Response-wrapped paged form here and a page_size form
     * below.
     */
    @GET("reviews/")
    suspend fun listSelfReviews(
        @Query("car") carHashId: String,
        @Query("page") page: Int,
        @Query("same_model") sameModel: Boolean,
    ): Response<SelfReviewInfoResponse>

    @GET("reviews/")
    suspend fun getSelfReviewInfo(
        @Query("car") carHashId: String,
        @Query("page_size") pageSize: Int?,
    ): SelfReviewInfoResponse

    /**
     * The car query is dropped when null.
     */
    @GET("users/{hash_id}/profile/")
    suspend fun getDealerProfile(
        @Path("hash_id") userHashId: String,
        @Query("car") carHashId: String?,
    ): DealerWrapperResponse

    /**
     * The referrer enum is turned into a form value by the string converter or toString().
     */
    @FormUrlEncoded
    @POST("users/{dealer_hash_id}/profile/log/")
    suspend fun logDealerProfileView(
        @Path("dealer_hash_id") dealerHashId: String,
        @Field("car") carHashId: String,
        @Field("referrer") referrer: BidSelectActionRequest,
    )

    @GET("banks/")
    suspend fun listBanks(): List<BankResponse>

    @GET("cars/{carHashId}/carhistory/")
    suspend fun getCarHistory(
        @Path("carHashId") carHashId: String,
    ): CarHistoryResponse

    /**
     * Sends three query parameters. The carId argument becomes excluded_car and carHashId becomes
     * car.
     */
    @GET("pre_inspection_calendar/")
    suspend fun listPreInspectionCalendar(
        @Query("raw_address") address: String,
        @Query("excluded_car") carId: String,
        @Query("car") carHashId: String,
    ): List<ReservationTimeResponse>

    @GET("cars/{carHashId}/consignment_calendar/")
    suspend fun listConsignmentCalendar(
        @Path("carHashId") carHashId: String,
    ): List<ReservationTimeResponse>

    @GET("users/{hash_id}/")
    suspend fun getUser(
        @Path("hash_id") userHashId: String,
    ): UserResponse

    /**
     * The path is a user path filled from the carHashId parameter. Response gives the caller
     * status and headers for paging.
     */
    @GET("users/{hash_id}/cars/")
    suspend fun listUserCars(
        @Path("hash_id") carHashId: String,
        @Query("page") page: Int,
    ): Response<List<SummaryCarResponse>>

    @GET("users/{hash_id}/cars/?type=preview")
    suspend fun listUserCarPreviews(
        @Path("hash_id") carHashId: String,
    ): List<SummaryCarResponse>

    /**
     * The literal meta_only=true query is kept. Because the body decodes to Unit, only the status
     * and headers are usable.
     */
    @GET("users/{hash_id}/cars/?meta_only=true")
    suspend fun getUserCarsMeta(
        @Path("hash_id") carHashId: String,
    ): Response<Unit>

    /**
     * The argument is sent as the user query parameter.
     */
    @GET("splash/")
    suspend fun getSplash(
        @Query("user") carHashId: String,
    ): SplashTypeWrapperResponse

    /**
     * Posts the argument as the meta form field to access/, and no response body is read.
     */
    @FormUrlEncoded
    @POST("access/")
    suspend fun log(
        @Field("meta") metaHashId: String,
    )

    /**
     * The log endpoints below are form posts with no decoded reply. A failed post surfaces as an
     * exception in the caller's coroutine. Enum fields are stringified as described above.
     */
    @FormUrlEncoded
    @POST("log/car_detail/")
    suspend fun logCarDetail(
        @Field("car") vin: String,
        @Field("status") value: CarStatusResponse,
    )

    @FormUrlEncoded
    @POST("log/customer_action/")
    suspend fun logCustomerAction(
        @Field("car") vin: String,
        @Field("type") value: UserActionRequest,
    )

    @FormUrlEncoded
    @POST("log/install/")
    suspend fun logInstall(
        @Field("type") type: InstallTypeRequest,
        @Field("installed_at") value: String,
    )

    @FormUrlEncoded
    @POST("log/permission/")
    suspend fun logPermission(
        @Field("car") vin: String,
        @Field("type") type: PermissionTypeRequest,
        @Field("step") step: PermissionStepRequest,
    )

    @FormUrlEncoded
    @POST("log/dealer_selection_popup/")
    suspend fun logDealerSelectionPopup(
        @Field("bid") value: String,
    )

    /**
     * The time is sent as a decimal string alongside the car and type fields.
     */
    @FormUrlEncoded
    @POST("log/guide_video_watch/")
    suspend fun logGuideVideoWatch(
        @Field("car") vin: String,
        @Field("type") type: String,
        @Field("time") time: Int,
    )

    @FormUrlEncoded
    @POST("log/guide_video_access/")
    suspend fun logGuideVideoAccess(
        @Field("car") vin: String,
        @Field("type") type: String,
    )

    @FormUrlEncoded
    @POST("log/faq/")
    suspend fun logFaq(
        @Field("car") vin: String,
        @Field("faq") value: String,
    )

    /**
     * Another PATCH of the user resource: updateUser sends a JSON body, while this call and
     * updateUserPhoneNumber send single form fields.
     */
    @FormUrlEncoded
    @PATCH("users/{hash_id}/")
    suspend fun updateMessageReceiveInfo(
        @Path("hash_id") carHashId: String,
        @Field("registration_token") token: String,
    )

    @GET("price/cars/")
    suspend fun listPriceCars(
        @QueryMap requestWrapper: PriceFilterInfoRequest,
        @Query("order") priceInfoWrapperRequest: PriceOrderTypeRequest,
    ): List<PriceCarResponse>

    /**
     * Response<Any> leaves the body to whatever the converter produces for Any. The meta_only=true
     * literal is combined with the filter map.
     */
    @GET("price/cars/?meta_only=true")
    suspend fun getPriceCarsMeta(
        @QueryMap requestWrapper: PriceFilterInfoRequest,
    ): Response<Any>

    @GET("price/cars_count/")
    suspend fun getPriceCarsCount(): InitializePriceCarInfoResponse

    @GET("price/")
    suspend fun getPriceInfo(
        @QueryMap requestWrapper: PriceFilterInfoRequest,
    ): PriceInfoResponse

    /**
     * Uses the fixed order=recent literal, and the path takes the car hash.
     */
    @GET("cars/{hash_id}/similar_cars/?order=recent")
    suspend fun listSimilarCars(
        @Path("hash_id") carHashId: String,
    ): SimilarCarResponse

    /**
     * The search text is URL-encoded into the query.
     */
    @GET("search_address/")
    suspend fun searchAddress(
        @Query("query") text: String,
    ): SearchedAddressResponse

    @GET("autocomplete_corporate_name/")
    suspend fun autocompleteCorporateName(
        @Query("text") corporate: String,
    ): List<CorporateResponse>

    /**
     * Takes no parameters. The POST carries an empty body and discards the reply.
     */
    @POST("drop_out/")
    suspend fun dropOut()

    @FormUrlEncoded
    @POST("questions/")
    suspend fun createQuestion(
        @Field("type") type: String,
        @Field("contact") contact: String,
        @Field("content") content: String,
    )

    /**
     * The status enum is stringified into the form like the other enum fields.
     */
    @FormUrlEncoded
    @POST("bluetooth/")
    suspend fun updateBluetoothStatus(
        @Field("name") name: String,
        @Field("status") status: BluetoothConnectivityStatusRequest,
    )

    @GET("promotions/")
    suspend fun listPromotions(): List<PromotionResponse>

    /**
     * Posts the code to promotions/validate/ and decodes ValidateInfoResponse. applyPromotion
     * below posts the same field to promotions/ itself, and this interface does not tie the two
     * calls together.
     */
    @FormUrlEncoded
    @POST("promotions/validate/")
    suspend fun validatePromotion(
        @Field("code") code: String,
    ): ValidateInfoResponse

    @FormUrlEncoded
    @POST("promotions/")
    suspend fun applyPromotion(
        @Field("code") code: String,
    )

    @GET("surveys/{hash_id}/")
    suspend fun getSurvey(
        @Path("hash_id") carHashId: String,
    ): SurveyResponse

    @FormUrlEncoded
    @POST("surveys/{hash_id}/answer/")
    suspend fun answerSurvey(
        @Path("hash_id") carHashId: String,
        @Field("question") value: String,
        @FieldMap extraParam: Map<String, @JvmSuppressWildcards Any>,
    )

    @GET("post_categories/notice_customer/posts/")
    suspend fun listCustomerNotices(): List<NoticeResponse>

    @GET("cars/{carHashId}/share_price_result/")
    suspend fun getSharePriceResult(
        @Path("carHashId") carHashId: String,
    ): RegisterPriceShareInfoResponse

    /**
     * Yet another PATCH of the car resource, this time with only the questionnaire text field.
     */
    @FormUrlEncoded
    @PATCH("cars/{carHashId}/")
    suspend fun updateInspectionQuestionnaire(
        @Path("carHashId") carHashId: String,
        @Field("inspection_questionnaire_description") questionnaire: String,
    )

    /**
     * The price is sent as a decimal string form field.
     */
    @FormUrlEncoded
    @POST("bids/{hash_id}/select/")
    suspend fun selectBid(
        @Path("hash_id") bidHashId: String,
        @Field("price") price: Int,
    )

    /**
     * The requirement object is serialized as a JSON or converter body, and the reply decodes as
     * RetryResultResponse.
     */
    @POST("cars/{hashId}/retry/")
    suspend fun retryCar(
        @Path("hashId") carHashId: String,
        @Body retryInfoResponse: RetryRequirementInfoRequest,
    ): RetryResultResponse

    /**
     * Posts the car number as a form field and decodes the reply as HashIdResponse.
     */
    @FormUrlEncoded
    @POST("cars/")
    suspend fun registerCar(
        @Field("car_number") carNumber: String,
    ): HashIdResponse

    @FormUrlEncoded
    @POST("cars/{carHashId}/link/")
    suspend fun linkCar(
        @Path("carHashId") carHashId: String,
        @Field("token") token: String,
    )

    @POST("cars/{carHashId}/confirm_mortgage_and_attachment/")
    suspend fun confirmMortgageAndAttachment(
        @Path("carHashId") carHashId: String,
    )

    @Headers("API_TIME_OUT_SECOND:90")
    @FormUrlEncoded
    @POST("cars/{hash_id}/check_owner_name/")
    suspend fun checkOwnerName(
        @Path("hash_id") carHashId: String,
        @Field("owner_name") name: String,
        @Field("owner_category") category: OwnerCategoryResponse,
    ): CheckOwnerNameResponse

    @GET("cars/{hash_id}/check_car_modification_request_is_available/")
    suspend fun checkCarModifiable(
        @Path("hash_id") carHashId: String,
    ): CarModifiableResponse

    /**
     * The Int id is written into the path as a decimal string.
     */
    @POST("notifications/{notification_id}/read/")
    suspend fun markNotificationRead(
        @Path("notification_id") notificationId: Int,
    )

    /**
     * Not a suspend function. The request is made through the returned Single value rather than from
     * a coroutine.
     */
    @GET("initialize_app/")
    fun initializeApp(): Single<InitializeAppInfoResponse>

    @GET("location_first_parts/")
    suspend fun listLocationFirstParts(): List<LocationPartResponse>

    @GET("gifticons/{hashId}/")
    suspend fun getGifticon(
        @Path("hashId") hashId: String,
    ): GifticonResponse

    @POST("gifticons/{gifticonHashId}/open/")
    suspend fun openGifticon(
        @Path("gifticonHashId") hashId: String,
    )

    @GET("inspectors/{inspectorHashId}/reviews/")
    suspend fun listInspectorReviews(
        @Path("inspectorHashId") hashId: String,
    ): List<InspectorReviewResponse>

    /**
     * Sends the name and contact as form fields and decodes the reply as VerifyCodeResponse.
     */
    @FormUrlEncoded
    @POST("verification_code/")
    suspend fun requestVerificationCode(
        @Field("name") name: String,
        @Field("contact") contact: String,
    ): VerifyCodeResponse

    /**
     * Carries only the verification code, with no name or contact.
     */
    @FormUrlEncoded
    @POST("verify/")
    suspend fun verifyCode(
        @Field("verification_code") verificationCode: String,
    )

    @FormUrlEncoded
    @POST("read_push/")
    suspend fun readPush(
        @Field("event") event: String,
    )

    @FormUrlEncoded
    @PATCH("users/{hashId}/")
    suspend fun updateUserPhoneNumber(
        @Path("hashId") hashId: String,
        @Field("phone_number") phoneNumber: String,
    )

    /**
     * The list expands into repeated id_card_images fields, as with owner_registration_images. An
     * empty list sends none.
     */
    @FormUrlEncoded
    @PATCH("cars/{carHashId}/id_card_images/")
    suspend fun updateIdCardImages(
        @Path("carHashId") carHashId: String,
        @Field("id_card_images") imageIdList: List<Int>,
    )

    /**
     * The request body is serialized by the registered converter. The response is decoded as
     * CarInfoModifySelreNixResponse.
     */
    @POST("cars/{hash_id}/accident_description/")
    suspend fun updateAccidentDescription(
        @Path("hash_id") carHashId: String,
        @Body modifyAccidentInfoRequest: ModifyAccidentInfoRequest,
    ): CarInfoModifySelreNixResponse
}
