package kr.mimevik.heydealer.ui.reviews

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.mimevik.heydealer.ui.dealer.DealerActivity
import kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileActivity
import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailActivity
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewActivity
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser
import testing.TradeScreens.bookInspectorVisit
import testing.TradeScreens.openTrade
import testing.TradeScreens.shown
import testing.TradeScreens.tap

/**
 * Reviews from the server: the profile of a dealer who bid on the user's car, opened from its trade,
 * with the dealer's reviews and photo reviews; and the recent sale reviews, opened by their deep link.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    private fun control(path: String, form: String) = AppDriver.control(path, "POST", form)

    /** Opens the activities the app starts, in turn, until [screen] opens. */
    private fun follow(screen: Class<*>): Activity {
        while (true) {
            val next = shadowOf(AppDriver.application()).nextStartedActivity ?: error("${screen.name} was not opened")
            val opened = AppDriver.launch(next).get()
            AppDriver.settle()
            if (screen.isInstance(opened)) return opened
        }
    }

    /** The user's car, whose auction ended with 윤수진's bid, on its trade; a tap on her bid opens her profile. */
    private fun dealerFromTrade(): Activity {
        control("reset", "")
        SignedInUser.signUp()
        val car = SignedInUser.registerCar("12가3456")
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=dl_yoon&price=21000000")
        control("cars/$car/status", "status=ended")
        val main = openTrade(car).window.decorView
        tap(main, shown(main).first { it == "윤수진" || it == "윤*진" })
        return follow(DealerActivity::class.java)
    }

    /** A finger drags the dealer's list up, as often as it takes [text] to come on screen. */
    private fun scrollTo(profile: View, text: String) {
        val list = AppDriver.find(profile) { it is RecyclerView && it.isShown }!!
        repeat(6) {
            if (AppDriver.findText(profile, text) != null) return
            AppDriver.drag(list, -list.height / 2, fromTop = list.height * 0.8f)
            AppDriver.settle()
        }
    }

    @Test
    fun aBiddingDealersProfileShowsTheirReviewsAndAReviewOpensTheCarItIsAbout() {
        val profile = dealerFromTrade().window.decorView
        assertTrue(shown(profile).toString(), "윤수진 딜러" in shown(profile))
        scrollTo(profile, "거래 차량")
        assertTrue(shown(profile).toString(), "생각보다 높은 가격에 팔았어요." in shown(profile))

        // The first review's car: the traded car it is about, sold at the dealer's bid (in 만원).
        tap(profile, "거래 차량")
        val detail = follow(ReviewDetailActivity::class.java)
        val texts = shown(detail.window.decorView)
        assertTrue(AppDriver.describe(detail), "1,980만원" in texts && "생각보다 높은 가격에 팔았어요." in texts)
    }

    @Test
    fun aPhotoOfTheDealersReviewsOpensThePhotoReviewsAndAPhotoItsReview() {
        val profile = dealerFromTrade().window.decorView
        tap(profile, "사진 후기")
        val photos = follow(PhotoReviewActivity::class.java)
        val screen = photos.window.decorView
        assertTrue(AppDriver.describe(photos), "윤수진 딜러의 포토 리뷰" in shown(screen))

        // The first photo's review: its page of the pager, the review's card collapsed at the bottom
        // until a tap slides it up.
        tap(screen, "후기 보기")
        assertTrue(AppDriver.describe(photos), "1\u20442" in shown(screen) && "쏘나타 판매 후기" in shown(screen))
        val card = AppDriver.findText(screen, "생각보다 높은 가격에 팔았어요.")!!.parent.parent as View
        assertTrue(card.translationY > 0)
        AppDriver.tap(card)
        assertEquals(0f, card.translationY)
    }

    @Test
    fun theTradesInspectorCardOpensTheInspectorsProfileWithTheirReviews() {
        control("reset", "")
        SignedInUser.signUp()
        val car = SignedInUser.registerCar("123라4567")
        control("cars/$car/status", "status=pending")
        control("cars/$car/ab_test", "inspector_profile=b")
        bookInspectorVisit(car)
        val main = openTrade(car).window.decorView
        tap(main, "정우성")
        val profile = follow(InspectorProfileActivity::class.java)
        // The inspector, and the reviews of the cars they inspected.
        val texts = shown(profile.window.decorView)
        assertTrue(AppDriver.describe(profile), "정우성 평가사" in texts && "설명이 친절했어요." in texts)
        // The reviews' title gives the share of them that were satisfied: one of the two.
        assertTrue(texts.toString(), "정우성 평가사 리뷰 만족 50%" in texts)
    }

    @Test
    fun theRecentReviewsDeepLinkShowsTheLatestReviewsAndSimilarCarsOfTheUsersModel() {
        SignedInUser.signUp()
        val hashId = SignedInUser.registerCar("12가3456")
        AppDriver.launch(AppDriver.startIntent("heydealer://recent_reviews?car=$hashId"))
        AppDriver.settle()
        val screen = follow(RecentReviewActivity::class.java)
        // The list's header shows the user's model and its similar cars.
        assertTrue(AppDriver.describe(screen), "42,000km" in shown(screen.window.decorView))
    }
}
