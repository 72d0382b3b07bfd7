package kr.mimevik.heydealer.model

import android.app.Application
import app.binding.adapter.JsonUtils
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.UpdateTypeModel
import kr.mimevik.heydealer.remote.model.AuthResponse
import kr.mimevik.heydealer.remote.model.BidResponse
import kr.mimevik.heydealer.remote.model.InitializeAppInfoResponse
import kr.mimevik.heydealer.remote.model.PriceCarResponse
import kr.mimevik.heydealer.remote.model.SummaryReviewInfoResponse
import kr.mimevik.library.model.UpdateInfoModel
import kr.mimevik.library.model.toPresentation
import kr.mimevik.library.remote.model.AccidentInfoResponse
import kr.mimevik.library.remote.model.UpdateInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * A server response of each kind the app reads goes through the app's own Gson and the three
 * mapping layers (response -> entity -> domain -> screen model), as the repositories join them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerResponsesTest {

    /**
     * Reified so that each call parses into the type named at the call site; passing a Class to
     * fromJson is enough because none of the target types is generic.
     */
    private inline fun <reified T> parse(json: String): T = JsonUtils.gson.fromJson(json, T::class.java)

    @Test
    fun appMetaFromInitializeAppAndCheckVersion() {
        // The sample sets event to null and fills the short po flags, so both the null and each
        // flag can be followed through.
        val model = parse<InitializeAppInfoResponse>(
            """{"app_information":{"banners":[{"image_url":"https://img/b.png","url":null}],
                "contents":[{"title":"FAQ","url":"https://faq"}]},
              "event":null,
              "update_information":{"message":"새 버전","update":"required"},
              "user_guides":[{"icon_url":"https://i","title":"가이드","url":"https://g"}],
              "webviews":[{"name":"privacy","url":"https://p"},{"name":"service_terms","url":"https://terms"}],
              "menu_items":[{"name":"notice","url":"https://n"}],
              "po":{"p23p":true,"do":false,"nt":true},
              "is_question_menu_enabled":true,"is_tesla_promotion_enabled":false,
              "ga_fid":"f","ga_rid":"r","at_opt":1}"""
        ).toData().toDomainModel().toPresentation()

        assertEquals("https://img/b.png", model.appInformation.banners.single().imageUrl)
        assertNull(model.event)
        assertEquals(UpdateTypeModel.REQUIRED, model.updateInformation.update)
        // Returns the URL of the webviews entry named service_terms, which here is the second of
        // two entries.
        assertEquals("https://terms", model.getServiceTermsUrl())
        assertTrue(model.po.p23p)
        // The wire key do comes out as the drop field, and its false value must stay false.
        assertFalse(model.po.drop)
        // is_question_menu_enabled comes out as showQuestionMenu.
        assertTrue(model.showQuestionMenu)

        // Update info skips the domain layer, and its result uses the library's own UpdateType
        // enum, not UpdateTypeModel.
        val update = parse<UpdateInfoResponse>(
            """{"update":"recommended","message":null,"update_url":"market://details"}"""
        ).toData().toPresentation()
        assertEquals(UpdateInfoModel.UpdateType.RECOMMENDED, update.update)
        assertEquals("market://details", update.updateUrl)
    }

    @Test
    fun userFromLogin() {
        val auth = parse<AuthResponse>(
            """{"token":"tok","user":{"hash_id":"u1","installed_at":null,"updated_at":"2024-01-02",
                "ab_test":{"zero":"a"},"is_verified":true,"channelio_member_id":"c1",
                "gift_coupon_event":{"is_visible":true,"info_url":"https://gift","description":"쿠폰"}}}"""
        ).toData().toDomainModel().toPresentation()

        assertEquals("tok", auth.token)
        assertEquals("u1", auth.user.hashId)
        // A null installed_at stays null rather than becoming a default date.
        assertNull(auth.user.installedAt)
        assertEquals(mapOf("zero" to "a"), auth.user.abTest)
        // The member id key comes out as chatId.
        assertEquals("c1", auth.user.chatId)
        assertTrue(auth.user.giftCouponEventPreparation.isVisible)
    }

    @Test
    fun bidsWithAndWithoutRatings() {
        val bids = listOf(
            """{"hash_id":"b1","user_hash_id":"d1","price":1500,"profile_image_url":"https://p",
                "full_name":"김딜러","anonymous_full_name":"김**","phone_number":null,"is_selected":true,
                "ratings":4.5,"reviews_count":12,"created_at":"2024-03-05 14:30:00"}""",
            """{"hash_id":"b2","user_hash_id":"d2","price":1400,"profile_image_url":"https://p",
                "full_name":"이딜러","anonymous_full_name":"이**","phone_number":"010","is_selected":false,
                "ratings":null,"reviews_count":0,"created_at":"2024-03-05 15:00:00"}"""
        ).map { parse<BidResponse>(it).toData().toDomainModel().toPresentation() }

        assertEquals(1500, bids[0].price)
        assertTrue(bids[0].isSelected)
        assertEquals(4.5f, bids[0].ratings)
        // A null rating becomes 0 on the screen model, so an unrated dealer shows zero rather than
        // null.
        assertEquals(0f, bids[1].ratings)
        // created_at is parsed into a Date. Reading it back in the default zone gives hour 14, so
        // the parse does not shift the wall-clock time.
        val created = Calendar.getInstance().apply { time = bids[0].createdAt }
        assertEquals(14, created.get(Calendar.HOUR_OF_DAY))
        // Calendar months are zero-based, hence the MARCH constant rather than 3.
        assertEquals(Calendar.MARCH, created.get(Calendar.MONTH))
    }

    @Test
    fun reviewsFromResults() {
        val info = parse<SummaryReviewInfoResponse>(
            """{"title":"실제 후기","results":[
                {"hash_id":"r1","image_url":null,"rating":5.0,"title":"좋아요","content":"빨라요","created_at_display":"3일 전"},
                {"hash_id":"r2","image_url":"https://r","rating":4.0,"title":"만족","content":"친절","created_at_display":"1주 전"}]}"""
        ).toData().toDomainModel().toPresentation()

        assertEquals("실제 후기", info.title)
        assertEquals(listOf("r1", "r2"), info.reviews.map { it.hashId })
        // A null image URL stays null, and the JSON rating 4.0 arrives as a Float.
        assertNull(info.reviews[0].imageUrl)
        assertEquals(4.0f, info.reviews[1].rating)
    }

    @Test
    fun priceListCar() {
        val car = parse<PriceCarResponse>(
            """{"hash_id":"p1",
               "auction":{"average_bid_diff":120,"average_bids_price":2300,"bids_count":2,"ended_at_display":"어제",
                 "bids":[{"anonymous_full_name":"김**","price":2400},{"anonymous_full_name":"이**","price":2200}],
                 "highest_bid":{"anonymous_full_name":"김**","price":2400}},
               "detail":{"accident":"none","accident_display":"무사고","carhistory":null,"fuel_display":"가솔린",
                 "grade_part_name":"프리미엄","main_image_url":"https://m","mileage":45000,"model_part_name":"아반떼","year":"2020"}}"""
        ).toData().toDomainModel().toPresentation()

        // highest_bid is read from its own object, not taken from the bids list; in this sample
        // both say 2400.
        assertEquals(2400, car.auction.highestBid.price)
        assertEquals(listOf(2400, 2200), car.auction.bids.map { it.price })
        // The accident string none maps to AccidentTypeModel.NONE, and a null carhistory stays
        // null.
        assertEquals(AccidentTypeModel.NONE, car.detail.accident)
        assertNull(car.detail.carHistory)
        assertEquals(45000, car.detail.mileage)
    }

    @Test
    fun carAccidentFromHistory() {
        val accident = parse<AccidentInfoResponse>(
            """{"accident_date":"2021-07-01","insurance_money_display":"보험 처리","special_accident_type_display":null,
                "is_severe_accident":false,"repair_estimate_amount":350,"insurance_amount":200,
                "component":120,"wage":0,"painting":80}"""
        ).toData().toDomainModel().toPresentation()

        assertEquals("2021-07-01", accident.accidentDate)
        // The repair estimate of 350 wins over insurance of 200, the same rule MapperRulesTest
        // covers.
        assertEquals("수리견적비 350만원", accident.moneyDisplay)
        assertEquals("부품 120만원", accident.componentDisplay)
        // A zero wage shows a dash, while the non-zero component and painting amounts are shown
        // with their labels.
        assertEquals("- 만원", accident.wageDisplay)
        assertEquals("도장 80만원", accident.paintingDisplay)
    }
}
