package testing

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.register.price.RegisterPriceFragment
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText
import org.robolectric.android.controller.ActivityController
import start.AppDriver

/**
 * A user who signed up the way a new device does (the launcher, the Tutorial's agree button tapped)
 * and registers cars the way Main's plate screen takes them: the plate typed into its field.
 */
object SignedInUser {
    fun signUp() = AppDriver.signUpThroughTutorial()

    /** Main opened from the launcher (the splash closed), settled until its plate screen's input is up. */
    fun openMain(): ActivityController<Activity> {
        val splash = AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        // As on a device: the splash pauses before Main resumes, and stops once Main shows.
        splash.pause()
        val main = requireNotNull(AppDriver.followNext()) { "the launcher opened nothing" }
        splash.stop().destroy()
        // The plate screen's intro video plays about three seconds before its input moves up.
        AppDriver.settleDrawing(main.get(), rounds = 100)
        return main
    }

    /** [plateNumber] typed into Main's plate field: the input standing in view_input itself, not those of its hint plates. */
    fun typePlate(main: Activity, plateNumber: String) {
        val input = main.findViewById<ViewGroup>(R.id.view_input)!!
        val field = (0 until input.childCount).map(input::getChildAt).single { it is CarNumberEditText }
        AppDriver.type(field.findViewById<EditText>(R.id.et_car_number)!!, plateNumber)
    }

    /**
     * Main opened from the launcher, [plateNumber] typed into its plate field and settled until the
     * price screen shows; Main, still showing it.
     */
    fun openPriceScreen(plateNumber: String): ActivityController<Activity> {
        val main = openMain()
        typePlate(main.get(), plateNumber)
        repeat(10) {
            if (AppDriver.fragments(main.get()).any { it is RegisterPriceFragment }) return main
            AppDriver.settleDrawing(main.get())
        }
        error("the price screen did not open: " + AppDriver.describe(main.get()))
    }

    /**
     * [ownersName] typed into the owner-name input of the price screen [main] shows (a name typed
     * before deleted first, as a keyboard's delete key does) and sent with the keyboard's action key,
     * settled until the server answers.
     */
    fun typeOwnersName(main: Activity, ownersName: String = "김민수") {
        val price = AppDriver.fragments(main).filterIsInstance<RegisterPriceFragment>().single()
        val input = AppDriver.find(price.requireView()) { it is CarOwnerNameInputView }!!
        val name = AppDriver.find(input) { it is EditText && it.isShown } as EditText
        AppDriver.erase(name)
        AppDriver.type(name, ownersName)
        AppDriver.pressAction(name)
        AppDriver.settle(rounds = 120)
    }

    /** Registers the car of [plateNumber] through Main's plate screen; the hash id the server gave it. */
    fun registerCar(plateNumber: String): String {
        val main = openPriceScreen(plateNumber)
        main.pause().stop().destroy()
        AppDriver.startedActivities()
        return car(plateNumber).get("hash_id").asString
    }

    /** The latest car the server holds for [plateNumber]. */
    fun car(plateNumber: String): JsonObject = JsonParser.parseString(AppDriver.control("cars")).asJsonArray
        .map { it.asJsonObject }.last { it.get("car_number").asString == plateNumber }
}
