/*
 * Sends ACL connect and disconnect broadcasts for a named device. It then reads back, from the
 * test server's log, the posts the receiver made to the bluetooth path. The receiver posts only
 * while the image-step preference is true. So the test first checks that a broadcast with the
 * preference unset posts nothing, then sets it and expects one post per broadcast, in order.
 */
package kr.mimevik.heydealer.receiver

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import app.prefs.PreferenceStore
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset

/** Bluetooth connections as Android broadcasts them to the receiver the manifest registers. */
@RunWith(RobolectricTestRunner::class)
class BluetoothReceiverTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @Before
    fun freshPreferences() = FreshPreferences.use()

    @After
    fun stopKoin() = KoinReset.reset()

    /**
     * Settling after each broadcast gives the receiver's network call time to reach the server
     * before the log is read.
     */
    private fun broadcast(action: String, device: BluetoothDevice) {
        AppDriver.application().sendBroadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        AppDriver.settle(rounds = 10)
    }

    /**
     * The log holds every request the server saw; only requests to bluetooth/ are kept, in the
     * order the server logged them.
     */
    private fun bluetoothPosts() = JsonParser.parseString(AppDriver.control("logs")).asJsonObject
        .getAsJsonArray("logs").map { it.asJsonObject }.filter { it.get("path").asString == "bluetooth/" }

    @Test
    fun connectionsDuringTheImageStepAreSentToTheServer() {
        AppDriver.signUpThroughTutorial()
        // Granted so the receiver can read the device's name, which Android guards behind this
        // permission from API 31 on.
        shadowOf(AppDriver.application()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("Car Audio")

        // Outside the image step nothing is sent.
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, device)
        assertEquals(0, bluetoothPosts().size)

        // The image step (InputImageViewModel) turns the reports on.
        PreferenceStore.putBoolean("PREF_IS_REGISTER_IMAGE_STEP", true)
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, device)
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, device)
        val posts = bluetoothPosts()
        assertEquals(listOf("Car Audio", "Car Audio"), posts.map { it.get("name").asString })
        // The status is uppercased before comparing, so the casing the server stores does not
        // matter.
        assertEquals(listOf("CONNECTED", "DISCONNECTED"), posts.map { it.get("status").asString.uppercase() })
    }
}
