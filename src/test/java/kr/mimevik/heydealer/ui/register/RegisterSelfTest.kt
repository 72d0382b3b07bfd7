package kr.mimevik.heydealer.ui.register

import app.util2.VibrationFeedback
import com.google.gson.JsonParser
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.CarConditionModeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarConditionInfoModel
import kr.mimevik.heydealer.model.SelectRegisterInfoModel
import kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel
import kr.mimevik.library.enums.TransmissionTypeModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import register.accident.RegisterStepHandler
import start.AppDriver
import testing.KoinReset

/**
 * Self registration, picked on the select sheet: each step the server asks for (the last message's field) is answered through
 * the step controller's complete listener, as its input items hand their values on; after the
 * last answer the registration is complete and the server holds the car for review.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterSelfTest {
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
    fun answeringEveryStepTheServerAsksSubmitsTheCar() {
        val car = RegisterSteps.registeredCar("12가3456")
        // The select sheet's self pick opens self registration.
        val sheet = RegisterSteps.viewModel(RegisterSelectBottomViewModel::class.java) { putExtra("KEY_REGISTER_DETAIL", car) }
        var toSelf = 0
        sheet.selfEventLive.observe(RegisterSteps.Owner()) { toSelf++ }
        sheet.onRegisterMethodSelected(SelectRegisterInfoModel.Self)
        AppDriver.settle()
        assertEquals(1, toSelf)

        val viewModel = RegisterSteps.viewModel(RegisterViewModel::class.java) {
            putExtra("KEY_REGISTER_DETAIL", car)
            putExtra("KEY_CAN_BACK", false)
        }
        val steps = RegisterStepHandler(viewModel, viewModel.carHashId, VibrationFeedback(AppDriver.application()))
        viewModel.getRegisterDetail(viewModel.carHashId)
        AppDriver.settle()

        val asked = mutableListOf<RegisterStepModel>()
        while (!viewModel.registerDetailLiveData.value!!.registerCar.register.isCompleted && asked.size < 12) {
            val detail = viewModel.registerDetailLiveData.value!!
            val step = RegisterStepModel.find(detail.messages.last().field.apiKey)
            asked += step
            when (step) {
                RegisterStepModel.TRANSMISSION -> steps.onStepCompleted(step, TransmissionTypeModel.AUTO.value)
                RegisterStepModel.MILEAGE -> steps.onStepCompleted(step, 52000)
                RegisterStepModel.COLOR -> steps.onStepCompleted(step, "흰색")
                RegisterStepModel.LOCATION_SECOND_PART -> steps.onStepCompleted(step, 1)
                RegisterStepModel.OPTIONS -> steps.onStepCompleted(step, detail.registerCar.detail.advancedOptions)
                RegisterStepModel.PAYMENT -> steps.onStepCompleted(step, detail.registerCar.register.messageData.payments.first().value)
                RegisterStepModel.CATEGORIZED_ACCIDENT -> steps.onStepCompleted(step, AccidentTypeModel.NONE)
                RegisterStepModel.CONDITION -> {
                    // The condition dialog saves the condition itself; the step then re-reads the car.
                    val condition = RegisterSteps.viewModel(RegisterCarConditionViewModel::class.java) {
                        putExtra("KEY_CAR_HASH_ID", viewModel.carHashId)
                        putExtra("KEY_CAR_CONDITION", detail.registerCar.detail.condition!!)
                        putExtra("KEY_MODE", CarConditionModeModel.REGISTER as android.os.Parcelable)
                    }
                    condition.setHasAuxKey(true)
                    condition.setTireType(CarConditionInfoModel.TireType.OK)
                    condition.setWheelScratch(0)
                    condition.setOuterPanelScratchType(CarConditionInfoModel.OuterPanelScratchType.NONE)
                    condition.setRequiresMaintenance(false)
                    condition.pros.value = "실내가 깨끗합니다."
                    condition.submit()
                    AppDriver.settle()
                    steps.onStepCompleted(step, Unit)
                }
                RegisterStepModel.DESCRIPTION -> steps.onStepCompleted(step, "비흡연 차량입니다.")
                else -> throw AssertionError("asked for $step after $asked")
            }
            AppDriver.settle()
        }

        assertTrue("asked $asked", viewModel.registerDetailLiveData.value!!.registerCar.register.isCompleted)
        val serverCar = JsonParser.parseString(AppDriver.control("cars")).asJsonArray.map { it.asJsonObject }
            .single { it.get("hash_id").asString == viewModel.carHashId }
        assertEquals("pending", serverCar.get("status").asString)
    }
}
