package kr.mimevik.heydealer.ui.reviews

import kr.mimevik.heydealer.ui.dealer.DealerActivity
import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailActivity
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewActivity
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewGridFragment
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

/**
 * Reviews from the server: a dealer's profile and the photo reviews it opens, and the recent sale
 * reviews with the cars of the user's model traded lately, opened by their deep link.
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

    /** Opens the activities the app starts, in turn, until [screen] opens. */
    private fun follow(screen: Class<*>): android.app.Activity {
        while (true) {
            val next = shadowOf(AppDriver.application()).nextStartedActivity ?: error("${screen.name} was not opened")
            val opened = AppDriver.launch(next).get()
            if (screen.isInstance(opened)) return opened
            AppDriver.settle()
        }
    }

    @Test
    fun theDealerProfileDeepLinkShowsTheDealerAndOpensTheirPhotoReviews() {
        SignedInUser.signUp()
        AppDriver.launch(AppDriver.startIntent("heydealer://dealer_profiles?hash_id=dl_yoon"))
        AppDriver.settle()
        val profile = follow(DealerActivity::class.java) as DealerActivity
        AppDriver.settle()
        val dealer = profile.viewModel
        assertEquals("윤수진", dealer.dealer.value!!.fullName)
        assertEquals(listOf("rv_001", "rv_003"), dealer.selfReviews.value!!.map { it.hashId })
        assertTrue(AppDriver.describe(profile), "윤수진 딜러" in AppDriver.texts(profile.window.decorView).map { it.replace('\u00A0', ' ') })

        // A review's car: the traded car the review is about, sold at the dealer's bid (in 만원).
        dealer.showError(dealer.selfReviews.value!!.first().carHashId)
        AppDriver.settle()
        val detail = AppDriver.followNext()!!.get() as ReviewDetailActivity
        AppDriver.settle()
        assertEquals("pc_001", detail.viewModel.tradeCar.value!!.hashId)
        val shown = AppDriver.texts(detail.window.decorView).map { it.replace('\u00A0', ' ') }
        assertTrue(AppDriver.describe(detail), "1,980만원" in shown && "생각보다 높은 가격에 팔았어요." in shown)

        // The photo reviews entry.
        dealer.share()
        AppDriver.settle()
        val photos = AppDriver.followNext()!!.get() as PhotoReviewActivity
        AppDriver.settle()
        assertTrue(AppDriver.describe(photos), AppDriver.fragments(photos).any { it is PhotoReviewGridFragment })
        assertEquals(2, photos.viewModel.itemCount.value)
        assertEquals(2, photos.viewModel.photoReviews.value!!.size)
    }

    @Test
    fun theRecentReviewsDeepLinkShowsTheLatestReviewsAndSimilarCarsOfTheUsersModel() {
        SignedInUser.signUp()
        val hashId = SignedInUser.registerCar("12가3456")
        AppDriver.launch(AppDriver.startIntent("heydealer://recent_reviews?car=$hashId"))
        AppDriver.settle()
        val screen = follow(RecentReviewActivity::class.java) as RecentReviewActivity
        AppDriver.settle()
        val info = screen.viewModel.reviewInfo.value
        assertEquals(listOf("rv_001", "rv_002", "rv_003"), info.reviews.map { it.hashId })
        assertEquals(listOf("pc_001", "pc_003", "pc_002"), info.header.similarCarInfo.similarCars.map { it.hashId })
        // The list's header shows the user's model and its similar cars.
        assertTrue(AppDriver.describe(screen), "42,000km" in AppDriver.texts(screen.window.decorView))
    }
}
