package kr.mimevik.heydealer.ui.register.guide

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import kr.mimevik.heydealer.ui.register.guide.self.SelfGuideActivity
import kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideActivity
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView
import kr.mimevik.library.ui.address.SelectAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser
import testing.TradeScreens

/**
 * The self and zero guides, opened from the price screen's method guide by its cards' buttons; the
 * method guide shows to a car the server puts in group b of its register_method_improvement test.
 * Each guide's sheet leads on to its registration.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterGuidesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun tearDown() = KoinReset.reset()

    /** The priced car's method guide, reached by "판매 방법 알아보기"; the guide the card [button] opens. */
    private fun openGuide(button: String): Activity {
        SignedInUser.signUp()
        val main = SignedInUser.openPriceScreen("12가3456").get()
        AppDriver.settle(rounds = 80)
        val car = SignedInUser.car("12가3456").get("hash_id").asString
        AppDriver.control("cars/$car/ab_test", "POST", "register_method_improvement=b")
        SignedInUser.typeOwnersName(main)

        // The price's promotion is put away with the back key and the select sheet closed.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.onBackPressed() }
        AppDriver.tapText(main.window.decorView, "닫기")
        AppDriver.tapText(main.window.decorView, "판매 방법 알아보기")
        AppDriver.settleDrawing(main)
        // Each card tells the server's few reviews in ten thousands, to one decimal.
        val reviews = AppDriver.texts(main.window.decorView).map { it.replace('\u00a0', ' ') }.filter { "후기" in it }
        assertEquals(listOf("후기 0.0만 개", "후기 0.0만 개"), reviews)
        AppDriver.tapText(main.window.decorView, button)
        val guide = requireNotNull(AppDriver.followNext()) { "the card opened nothing" }.get()
        AppDriver.settleDrawing(guide)
        return guide
    }

    @Test
    fun theSelfCardOpensTheSelfGuideWhoseButtonOpensSelfRegistration() {
        val guide = openGuide("직접 등록으로 판매하기") as SelfGuideActivity
        assertNotNull(AppDriver.describe(guide), AppDriver.findText(guide.window.decorView, "0.0만 개 후기 보기"))
        assertNull(AppDriver.findText(guide.window.decorView, "입력 완료"))
        AppDriver.tapText(guide.window.decorView, "내 차 정보 입력")
        AppDriver.settleDrawing(guide)
        // The sheet opens on the registration's first step.
        assertNotNull(AppDriver.describe(guide), AppDriver.findText(guide.window.decorView, "입력 완료"))
    }

    @Test
    fun theSelfGuidesReviewsReplaceTheirShimmerOnceScrolledTo() {
        val guide = openGuide("직접 등록으로 판매하기") as SelfGuideActivity
        val scroll = AppDriver.find(guide.window.decorView) { it is ShownDetectNestedScrollView }!!
        val shimmer = AppDriver.find(guide.window.decorView) { it is ShimmerFrameLayout }!!
        TradeScreens.waitUntil("the reviews", seconds = 15) {
            if (scroll.canScrollVertically(1)) AppDriver.drag(scroll, -scroll.height / 2)
            shimmer.visibility == View.GONE
        }
    }

    @Test
    fun theZeroCardOpensTheZeroGuideWhoseFormAsksForTheVisitsAddress() {
        val guide = openGuide("방문 진단으로 판매하기") as ZeroGuideActivity
        assertNotNull(AppDriver.describe(guide), AppDriver.findText(guide.window.decorView, "0.0만 개 후기 보기"))
        AppDriver.tap(AppDriver.find(guide.window.decorView) { it is TextView && it.isShown && it.hint == "방문 받을 주소를 입력해 주세요." }!!)
        assertEquals(SelectAddressActivity::class.java.name, AppDriver.startedActivities().last().component?.className)
    }
}
