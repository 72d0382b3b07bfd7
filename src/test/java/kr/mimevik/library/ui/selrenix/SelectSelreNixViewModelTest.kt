package kr.mimevik.library.ui.selrenix

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser

/** The accident repair picker's panels come from the server's accident repair list for the car. */
@RunWith(RobolectricTestRunner::class)
class SelectSelreNixViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun theCarsRepairPanelsLoadFromTheServer() {
        SignedInUser.signUp()
        val hashId = SignedInUser.registerCar("12가3456")
        val viewModel = SignedInUser.viewModels(
            "KEY_HASH_ID" to hashId,
            "KEY_ACCIDENT_REPAIRS" to ArrayList<Any>(),
            "KEY_CAN_MODIFY" to true,
        )[SelectSelreNixViewModel::class.java]
        AppDriver.settle()
        assertEquals(2, viewModel.selreNixInfos.value.size)
    }
}
