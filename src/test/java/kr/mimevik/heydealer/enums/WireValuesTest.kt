/*
 * Checks that values sent by the server become the app's own types. PaymentType matches only the
 * exact lowercase wire name. A post's Korean and English event names survive the Gson, entity and
 * presentation mappings.
 */
package kr.mimevik.heydealer.enums

import android.app.Application
import app.binding.adapter.JsonUtils
import base.common.core.analytics.AnalyticsEventName
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.heydealer.remote.model.PostResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Values the server sends by name, read into the app's own types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WireValuesTest {

    @Test
    fun paymentTypeMatchesTheWireValueOnly() {
        assertEquals(PaymentType.OPERATING_LEASE, PaymentType.getEnumByValue("operating_lease"))
        // Matching is case-sensitive, so the constant's own name is rejected; empty and null input
        // also give null rather than a default.
        assertNull(PaymentType.getEnumByValue("OPERATING_LEASE"))
        assertNull(PaymentType.getEnumByValue(""))
        assertNull(PaymentType.getEnumByValue(null))
    }

    @Test
    fun postKeepsItsEventNamesApartThroughEveryLayer() {
        val post = JsonUtils.gson.fromJson(
            """{"absolute_url_with_scheme":"heydealer://main","event":{"en_name":"banner_click","ko_name":"배너 클릭"},
                "is_highlight":true,"label":"NEW","title":"이벤트"}""",
            PostResponse::class.java
        ).toData().toPresentation()

        assertEquals("heydealer://main", post.absoluteUrlWithScheme)
        // Each name must land in its own field, not swapped with the other.
        assertEquals(AnalyticsEventName(koName = "배너 클릭", enName = "banner_click"), post.analyticsEventName)
    }
}
