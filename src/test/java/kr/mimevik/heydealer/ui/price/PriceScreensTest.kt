package kr.mimevik.heydealer.ui.price

import kr.mimevik.heydealer.enums.PriceCarMetaCategoryModel
import kr.mimevik.heydealer.enums.PriceOrderTypeModel
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterDialogFragment
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaDialogFragment
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderDialogFragment
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedFragment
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
 * The market price lookup as the drawer opens it: the latest traded cars, a brand, model group,
 * model and "all grades" picked in the car meta dialog, then the chosen model's cars in the order
 * and with the mileage filter picked in their dialogs, all from the API server replacement.
 */
@RunWith(RobolectricTestRunner::class)
class PriceScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    private inline fun <reified T> shown(activity: android.app.Activity): T =
        AppDriver.fragments(activity).filterIsInstance<T>().single()

    @Test
    fun aModelPickedInTheMetaDialogListsItsCarsInTheChosenOrderAndMileage() {
        SignedInUser.signUp()
        // The drawer's market price entry.
        PriceActivity.startActivity(SignedInUser.screen())
        val activity = AppDriver.followNext()!!.get()
        AppDriver.settle()
        assertTrue(activity is PriceActivity)
        val price = shown<PriceFragment>(activity)
        assertEquals(8, price.viewModel.priceCars.value!!.size)
        assertEquals(8, price.viewModel.initializeInfo.value!!.carsCount)
        // The latest traded car's highest bid, in units of 10,000 won as the server sends prices.
        assertTrue(AppDriver.describe(activity), "1,790만원" in AppDriver.texts(activity.window.decorView))

        // The header's search hint opens the car meta dialog at the brand list.
        price.viewModel.onHintClick()
        AppDriver.settle()
        val meta = shown<PriceCarMetaDialogFragment>(activity).viewModel
        meta.loadStep(PriceCarMetaCategoryModel.MODEL_GROUP, meta.brands.value!!.first { it.name == "현대" })
        AppDriver.settle()
        meta.loadStep(PriceCarMetaCategoryModel.MODEL, meta.modelGroups.value!!.first { it.name == "쏘나타" })
        AppDriver.settle()
        meta.loadStep(PriceCarMetaCategoryModel.GRADE, meta.models.value!!.first { it.hashId == "md_sonata_dn8" })
        AppDriver.settle()
        assertEquals(PriceCarMetaCategoryModel.GRADE, meta.step.value)
        meta.selectGrade(meta.totalGrade.value!!)
        AppDriver.settle()

        val selected = shown<PriceCarSelectedFragment>(activity)
        val cars = selected.viewModel
        assertEquals("md_sonata_dn8", cars.priceFilterInfoData.value!!.model!!.hashId)
        assertEquals(listOf(2019, 2020, 2021), cars.priceFilterInfoData.value!!.years.map { it.value })
        assertEquals(listOf("pc_001", "pc_003", "pc_002"), cars.priceCarsData.value!!.map { it.hashId })

        cars.emitOrderType()
        AppDriver.settle()
        shown<PriceOrderDialogFragment>(activity).viewModel.selectOrderType(PriceOrderTypeModel.MILEAGE)
        AppDriver.settle()
        assertEquals(listOf(30000, 42000, 71000), cars.priceCarsData.value!!.map { it.detail.mileage })

        cars.onFilterClick()
        AppDriver.settle()
        val filter = shown<PriceFilterDialogFragment>(activity).viewModel
        filter.mileageAllSelected.observeForever { }
        filter.toggleFilter(filter.mileageItemsLive.value!![0])
        filter.publishFilterInfo()
        AppDriver.settle()
        assertEquals(listOf("pc_003", "pc_001"), cars.priceCarsData.value!!.map { it.hashId })
    }

    @Test
    fun theMetaDialogRefusesModelsAndGradesWithNoTradesAndAllGradesMeansNoGrade() {
        SignedInUser.signUp()
        val meta = SignedInUser.viewModels()[PriceCarMetaViewModel::class.java]
        val owner = SignedInUser.Owner()
        val empty = mutableListOf<Unit>()
        val selections = mutableListOf<Pair<CarMetaModel.Model, CarMetaModel.Grade?>>()
        meta.emptyEvent.observe(owner) { empty += it }
        meta.selection.observe(owner) { selections += it }
        meta.totalGrade.observe(owner) { }
        meta.brandIndex.observe(owner) { }
        AppDriver.settle()
        // The imported brands start after the domestic ones.
        assertEquals(2, meta.brandIndex.value)

        meta.loadStep(PriceCarMetaCategoryModel.MODEL_GROUP, meta.brands.value!!.first { it.hashId == "br_hyundai" })
        AppDriver.settle()
        meta.loadStep(PriceCarMetaCategoryModel.MODEL, meta.modelGroups.value!!.first { it.hashId == "mg_sonata" })
        AppDriver.settle()
        meta.loadStep(PriceCarMetaCategoryModel.GRADE, meta.models.value!!.first { it.hashId == "md_sonata_lf" })
        AppDriver.settle()
        assertEquals(1, empty.size)
        assertEquals(PriceCarMetaCategoryModel.MODEL, meta.step.value)

        meta.moveToPrevStep()
        assertEquals(PriceCarMetaCategoryModel.MODEL_GROUP, meta.step.value)
        meta.loadStep(PriceCarMetaCategoryModel.MODEL, meta.modelGroups.value!!.first { it.hashId == "mg_avante" })
        AppDriver.settle()
        val avante = meta.models.value!!.single()
        meta.loadStep(PriceCarMetaCategoryModel.GRADE, avante)
        AppDriver.settle()
        meta.selectGrade(meta.grades.value!!.first { it.hashId == "gr_avante_16_hev" })
        AppDriver.settle()
        assertEquals(2, empty.size)
        assertEquals(1, meta.totalGrade.value!!.count)

        meta.selectGrade(meta.totalGrade.value!!)
        AppDriver.settle()
        assertEquals(listOf(avante to null), selections)
    }
}
