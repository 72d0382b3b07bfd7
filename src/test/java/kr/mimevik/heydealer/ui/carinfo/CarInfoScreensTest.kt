package kr.mimevik.heydealer.ui.carinfo

import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser

/**
 * The car info screen as the trade screen opens it: the car's details from the server, its edit
 * button opening the edit screen, and a mileage typed there saved to the server.
 */
@RunWith(RobolectricTestRunner::class)
class CarInfoScreensTest {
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
    fun theEditScreenOpenedFromCarInfoSavesATypedMileage() {
        SignedInUser.signUp()
        val hashId = SignedInUser.registerCar("12가3456")
        CarInfoActivity.launchWithModify(SignedInUser.screen(), hashId, CarStatusModel.PENDING) { }
        val info = AppDriver.followNext()!!.get() as CarInfoActivity
        AppDriver.settle()
        assertEquals(hashId, info.viewModel.tradeCar.value!!.hashId)

        // The edit button.
        info.viewModel.checkCarModifiableAndShowCarInfoModify()
        AppDriver.settle()
        val modify = AppDriver.followNext()!!.get() as CarInfoModifyActivity
        AppDriver.settle()
        assertTrue(AppDriver.describe(modify), modify.viewModel.tradeCarData.value != null)
        // What the mileage input dialog hands back.
        modify.onTextEntered("TAG_MILEAGE", "45000")
        modify.viewModel.submitUpdate()
        AppDriver.settle()

        val carInfo = SignedInUser.viewModels(
            CarInfoViewModel.KEY_CAR_HASH_ID to hashId,
            CarInfoViewModel.KEY_CAR_STATUS to CarStatusModel.PENDING,
        )[CarInfoViewModel::class.java]
        val cars = mutableListOf<TradeCarModel>()
        carInfo.tradeCar.observe(SignedInUser.Owner()) { cars += it }
        AppDriver.settle()
        assertEquals(45000, cars.last().detail.mileage)
    }
}
