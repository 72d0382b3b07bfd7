package kr.mimevik.heydealer.ui.carinfo.modify

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.model.ModifyResultModel
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel
import kr.mimevik.heydealer.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import testing.KoinReset
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppDriver

/**
 * The car info edit screen's view model as the DI component builds it (through a Hilt screen's
 * factory, with the car's hash id in the screen's extras): a save without a change is refused,
 * a changed mileage reaches the server, and the car info screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
class CarInfoModifyViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** Signs up and registers a car the way the plate-number step does; returns its hash id. */
    private fun registeredCar(): String {
        AppDriver.createProviders()
        val intent = ChatFlowActivity.buildIntent(AppDriver.application(), "register", null)
        val screen = Robolectric.buildActivity(ChatFlowActivity::class.java, intent).create().get()
        val viewModels = ViewModelProvider(screen)
        viewModels[SplashViewModel::class.java].loadAppInfo()
        AppDriver.settle()
        viewModels[TutorialViewModel::class.java].agreeTutorial()
        AppDriver.settle()
        val numberViewModel = viewModels[RegisterPriceNumberViewModel::class.java]
        val details = mutableListOf<RegisterDetailModel>()
        numberViewModel.registerDetail.observe(Owner()) { details += it }
        numberViewModel.onInputReady()
        numberViewModel.onInputComplete("12가3456")
        AppDriver.settle(rounds = 80)
        return details.single().registerCar.hashId
    }

    private fun viewModels(vararg extras: Pair<String, Any>): ViewModelProvider {
        val intent = ChatFlowActivity.buildIntent(AppDriver.application(), "car_info", null)
        extras.forEach { (key, value) -> intent.putExtra(key, value as java.io.Serializable) }
        return ViewModelProvider(Robolectric.buildActivity(ChatFlowActivity::class.java, intent).create().get())
    }

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun aSaveWithoutChangeIsRefusedAndAChangedMileageReachesTheServer() {
        val hashId = registeredCar()
        val viewModel = viewModels(CarInfoModifyViewModel.KEY_CAR_HASH_ID to hashId)[CarInfoModifyViewModel::class.java]
        val owner = Owner()
        viewModel.tradeCarData.observe(owner) { }
        val refused = mutableListOf<Unit>()
        val results = mutableListOf<ModifyResultModel>()
        viewModel.invalidParamEvent.observe(owner) { refused += it }
        viewModel.modifyResultEvent.observe(owner) { results += it }
        AppDriver.settle()

        viewModel.submitUpdate()
        AppDriver.settle()
        assertEquals(1, refused.size)
        assertTrue(results.isEmpty())

        viewModel.updateMileage(45000)
        viewModel.submitUpdate()
        AppDriver.settle()
        assertEquals(1, refused.size)
        assertEquals("차량 정보가 수정되었습니다.", results.single().dialogMessage)

        val carInfo = viewModels(
            CarInfoViewModel.KEY_CAR_HASH_ID to hashId,
            CarInfoViewModel.KEY_CAR_STATUS to CarStatusModel.PENDING,
        )[CarInfoViewModel::class.java]
        val cars = mutableListOf<TradeCarModel>()
        carInfo.tradeCar.observe(owner) { cars += it }
        AppDriver.settle()
        assertEquals(45000, cars.last().detail.mileage)
    }
}
