package kr.mimevik.heydealer.ui.register.zero

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.SelectRegisterInfoModel
import kr.mimevik.heydealer.ui.register.RegisterSteps
import kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel
import kr.mimevik.library.model.AddressInfoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset

/**
 * Zero registration as the DI component builds its view model: the address picked, the visit
 * time the server offers for it, then the phone number step; the server then holds the inspector's
 * visit, the car is pre-inspecting and the select sheet goes on to the trade.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterZeroViewModelTest {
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
    fun anAddressAndAnOfferedTimeBookTheInspectorsVisit() {
        val car = RegisterSteps.registeredCar("34나5678")
        val viewModel = RegisterSteps.viewModel(RegisterZeroViewModel::class.java) {
            putExtra("KEY_REGISTER_DETAIL", car)
        }
        val events = mutableListOf<RegisterZeroViewModel.UiEvent>()
        viewModel.viewModelScope.launch { viewModel.viewState.collect { events += it } }

        // Nothing is sent before an address and a time are chosen.
        viewModel.submitPreInspection()
        AppDriver.settle()
        assertTrue(events.isEmpty())

        // The address screen hands its pick back; the server offers the visit times there.
        viewModel.openAddressSearch()
        AppDriver.settle()
        (events.single() as RegisterZeroViewModel.UiEvent.SelectAddress)
            .onSelect(AddressInfoModel("서울 강남구 테헤란로 152", "서울특별시 강남구 테헤란로 152"))
        AppDriver.settle()
        val time = viewModel.reservationTimesFlow.value.flatMap { it.timeTable }.first { it.isAvailable }.time
        viewModel.selectDate(time)

        // An unverified user is asked for the phone number first; the verify screen returns.
        viewModel.submitPreInspection()
        AppDriver.settle()
        (events.last() as RegisterZeroViewModel.UiEvent.RequestPhoneNumber).completeListener(false)
        AppDriver.settle()

        val booked = events.last() as RegisterZeroViewModel.UiEvent.CompleteReservation
        assertEquals(SelectRegisterInfoModel.PreInspection(time, viewModel.selectedAddress.value!!), booked.preInspection)
        // The select sheet hosting the zero form takes the booking as its pick and moves on to the trade.
        val sheet = RegisterSteps.viewModel(RegisterSelectBottomViewModel::class.java) { putExtra("KEY_REGISTER_DETAIL", car) }
        var toTrade = 0
        var toSelf = 0
        sheet.preInspectionEventLive.observe(RegisterSteps.Owner()) { toTrade++ }
        sheet.selfEventLive.observe(RegisterSteps.Owner()) { toSelf++ }
        sheet.onRegisterMethodSelected(booked.preInspection)
        AppDriver.settle()
        assertEquals(1 to 0, toTrade to toSelf)
        val serverCar = JsonParser.parseString(AppDriver.control("cars")).asJsonArray.map { it.asJsonObject }
            .single { it.get("hash_id").asString == car.registerCar.hashId }
        assertEquals("pre_inspecting", serverCar.get("status").asString)
    }
}
