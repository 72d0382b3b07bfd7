package kr.mimevik.heydealer.ui.price

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.data.impl.PriceRepositoryImpl
import app.factory.NetworkModule
import app.promotion.remote.PriceRemoteDataSourceImpl
import kr.mimevik.heydealer.enums.PriceFilterMileageTypeModel
import kr.mimevik.heydealer.enums.PriceOrderTypeModel
import kr.mimevik.heydealer.model.PriceFilterInfoModel
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.AppDriver
import usecase.GetPriceCountUseCase

/**
 * The price screen's filter dialog (years and mileage groups) and order dialog, through their
 * view models as the screens use them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceFilterRulesTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun filterViewModel(filter: PriceFilterInfoModel) = PriceFilterViewModel(
        SavedStateHandle(mapOf(PriceFilterViewModel.KEY_PRICE_FILTER_INFO to filter)),
        GetPriceCountUseCase(
            PriceRepositoryImpl(PriceRemoteDataSourceImpl(NetworkModule.createApiService(AppDriver.startServer(), OkHttpClient())))
        ),
    )

    @Test
    fun choosingEveryMileageGroupMeansAllAndClearsTheChoice() {
        val filter = PriceFilterInfoModel()
        val viewModel = filterViewModel(filter)
        val allSelected = mutableListOf<Boolean>()
        viewModel.mileageAllSelected.observeForever { allSelected += it }
        val (a, b, c) = filter.mileageGroups

        viewModel.toggleFilter(a)
        assertEquals(false, allSelected.last())
        assertEquals("0~6만km", filter.getSelectedMileagesText())

        viewModel.toggleFilter(b)
        assertEquals("0~15만km", filter.getSelectedMileagesText())
        assertEquals(listOf(PriceFilterMileageTypeModel.A, PriceFilterMileageTypeModel.B), filter.getSelectedMileageTypes())

        // The third group makes the choice "all", which is the same as choosing none.
        viewModel.toggleFilter(c)
        assertEquals(true, allSelected.last())
        assertEquals(emptyList<PriceFilterMileageTypeModel>(), filter.getSelectedMileageTypes())
        assertEquals("전체 km", filter.getSelectedMileagesText())
    }

    @Test
    fun clearingYearsKeepsTheMileageAndTheDialogHandsBackTheChoice() {
        val filter = PriceFilterInfoModel().apply { updateYears(listOf(2018, 2019, 2020)) }
        val viewModel = filterViewModel(filter)
        viewModel.yearsAllSelected.observeForever { }
        viewModel.mileageAllSelected.observeForever { }
        val published = mutableListOf<PriceFilterInfoModel>()
        viewModel.carCountFlow.observe(Owner()) { published += it }

        viewModel.toggleFilter(filter.years[0])
        viewModel.toggleFilter(filter.years[2])
        viewModel.toggleFilter(filter.mileageGroups[2])
        assertEquals("2018년형외 1개", filter.getSelectedYearsText())

        viewModel.clearYearFilters()
        viewModel.publishFilterInfo()
        ShadowLooper.idleMainLooper()

        val chosen = published.single()
        assertEquals("전체 연식", chosen.getSelectedYearsText())
        assertEquals(listOf(PriceFilterMileageTypeModel.C), chosen.getSelectedMileageTypes())
        assertEquals(emptyList<Any>(), chosen.toDomain().years)
    }

    @Test
    fun theOrderDialogShowsAndHandsBackTheChosenOrder() {
        val viewModel = PriceOrderViewModel(SavedStateHandle(mapOf("KEY_SELECTED_ORDER_TYPE" to PriceOrderTypeModel.RECENT)))
        val chosen = mutableListOf<PriceOrderTypeModel>()
        viewModel.eventFlow.observe(Owner()) { chosen += it }
        viewModel.selectedOrderType.observeForever { }

        assertEquals(PriceOrderTypeModel.values().toList(), viewModel.typeList.value)
        viewModel.selectOrderType(PriceOrderTypeModel.MILEAGE)
        ShadowLooper.idleMainLooper()

        assertEquals(PriceOrderTypeModel.MILEAGE, viewModel.selectedOrderType.value)
        assertEquals(listOf(PriceOrderTypeModel.MILEAGE), chosen)
    }
}
