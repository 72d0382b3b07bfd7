package kr.mimevik.heydealer.ui.register.price

import car.info.CarInfo
import kr.mimevik.heydealer.enums.OwnerCategoryModel
import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.model.CarInfoSectionModel
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.ui.register.RegisterSteps
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset

/**
 * The price of a car typed in by its plate number, as the DI component builds the price screen's
 * view model: it walks the price steps the API server asks for (owner name, registry spec, mileage
 * estimate) and ends on the price the server computed.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterPriceViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    private fun priceLabel(viewModel: RegisterPriceViewModel): CarInfoSectionModel.Item.Label? =
        viewModel.registerDetail.value?.registerCar?.register?.carInfoSections.orEmpty()
            .flatMap { it.items }
            .filterIsInstance<CarInfoSectionModel.Item.Label>()
            .firstOrNull { it.key == "price" }

    @Test
    fun theOwnersNameLeadsThroughTheStepsToThePriceTheServerComputed() {
        val car = RegisterSteps.registeredCar("12가3456")
        val viewModel = RegisterSteps.viewModel(RegisterPriceViewModel::class.java) {
            putExtra(RegisterPriceViewModel.KEY_REGISTER_PRICE_REFERRER, RegisterPriceReferrerModel.Temp(car.registerCar.hashId))
        }
        val owner = RegisterSteps.Owner()
        viewModel.stepLiveData.observe(owner) {}
        viewModel.isPriceLoaded.observe(owner) {}
        val categories = mutableListOf<OwnerCategoryModel>()
        viewModel.ownerCategoryLiveData.observe(owner) { categories += it }
        var refreshed = 0
        viewModel.refreshLiveData.observe(owner) { refreshed++ }
        // The owner name input hands the view model a callback to run once it has slid away.
        viewModel.panelCallbackLiveData.observe(owner) { it() }
        viewModel.similarCarInfo.observe(owner) {}
        AppDriver.settle()
        assertEquals(PriceStepModel.OWNER_NAME, viewModel.stepLiveData.value)
        assertEquals(listOf(OwnerCategoryModel.PERSON), categories)

        // A name the registry does not hold resets the input, and the server still asks for it.
        viewModel.onOwnerNameInput("홍길동", OwnerCategoryModel.PERSON)
        AppDriver.settle()
        assertEquals(1, refreshed)
        assertEquals(PriceStepModel.OWNER_NAME, viewModel.stepLiveData.value)
        assertNull(priceLabel(viewModel))

        // The registered owner's name: the registry's spec names the grade, so the mileage is
        // estimated and the price follows.
        viewModel.onOwnerNameInput("김민수", OwnerCategoryModel.PERSON)
        AppDriver.settle(rounds = 80)
        assertEquals(PriceStepModel.COMPLETED, viewModel.stepLiveData.value)
        assertEquals(true, viewModel.isPriceLoaded.value)
        val shown = requireNotNull(priceLabel(viewModel)) { "no price shown" }
        assertTrue(shown.values.single().isNotBlank())
        // Cars like it that were sold show beside the price.
        assertTrue(viewModel.similarCarInfo.value!!.similarCars.isNotEmpty())
    }

    @Test
    fun aCarWhoseRegistryNamesNoGradeGetsItsPriceFromTheGradePicked() {
        val car = RegisterSteps.registeredCar("56다7890")
        val viewModel = RegisterSteps.viewModel(RegisterPriceViewModel::class.java) {
            putExtra(RegisterPriceViewModel.KEY_REGISTER_PRICE_REFERRER, RegisterPriceReferrerModel.Temp(car.registerCar.hashId))
        }
        val owner = RegisterSteps.Owner()
        viewModel.stepLiveData.observe(owner) {}
        viewModel.panelCallbackLiveData.observe(owner) { it() }
        val pickers = mutableListOf<Pair<String, CarInfo?>>()
        viewModel.carMetaUpdateLiveData.observe(owner) { pickers += it }
        AppDriver.settle()
        viewModel.onOwnerNameInput("박지훈", OwnerCategoryModel.PERSON)
        AppDriver.settle()
        assertEquals(PriceStepModel.CAR_META, viewModel.stepLiveData.value)

        // The picker opens below the model the registry names and offers its grades first.
        val (hashId, lastCarMeta) = pickers.single()
        val picker = RegisterSteps.viewModel(RegisterPriceCarMetaViewModel::class.java) {
            putExtra("KEY_CAR_HASH_ID", hashId)
            putExtra("KEY_LAST_CAR_META", lastCarMeta as android.os.Parcelable)
        }
        val picked = mutableListOf<CarInfo.CarMeta>()
        picker.selectedCarInfoEvent.observe(owner) { picked += it }
        AppDriver.settle()
        assertTrue(picker.grades.value!!.isNotEmpty())
        picker.selectCarMeta(picker.grades.value!!.first())
        AppDriver.settle()
        if (picked.isEmpty()) {
            picker.selectCarMeta(picker.details.value!!.first())
            AppDriver.settle()
        }

        viewModel.selectCarInfo(picked.single())
        AppDriver.settle(rounds = 80)
        assertEquals(PriceStepModel.COMPLETED, viewModel.stepLiveData.value)
        assertTrue(priceLabel(viewModel)!!.values.single().isNotBlank())
    }
}
