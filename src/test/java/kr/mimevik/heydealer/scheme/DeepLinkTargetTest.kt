package kr.mimevik.heydealer.scheme

import android.net.Uri
import app.register.RegisterEvent
import app.config.AbTestPreferenceStore
import feature.FeatureUtil
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset

/** How a deep link's URI is read: its host picks the target, its query and path the screen's values. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTargetTest {
    @After
    fun stopKoin() = KoinReset.reset()

    private val featureUtil get() = FeatureUtil(AbTestPreferenceStore(AppDriver.application()))

    private fun build(uri: String) = Uri.parse(uri).let { DeepLinkTarget.findByUri(it).buildIntent(AppDriver.application(), it, featureUtil)!! }

    @Test
    fun anUnknownOrMissingHostFallsBackToSplashAndOnlyUserScreensRefreshTheUser() {
        assertEquals(DeepLinkTarget.SPLASH, DeepLinkTarget.findByUri(Uri.parse("heydealer://unknown")))
        assertEquals(DeepLinkTarget.SPLASH, DeepLinkTarget.findByUri(Uri.parse("heydealer:main")))
        assertEquals(DeepLinkTarget.TRADE, DeepLinkTarget.findByUri(Uri.parse("heydealer://car_detail/cars/c1")))
        assertEquals(
            setOf(DeepLinkTarget.REGISTER, DeepLinkTarget.TRADE, DeepLinkTarget.DEALER_PROFILE, DeepLinkTarget.RECENT_REVIEW, DeepLinkTarget.MAIN),
            DeepLinkTarget.values().filter { it.enabled }.toSet(),
        )
    }

    @Test
    fun missingQueryValuesStillOpenTheScreen() {
        // A car without an action opens its price step with no action; an unknown trade action is dropped.
        assertEquals(
            RegisterEvent.Price(RegisterPriceReferrerModel.Temp("c1"), null),
            build("heydealer://register?car=c1").getParcelableExtra<RegisterEvent>("KEY_NAVIGATION"),
        )
        assertEquals(RegisterEvent.Trade("c2", null), build("heydealer://car_detail/cars/c2?action=nothing").getParcelableExtra<RegisterEvent>("KEY_NAVIGATION"))
        // A car link without its token keeps an empty token.
        assertEquals("", build("heydealer://car_link?hash_id=c3").getStringExtra("EXTRA_TOKEN"))
        assertEquals("", build("heydealer://dealer_profiles").getStringExtra("KEY_DEALER_HASH_ID"))
    }
}
